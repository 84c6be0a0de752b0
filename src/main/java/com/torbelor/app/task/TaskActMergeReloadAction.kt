/*
 * Another no-argument callback that ends the current task when invoked.
 */
package com.torbelor.app.task

internal class TaskActMergeReloadAction(
    private val taskActMerge: TaskActMerge
) : () -> Unit {
    override fun invoke() {
        taskActMerge.endTask()
    }
}
