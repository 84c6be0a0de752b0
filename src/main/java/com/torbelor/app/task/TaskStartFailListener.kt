/*
 * Dialog listener for a failed task start that either leaves the screen or retries, depending on
 * the failure message.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.dialog.DialogAcceptTaskFail

class TaskStartFailListener(private val response: BaseResponse<TaskStart>, private val outer: TaskActType8) : DialogAcceptTaskFail.NextListener {
    override fun next() {
        // The match is a case-sensitive substring test: "Task already received" closes the screen,
        // but "Already Received" retries.
        if (response.msg.contains("already received")) {
            outer.finish()
        } else {
            // The retry shows loading first, then restarts the task.
            outer.showLoading()
            outer.startTask()
        }
    }
}
