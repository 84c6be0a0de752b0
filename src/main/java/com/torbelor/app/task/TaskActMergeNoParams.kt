/*
 * Puts the current task number into the request parameter map under "no".
 */
package com.torbelor.app.task

internal class TaskActMergeNoParams(
    private val taskActMerge: TaskActMerge
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(p1: HashMap<String, Any>) {
        p1["no"] = taskActMerge.taskNo
    }
}
