/*
 * Opens the store rating page for the task's package name, then starts the activity's countdown
 * right away.
 */
package com.torbelor.app.task

import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.kit.GooleKit

// 打开应用市场评分
class RateAppAction(private val act: TaskAct, private val info: TaskInfo) : () -> Unit {
    override fun invoke() {
        GooleKit.openAppRating(act, info.package_name)
        act.startCountdown()

    }
}
