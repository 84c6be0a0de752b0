package store

import device.GaidManager

// Waits for: device/GaidManager.kt (AppConfig.pendingHint).

object IdStore {

    fun getId(): String = GaidManager.currentGaid()
}
