/*
 * Confirming the dialog opens TaskAct with the stored task number and type.
 */
package com.torbelor.app.main.fragment.cashout

import androidx.fragment.app.Fragment
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.task.TaskAct

/** 提现提示弹窗的确认：去做服务器指定的任务 */
class TipsListener(
        private val type: Int,
        private val fragment: Fragment,
        private val no: String
) : DialogNormal.NextListener {

    override fun next() {
        // requireActivity throws when the fragment is no longer attached.
        TaskAct.start(fragment.requireActivity(), no, type)
    }
}
