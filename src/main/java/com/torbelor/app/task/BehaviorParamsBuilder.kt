/*
 * Fills a request parameter map with the current task number. For certain offer types it also adds
 * two device identifiers. It is used as a callback that changes the map it is given.
 */
package com.torbelor.app.task

import app.device.DeviceIds
import obmebex.AppConfig

class BehaviorParamsBuilder (private val taskAct: TaskAct) : Function1<HashMap<String, Any>, Unit> {
    override fun invoke(it: HashMap<String, Any>) {
        it["no"] = taskAct.taskNo
        // Offer types that also report the advertising ids
        if (taskAct.getOfferType()==7||taskAct.getOfferType()==10
            ||taskAct.getOfferType()==11||taskAct.getOfferType()==12
            ||taskAct.getOfferType()==13||taskAct.getOfferType()==17){
            // The gaid value comes from a shared config field, not from DeviceIds. Both keys
            // overwrite any existing entries.
            it["gaid"] = AppConfig.instance.pendingHint
            it["aaid"] = DeviceIds.getAaid(taskAct)
        }
    }
}
