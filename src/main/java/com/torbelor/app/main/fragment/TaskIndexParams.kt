/*
 * Fills the request map for the task list of one task type.
 */
package com.torbelor.app.main.fragment

import obmebex.AppConfig
import java.util.HashMap

internal class TaskIndexParams(private val typeId: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
        // Requests the first page with a page size of one.
        it["page"] = 1
        it["limit"] = 1
        it["task_type_id"] = typeId
        // gaid_flag is read from AppConfig each time the map is filled.
        it["gaid_flag"] = AppConfig.getPendingHint()
    }
}
