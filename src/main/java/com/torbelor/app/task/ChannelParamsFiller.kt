/*
 * Fills a request parameter map with the task number from the given TaskActType8, and adds two
 * device ids only for certain reward types.
 */
package com.torbelor.app.task

import obmebex.AppConfig
import app.device.DeviceIds

// Reward types 7 and 9 also send the advertising ids.
class ChannelParamsFiller(private val outer: TaskActType8) : (HashMap<String, Any>) -> Unit {
    override fun invoke(hashMap: HashMap<String, Any>) {
        hashMap["no"] = outer.taskNo
        // Any other reward type, such as 3, leaves only the "no" entry added.
        if (outer.rewardType == 7 || outer.rewardType == 9) {
            val gaId = AppConfig.instance.getGaid()
            val aaId = DeviceIds.getAaid(outer)
            hashMap["gaid"] = gaId
            hashMap["aaid"] = aaId
        }
    }
}
