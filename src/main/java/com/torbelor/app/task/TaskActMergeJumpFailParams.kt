/*
 * Copies the app URL, task number and flag given at construction into the request parameter map
 * under fixed keys.
 */
package com.torbelor.app.task

internal class TaskActMergeJumpFailParams(
    private val appUrl: String,
    private val no: String,
    private val flag: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        p1["app_url"] = appUrl
        p1["no"] = no
        p1["flag"] = flag
    }
}
