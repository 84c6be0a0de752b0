/*
 * Fills a paged request map with the fragment's page and limit, read at call time, plus fixed
 * task-type fields and the AppConfig.pendingHint flag.
 */
package com.torbelor.app.main.fragment

import obmebex.AppConfig
import java.util.HashMap

internal class PageParamsBuilder(private val fragment: Tab1Fragment) : (HashMap<String, Any?>) -> Unit {
    override fun invoke(it: HashMap<String, Any?>) {
        it.put("page", fragment.page)
        it.put("limit", fragment.limit)
        it.put("task_type_id", "7,10,11")
        it.put("gaid_flag", AppConfig.pendingHint)
        it.put("task_type_conf_id", 7)
    }
}
