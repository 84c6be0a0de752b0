/*
 * Handles a tap on one task step. It toggles the step's expandable layout and records the tap to
 * the server and to analytics. Unless the task info marks the task as taken, it then stops with
 * the first-download dialog. Task types 13, 14 and 15 get extra handling for steps 1 to 3 before
 * the step's destination is processed.
 */
package com.torbelor.app.task

import android.os.Bundle
import android.view.View
import com.torbelor.app.api.Net
import com.torbelor.app.bean.Step
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

internal class TaskActMergeStepClick(
    private val layout: AQXCExpandLayout,
    private val taskActMerge: TaskActMerge,
    private val stepIndex: Int,
    private val step: Step
) : (View) -> Unit {
    override fun invoke(p1: View) {
        layout.toggleExpand()
        Net.behaviorAndNo(18, taskActMerge.taskNo)
        FirebaseAnalytics.getInstance(taskActMerge).logEvent("TaskExperience", Bundle())
        AppEventsLogger.newLogger(taskActMerge).logEvent("TaskExperience")
        // A null taskInfo also fails this check, so the dialog shows while task info is still
        // missing.
        if (taskActMerge.taskInfo?.isGet != 1) {
            taskActMerge.showFirstDownDialog()
            return
        }
        if (taskActMerge.taskType == 13 || taskActMerge.taskType == 15 || taskActMerge.taskType == 14) {
            if (stepIndex == 1) {
                taskActMerge.showStepReward(layout.mBinding, step.reward)
                if (taskActMerge.taskType == 13 || taskActMerge.taskType == 14) {
                    Net.behaviorAndNo(97, taskActMerge.taskNo)
                }
            }

            if (stepIndex == 2) {
                taskActMerge.refreshTaskProgress()
            }

            // Step 3 sets the number of photos the user must upload to the number of example
            // images, so three examples require three photos.
            if (stepIndex == 3) {
                // 设置需要上传的图片个数
                taskActMerge.requiredPhotoCount = step.imgExampleUrl.size
            }
        }
        // 处理该步骤的跳转目标
        taskActMerge.handleDestination(step.destinationStatus, step.destinationPage)
    }
}
