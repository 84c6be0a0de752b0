package store

import device.GaidManager

// Waits for: device/GaidManager.kt (AppConfig.pendingHint).

object IdCache {

    fun read(): String = GaidManager.currentGaid()
}
