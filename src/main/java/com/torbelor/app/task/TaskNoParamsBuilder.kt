/*
 * Fills a request parameter map with only the current task number, overwriting any existing no
 * entry.
 */
package com.torbelor.app.task

class TaskNoParamsBuilder(private val taskAct: TaskAct) :
    Function1<HashMap<String, Any>, Unit> {
    override fun invoke(it: HashMap<String, Any>) {
        it["no"] = taskAct.taskNo
    }
}
