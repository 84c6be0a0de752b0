/*
 * Fills a request parameter map with one entry, flag set to 1.
 */
package com.torbelor.app.task

internal object TaskActMergeFlagParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        p1["flag"] = 1
    }
}
