/*
 * Puts one entry, "key", into a request map: an AesUtils-encrypted string built around
 * DeviceInfo.getHeartInfo1().
 */
package com.torbelor.app.main.fragment

import app.device.AesUtils
import app.device.DeviceInfo
import java.util.HashMap

internal object HeartbeatKeyParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        val key = AesUtils.encrypt("&${DeviceInfo.getHeartInfo1()}&heart&ez-money")
        it["key"] = key
    }
}
