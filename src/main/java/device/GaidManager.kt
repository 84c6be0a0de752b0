package device

import obmebex.AppConfig

// Waits for: obmebex/AppConfig.kt in the build with its advertising id field pendingHint.

object GaidManager {

    /** The advertising id last loaded by DeviceIds.getAdvertisingId; "" before that. */
    fun currentGaid(): String = AppConfig.pendingHint
}
