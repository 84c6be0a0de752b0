/*
 * Handles a tap on the task's jump control. Unless step one is already done for this task number,
 * it reports the jump to the backend and to two analytics services. It then updates the floating
 * ball progress when overlays are allowed. Next it either opens the target, runs the back action,
 * or starts the task, and finally collapses the step layout.
 */
package com.torbelor.app.task

import android.os.Bundle
import android.util.Log
import android.view.View

import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.floatv.FloatBallView
import com.torbelor.app.kit.TaskKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics

class TaskJumpListener (private val itData: TaskInfo, private val taskAct: TaskAct, private val step1: AQXCExpandLayout) : Function1<View, Unit> {
    override fun invoke(it: View) {
        Log.e("xxx","${itData.is_get}   ${taskAct.getIsGet()}  ${TaskKit.is_1_Done(taskAct.taskNo)}")
        // Returning early means a finished first step sends no events and leaves the layout
        // expanded.
        if (TaskKit.is_1_Done(taskAct.taskNo)){
            return
        }
        Net.behaviorAndNo(17,taskAct.taskNo)
        FirebaseAnalytics.getInstance(taskAct).logEvent("TaskJump", Bundle())
        AppEventsLogger.newLogger(taskAct).logEvent("TaskJump")
        // Offer type 4 sets the progress to 50 and every other type sets 33, so exactly one branch
        // runs.
        if (taskAct.canDrawOverlays() && taskAct.getOfferType() != 4) {
            FloatBallView.getInstance(EEApp.getContext()).setProgress(33)
        }
        if (taskAct.canDrawOverlays() && taskAct.getOfferType() == 4) {
            FloatBallView.getInstance(EEApp.getContext()).setProgress(50)
        }
        // When is-get is 1 the target opens directly; otherwise a first-download flag of 1
        // triggers the back action, except for offer type 17.
        if (taskAct.getIsGet() == 1) {
            taskAct.jumpToTarget(itData)
        } else {
            if (itData.first_download_flag == 1 && taskAct.getOfferType() != 17) {
                taskAct.handleBackAction()
            } else {
                taskAct.startTask()
            }
        }
        step1.collapse()
    }
}
