package device

import obmebex.AppConfig

object GaidManager {

    /** The advertising id last loaded by DeviceIds.getAdvertisingId; "" before that. */
    fun currentGaid(): String = AppConfig.pendingHint
}
