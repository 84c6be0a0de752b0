/*
 * Handles the recommended-task response. Loading is always dismissed, and on success the current
 * task screen finishes. If the data holds an empty task number, the dialog is also dismissed; a
 * non-empty number opens the next task through TaskActMerge.startTaskAct.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.dialog.DialogNormal2

internal class TaskActMergeRecommendCallback(
    private val taskActMerge: TaskActMerge,
    private val dialog: DialogNormal2
) : (Boolean, BaseResponse<TaskInfo>) -> Unit {
    override fun invoke(p1: Boolean, p2: BaseResponse<TaskInfo>) {
        // Loading is dismissed before the success check so that a failed request does not leave
        // the loading indicator showing.
        taskActMerge.dismissLoading()
        if (p1) {
            taskActMerge.finish()
            val data = p2.data
            if (data != null) {
                // 执行成功 跳转
                if (TextUtils.isEmpty(data.no)) {
                    taskActMerge.finish()
                    dialog.dismiss()
                } else {
                    // A non-empty task number opens the next task with its number and type.
                    TaskActMerge.startTaskAct(taskActMerge, data.no, data.type)
                }
            }
        }
    }
}
