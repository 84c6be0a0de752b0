/*
 * Reacts to the user confirming the accept-task failure dialog. A server message containing
 * "already received" closes the task screen; any other message shows loading and tries to start
 * the task again.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.dialog.DialogAcceptTaskFail

internal class TaskActMergeAcceptFailCallback(
    private val response: BaseResponse<TaskStart>,
    private val taskActMerge: TaskActMerge
) : DialogAcceptTaskFail.NextListener {
    override fun next() {
        if (response.msg.contains("already received")) {
            taskActMerge.finish()
        } else {
            taskActMerge.showLoading()
            taskActMerge.startTask()
        }
    }
}
