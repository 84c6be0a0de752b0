/*
 * Bottom popup that shares one invite text through five share buttons and one copy button. Each
 * share button passes the text and a type from 1 to 5 to shareToApp. shareToApp sets clickShare
 * and posts ShareEvent(1). It then sends an ACTION_SEND intent to the package mapped to that type,
 * or opens that package's store page when the package is not installed. Every button reports a
 * number from 140 to 145 through Net.behavior and dismisses the sheet, and F() posts ShareEvent(0)
 * only when no button has set clickShare.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.kit.GooleKit
import com.torbelor.app.kit.ToastKit
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.BottomPopupView
import com.safedk.android.utils.Logger
import app.device.ClipboardCopier
import device.PackageChecker
import event.ShareEvent
import org.greenrobot.eventbus.EventBus

/**
 * Bottom sheet of share buttons. An empty or null shareText falls back to
 * EEApp.getUserInfo()?.share_txt, which may itself be null.
 */
class DialogInviteVersionBottomA(
    val activity: Activity,
    var shareText: String
) :
    BottomPopupView(activity) {

    /**
     * shareToApp and the copy button set this to true. F() reads it to decide whether to post ShareEvent(0).
     */
    private var clickShare = false

    override fun E() {
        super.E()
        initClickListeners()
    }

    override fun F() {
        super.F()
        // Nothing in this class sets clickShare back to false. After any button has run, F() stops
        // posting ShareEvent(0) unless a caller uses setClickShare(false).
        if (!clickShare) {
            EventBus.getDefault().post(ShareEvent(0))
        }
    }

    override fun H() {
        super.H()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_bottom
    }

    fun initClickListeners() {
        // The fallback text is read from EEApp.getUserInfo() when the button is clicked, not when
        // the sheet is built. The view ids do not follow type order: appCompatImageView sends type
        // 1, appCompatImageView2 type 3, appCompatImageView3 type 2, appCompatImageView11 type 4
        // and appCompatImageView12 type 5.
        findViewById<View>(R.id.appCompatImageView).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(activity, EEApp.getUserInfo()?.share_txt, 1)
            }else{
                shareToApp(activity, shareText, 1)
            }
            // This button calls dismiss() before Net.behavior(140), while the other share buttons
            // report first and dismiss last.
            dismiss()
            Net.behavior(140)
        }

        findViewById<View>(R.id.appCompatImageView2).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(activity, EEApp.getUserInfo()?.share_txt, 3)
            }else{
                shareToApp(activity, shareText, 3)
            }
            Net.behavior(141)
            dismiss()
        }

        findViewById<View>(R.id.appCompatImageView3).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(activity, EEApp.getUserInfo()?.share_txt, 2)
            }else{
                shareToApp(activity, shareText, 2)
            }
            Net.behavior(142)
            dismiss()
        }

        findViewById<View>(R.id.appCompatImageView11).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(activity, EEApp.getUserInfo()?.share_txt, 4)
            }else{
                shareToApp(activity, shareText, 4)
            }
            Net.behavior(143)
            dismiss()
        }

        findViewById<View>(R.id.appCompatImageView12).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                shareToApp(activity, EEApp.getUserInfo()?.share_txt, 5)
            }else{
                shareToApp(activity, shareText, 5)
            }
            Net.behavior(144)
            dismiss()
        }

        // Copying does not go through shareToApp, so it sets clickShare and posts ShareEvent(1)
        // itself.
        findViewById<View>(R.id.appCompatImageView4).setOnClickListener {
            if (TextUtils.isEmpty(shareText)) {
                ClipboardCopier.copyText(activity, EEApp.getUserInfo()?.share_txt)
            }else{
                ClipboardCopier.copyText(activity, shareText)
            }
            ToastKit.show(activity, activity.getString(R.string.copy_successfully))
            Net.behavior(145)
            clickShare = true
            EventBus.getDefault().post(ShareEvent(1))
            dismiss()
        }
    }

    /**
     * These accessors let callers read or reset the flag; calling setClickShare(false) after a
     * share makes F() post ShareEvent(0) as well.
     */
    fun getClickShare(): Boolean {
        return clickShare
    }

    fun setClickShare(clickShare: Boolean) {
        this.clickShare = clickShare
    }

    fun shareToApp(mContext: Context, content: String?, type: Int) {
        // The flag and ShareEvent(1) come before the package check, so both happen even when the
        // store page opens instead or starting the intent throws.
        this.clickShare = true
        EventBus.getDefault().post(ShareEvent(1))
        var packageName = ""
        when (type) {
            1 -> packageName = "com.whatsapp"
            2 -> packageName = "jp.naver.line.android"
            3 -> packageName = "com.zing.zalo"
            4 -> packageName = "com.instagram.android"
            5 -> packageName = "com.facebook.katana"
        }
        // Share directly when the target app is installed, otherwise open its store page
        if (PackageChecker.isInstalled(mContext, packageName)) {
            try {
                val targeted = Intent()
                targeted.action = Intent.ACTION_SEND
                targeted.putExtra(Intent.EXTRA_TEXT, content)
                targeted.type = "text/plain"
                // setPackage limits the send intent to the mapped package, so the text goes
                // straight to that app rather than through a chooser.
                targeted.setPackage(packageName)
                mContext.safedk_startActivity(targeted)
            } catch (e: Exception) {
                FirebaseAnalytics.getInstance(activity)
                    .logEvent("exception_invite_version_bottom", null)
                e.printStackTrace()
            }
        } else {
            // Both the Firebase call above and this store-page jump use the activity field rather
            // than mContext; the page address is built from the chosen package name.
            GooleKit.jumpeBorw(
                activity,
                "https://play.google.com/store/apps/details?id=$packageName"
            )
        }
    }

    companion object {
        // Logs the call, then starts the activity unless the intent is null
        @JvmStatic
        fun Context.safedk_startActivity(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            // shareToApp always passes a freshly built intent, so this guard never returns early
            // on that path.
            if (intent == null) {
                return
            }
            startActivity(intent)
        }
    }
}
