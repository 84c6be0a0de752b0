/*
 * Fills a request map with an income record's start time, amount and type, plus an end time.
 */
package com.torbelor.app.main.fragment

import java.util.HashMap

class IncomeRecordParams(private val startTime: Long,
                         private val amount: Int,
                         private val type: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        it["start_time"] = startTime
        // end_time is the current time in whole seconds, read each time the map is filled.
        it["end_time"] = System.currentTimeMillis() / 1000
        it["amount"] = amount
        it["type"] = type
    }
}
