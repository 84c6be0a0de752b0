/*
 * Click handler that routes by the task's first-download flag: a flag of 1 runs the back action,
 * and any other value starts the task.
 */
package com.torbelor.app.task

import android.view.View
import com.torbelor.app.bean.TaskInfo

// 按首次下载标记处理点击
class DownloadClick(
    private val info: TaskInfo,
    private val act: TaskAct
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (info.first_download_flag == 1) {
            act.handleBackAction()
        } else {
            act.startTask()
        }
    }
}
