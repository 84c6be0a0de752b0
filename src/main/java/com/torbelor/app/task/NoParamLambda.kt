/*
 * Writes the task number, read at call time, into the request map under "no".
 */
package com.torbelor.app.task

class NoParamLambda(private val outer: TaskActType8) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p: HashMap<String, Any>) {
        p["no"] = outer.taskNo
    }
}
