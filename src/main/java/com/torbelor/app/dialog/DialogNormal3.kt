/*
 * Shows a centered popup with a title, an optional message and a policy checkbox, and its bottom
 * button dismisses it and calls NextCallback.next(). showDialog builds and shows one with
 * back-press and outside-touch cancelling on, and showPopup does the same for a given instance.
 * onCreate fills the views and then calls initRecaptcha, which makes the checkbox toggle
 * policyChose. In initRecaptcha, when the stored need_robot_verify flag is 1, the bottom button
 * also starts a SafetyNet reCAPTCHA request whose token is saved in g_recaptcha_response. Turning
 * the policy on sends a behaviour event through Net and a SelectPolicy event to Firebase Analytics
 * and the Facebook logger.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs
import views.setClickHandler

class DialogNormal3 : CenterPopupView {
    val title: String?
    val content: String?
    private var listener: NextCallback? = null
    /**
     * Flipped on every checkbox tap, where true means the policy is selected; only the checkbox
     * handler reads it.
     */
    var policyChose = false
    val activity: Activity
    /**
     * Holds the last non-empty token from a successful request; a failed request leaves the
     * previous value in place.
     */
    var g_recaptcha_response = ""

    constructor(activity: Activity, title: String?, content: String?) : super(activity) {
        this.activity = activity
        this.title = title
        this.content = content
    }

    companion object {
        /**
         * The dialog is not returned, so on this path no NextCallback can be attached and the
         * button text cannot be changed.
         */
        fun showDialog(activity: Activity, title: String, msg: String) {
            val dialog = DialogNormal3(activity, title, msg)
            val builder = AlertDialogs.PopupBuilder(activity).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
            builder.asCustom(dialog).show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content?.toString()
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        // Close only runs dismiss(). No callback is given for it.
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.rlBottom).setOnClickListener {
            dismiss()
            listener?.next()
        }
        initRecaptcha()
    }

    fun setButtonText(text: String) {
        findViewById<TextView>(R.id.tvNext).text = text
    }

    private fun initRecaptcha() {
        val okPolicy = findViewById<ImageView>(R.id.okpoliy)
        val rlBottom = findViewById<LinearLayout>(R.id.rlBottom)
        okPolicy.setClickHandler {
            // The view state is set from the old flag negated before the flag flips, so both end
            // up equal: starting from false, the view becomes selected and the flag becomes true.
            okPolicy.isSelected = !policyChose
            policyChose = !policyChose
            // Events are sent only when a tap turns the policy on, not when it clears it.
            if (policyChose) {
                Net.behavior(30)
                run {
                    FirebaseAnalytics.getInstance(activity).logEvent("SelectPolicy", Bundle())
                }
                run {
                    val logger = AppEventsLogger.newLogger(activity)
                    logger.logEvent("SelectPolicy")
                }
            }
        }
        rlBottom.setClickHandler {
            // SPUtils is read with a default of 0, so when no value is stored no reCAPTCHA request
            // is made.
            if (SPUtils.get(activity, "need_robot_verify", 0) == 1) {
                SafetyNet.getClient(activity)
                    .verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
                    .addOnSuccessListener(activity, OnSuccessListener<SafetyNetApi.RecaptchaTokenResponse> { response ->
                        ToastKit.show(activity, "success")
                        Log.e("xxx", "success")
                        response.tokenResult
                        // The token is copied only when it is non-null and non-empty.
                        if (response.tokenResult?.isNotEmpty() == true) {
                            g_recaptcha_response = response.tokenResult.toString()
                        }
                    })
                    .addOnFailureListener(activity) { e ->
                        ToastKit.show(activity, "fail")
                        if (e is ApiException) {
                            ToastKit.show(activity, e.toString())
                        } else {
                            ToastKit.show(activity, e.toString())
                        }
                    }
            }
            // These run as soon as the request is started, without waiting for the success or
            // failure listeners, which are called back later on the activity.
            dismiss()
            listener?.next()
        }
    }

    fun showPopup(dialog: DialogNormal3) {
        val builder = AlertDialogs.PopupBuilder(activity).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        builder.asCustom(dialog).show()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: NextCallback?) {
        listener = onViewClickClickListener
    }

    override fun getMaxWidth(): Int {
        // This is 93% of h_2.asConfirm(activity), truncated. For example, 1080 gives 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_normal3
    }

    /**
     * Called after dismiss() by the bottom button only; closing with the icon, back press or
     * outside touch does not call it.
     */
    interface NextCallback {
        fun next()
    }
}
