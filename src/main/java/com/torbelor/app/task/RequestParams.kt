/*
 * Adds the task number under the key "no" to the request parameters.
 */
package com.torbelor.app.task

class RequestParams(private val no: String) : Function1<HashMap<String, Any>, Unit> {
    override operator fun invoke(params: HashMap<String, Any>) {
        params.put("no", no)
    }
}
