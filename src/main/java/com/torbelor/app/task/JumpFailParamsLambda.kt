/*
 * Writes the app url, number and flag captured at construction into a request map, replacing
 * existing entries with those keys.
 */
package com.torbelor.app.task

class JumpFailParamsLambda(private val appUrl: String, private val no: String, private val flag: Int) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        p["app_url"] = appUrl
        p["no"] = no
        p["flag"] = flag
    }
}
