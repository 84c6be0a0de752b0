/*
 * Decides what happens when the accept-task failure dialog moves on: some failures close the
 * screen, and all others retry the task.
 */
package com.torbelor.app.task

import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.dialog.DialogAcceptTaskFail

class JumpFailListener(private val response: BaseResponse<TaskStart>, private val act: TaskAct) :
    DialogAcceptTaskFail.NextListener {
    override fun next() {
        // The match is a case-sensitive substring check, and " IP " only matches with spaces on
        // both sides.
        if (response.msg.contains("already received") || response.msg.contains(" IP ")) {
            act.finish()
        } else {
            act.showLoading()
            act.startTask()
        }
    }
}
