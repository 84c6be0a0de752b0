/*
 * Returns GaidManager.currentGaid() unchanged, the same value IdStore.getId returns.
 */
package store

import device.GaidManager

object IdCache {

    fun read(): String = GaidManager.currentGaid()
}
