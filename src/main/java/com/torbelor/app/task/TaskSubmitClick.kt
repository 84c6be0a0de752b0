/*
 * Handles the submit click: it collapses the step list, records the submit with the backend,
 * Firebase and Facebook, then either starts verification or shows a hint.
 */
package com.torbelor.app.task

import android.os.Bundle
import android.view.View
import com.torbelor.app.api.Net
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.kit.TaskKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

// 提交校验
class TaskSubmitClick(
    private val stepLayout: AQXCExpandLayout,
    private val act: TaskAct,
    private val info: TaskInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        // 收起步骤
        stepLayout.collapse()
        // 埋点
        Net.behaviorAndNo(19, act.taskNo)
        FirebaseAnalytics.getInstance(act).logEvent("TaskSubmit", Bundle())
        AppEventsLogger.newLogger(act).logEvent("TaskSubmit")
        // To get past this check, the app must be installed or step 2 must be recorded; otherwise
        // the download hint is shown.
        if (act.isInstalled(info.package_name) || TaskKit.is_2_Done(act.taskNo)) {
            // Verification needs the timer to have run out or both steps 1 and 2 recorded; for
            // example, app installed, timer running and only step 1 done gives the time hint.
            if (act.isTimeUp() || (TaskKit.is_2_Done(act.taskNo) && TaskKit.is_1_Done(act.taskNo))) {
                act.submitVerify()
            } else {
                // The time hint is a format string filled with full_time as text.
                val tip = String.format(act.getTimeHint(), info.full_time.toString())
                act.showTip(tip)
            }
        } else {
            act.showTip(act.getDownloadHint())
        }
    }
}
