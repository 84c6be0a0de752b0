/*
 * Asks the user for an invite code while showing their avatar and nickname, then submits the code
 * or moves on to MainActivity. start packs the avatar and username into the Intent, and onCreate
 * reads them back. A code that passes the length check goes to submitInviteCode, and the server
 * reply decides whether the screen closes.
 */
package com.torbelor.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import obmebex.AppConfig
import app.device.DensityUtils
import app.ui.ImageLoader
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActInputInviteCodeBinding
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar

class InPutInviteCodeAct: KtBaseAct() {
    lateinit var bind: ActInputInviteCodeBinding

    companion object {
        /**
         * Both extras are always put here, so any launch through start satisfies the non-null
         * avatar read in onCreate.
         */
        fun start(context: Activity, avatar: String, username: String) {
            val intent = Intent(context, InPutInviteCodeAct::class.java)
            intent.putExtra("avatar", avatar)
            intent.putExtra("username", username)
            context.startActivity(intent)
            context.overridePendingTransition(
                R.anim.anim_right_in,
                R.anim.anim_left_out
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActInputInviteCodeBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(bind.root)
        // The best_plat string is the default, so the label is replaced whenever either the stored
        // value or that default is non-empty.
        if (!TextUtils.isEmpty(SPUtils.get(this, AppConfig.welcomeText, getString(R.string.best_plat)).toString())) {
            bind.tvWelcome.setText(SPUtils.get(this, AppConfig.welcomeText, getString(R.string.best_plat)).toString())
        }
        bind.tvConfirm.setOnClickListener { v: View -> onConfirmClick(v) }
        bind.tvCancel.setOnClickListener { v: View -> onCancelClick(v) }
        intent.extras?.let {
            bind.tvNickname.setText(it.getString("username"))
            ImageLoader.getInstance()
                .loadImage(this, it.getString("avatar")!!, bind.imgAvatar, DensityUtils.dp2px(this, 80f))
        }

    }

    fun onConfirmClick(view: View) {

        val code = bind.editText.getText().toString()
        // An empty field acts like cancel: the user goes to MainActivity without any request being
        // made.
        if (TextUtils.isEmpty(code)) {
            MainActivity.start(this)
            finish()
            return
        }
        // Only 6 to 8 characters pass, so a 5-character code shows invalid_code and stays on
        // screen, while a 6-character code is submitted.
        if (code.length < 6 || code.length > 8) {
            ToastKit.show(this, R.string.invalid_code)
            return
        }
        submitInviteCode(code)
    }

    fun onCancelClick(view: View) {
        MainActivity.start(this)
        finish()
    }

    fun submitInviteCode(code: String) {
        showLoading()
        requestNet({ api ->
            api.bindProxyCode(
                HttpUtils.getRequestBody { param ->
                    param.put("code", code)
                }
            )
        }) { success, res ->
            dismissLoading()
            // On success the bind is reported before the screen closes. On failure the server
            // message is shown and the field stays editable for another try.
            if (success) {
                Net.behavior(36)
                FirebaseAnalytics.getInstance(this ).logEvent("InviteUploadSuccess", Bundle())
                AppEventsLogger.newLogger(this).logEvent("InviteUploadSuccess")
                finish()
                MainActivity.start(this)
            } else {
                showT(res.msg)
            }
        }
    }

}
