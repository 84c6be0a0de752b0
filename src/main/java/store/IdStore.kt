/*
 * Returns GaidManager.currentGaid() unchanged, the same value IdCache.read returns.
 */
package store

import device.GaidManager

object IdStore {

    fun getId(): String = GaidManager.currentGaid()
}
