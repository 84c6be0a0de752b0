/*
 * Handles the recommended-task response: the loading indicator is dismissed in every case, and on
 * success the current activity is finished.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.dialog.DialogNormal2

// 获取推荐任务响应结果
class RecommendTaskResult(
    private val act: TaskAct,
    private val dialog: DialogNormal2
) : (Boolean, BaseResponse<TaskInfo>) -> Unit {
    override fun invoke(isSuccess: Boolean, res: BaseResponse<TaskInfo>) {
        act.dismissLoading()
        if (isSuccess) {
            act.finish()
            // Null data stops here. An empty task number dismisses the dialog; otherwise a new
            // TaskAct opens for the returned number and type.
            res.data?.let {
                if (TextUtils.isEmpty(it.no)) {
                    act.finish()
                    dialog.dismiss()
                } else {
                    TaskAct.start(act, it.no, it.type)
                }
            }
        }
    }
}
