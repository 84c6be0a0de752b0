/*
 * Collects an invite code in a centered popup and sends it to the server through Net.requestNet as
 * a "code" field in the request body. A LoadingDialog covers the request. On success the code logs
 * analytics events, closes the popup, calls the InviteCodeNewCallback and opens a DialogNormal
 * confirmation. On failure it shows the server message as a toast. The first hint and the success
 * message both insert the current user's share_jf value.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import app.dialog.LoadingDialog

@SuppressLint("ViewConstructor")
class DialogInviteCodeNew(
    context: Context
) : CenterPopupView(context) {

    private var nextListener: InviteCodeNewCallback? = null
    private var progressDialog: LoadingDialog? = null

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvHintOne).text = String.format(context.getString(R.string.enter_the_invitation_code), EEApp.getUserInfo()?.share_jf)
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(::onCloseClick)
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener(::onConfirmClick)
        // The span runs from index 0 to 1, so only the first character turns red;
        // each_person_can_only must be non-empty or setSpan throws.
        findViewById<TextView>(R.id.tvHintTwo).text = SpannableString(context.getString(R.string.each_person_can_only)).apply {
            setSpan(ForegroundColorSpan(context.getColor(R.color.red)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        findViewById<EditText>(R.id.etInviteCode).text.toString().trim()
        // The code is trimmed, so "  AB12 " is sent as "AB12"; an empty field is still submitted.
        submitInviteCode(findViewById<EditText>(R.id.etInviteCode).text.toString().trim())
    }

    fun submitInviteCode(code: String) {
        showLoading()
        Net.requestNet({ api ->
            api.bindProxyCode(HttpUtils.getRequestBody {
                it.put("code", code)
            })
        }) { success, res ->
            dismissLoading()
            if (success) {
                Net.behavior(36)
                FirebaseAnalytics.getInstance(context).logEvent("InviteUploadSuccess", Bundle())
                AppEventsLogger.newLogger(context).logEvent("InviteUploadSuccess")
                dismissOrHideSoftInput()
                nextListener?.next()
                DialogNormal.create(context, context.getString(R.string.tips), String.format(context.getString(R.string.you_have_success), EEApp.getUserInfo()?.share_jf))
            } else {
                showToast(res.msg)
            }
        }
    }

    fun dismissLoading() {
        try {
            // Any exception from dismiss is printed and swallowed, so the result handler still
            // goes on to its success or failure branch.
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showLoading() {
        // A call made while the spinner is visible returns early, so repeated taps do not stack
        // loading dialogs; once the old one is dismissed, a new instance replaces it.
        if (progressDialog?.isShowing == true) {
            return
        }
        progressDialog = LoadingDialog(context)
        progressDialog?.show()
        progressDialog?.setOnDismissListener {
            onLoadingDismiss()
        }
    }

    private fun onLoadingDismiss() {
        // nothing to do when the loading dialog closes
    }

    fun showToast(s: String?) {
        ToastKit.show(context, s.toString())
    }

    override fun getMaxWidth(): Int {
        // toInt truncates, so a value of 1080 from XPopupUtils.getAppWidth gives 1004 (1004.4).
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: InviteCodeNewCallback?) {
        nextListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.invite_code_new
    }

    interface InviteCodeNewCallback {
        fun next()
    }
}
