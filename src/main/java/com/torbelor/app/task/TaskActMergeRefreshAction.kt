/*
 * Wraps ending the current task as a no-argument callback.
 */
package com.torbelor.app.task

internal class TaskActMergeRefreshAction(
    private val taskActMerge: TaskActMerge
) : () -> Unit {
    override fun invoke() {
        taskActMerge.endTask()
    }
}
