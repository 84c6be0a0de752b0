/*
 * Action that calls endTask on the held TaskActType8 each time it is invoked.
 */
package com.torbelor.app.task

class ReloadTaskAction(private val outer: TaskActType8) : () -> Unit {
    override fun invoke() {
        outer.endTask()
    }
}
