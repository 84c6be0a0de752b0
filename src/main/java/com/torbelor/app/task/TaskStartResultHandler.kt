/*
 * Handles a task request's response: loading is dismissed first in every case, then on success the
 * screen finishes and, if task info came back, either the next task screen opens or the screen and
 * dialog are closed.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.dialog.DialogNormal2
import com.lxj.xpopup.core.BasePopupView

class TaskStartResultHandler(
    private val outer: TaskActType8,
    private val dialog: DialogNormal2
) : (Boolean, BaseResponse<TaskInfo>) -> Unit {

    override fun invoke(success: Boolean, response: BaseResponse<TaskInfo>) {
        outer.dismissLoading()
        if (success) {
            outer.finish()
            val info = response.data
            if (info != null) {
                startDetailAndFinish(info)
            }
        }
    }

    private fun startDetailAndFinish(info: TaskInfo) {
        val act: KtBaseAct = outer
        val pv: BasePopupView = dialog
        // TextUtils.isEmpty is true for both a null and an empty number, and either one closes the
        // dialog.
        if (TextUtils.isEmpty(info.no)) {
            act.finish()
            pv.dismiss()
        } else {
            TaskAct.start(act, info.no, info.type)
        }
    }
}
