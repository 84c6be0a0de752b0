/*
 * Puts the current task number from the TaskActType8 under "no" in request parameters.
 */
package com.torbelor.app.task

class NoParamFiller(private val outer: TaskActType8) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        p["no"] = outer.taskNo
    }
}
