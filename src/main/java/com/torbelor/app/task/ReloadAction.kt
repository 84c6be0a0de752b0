/*
 * Action that ends the activity's current task when invoked.
 */
package com.torbelor.app.task

class ReloadAction(private val act: TaskAct) : () -> Unit {
    override fun invoke() {
        act.endTask()
    }
}
