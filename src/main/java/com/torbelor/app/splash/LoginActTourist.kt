/*
 * Builds the screen from a view binding, shows the stored welcome line, and makes the policy name
 * inside the agreement line a clickable span. The tick box flips policyAgreed, which both buttons
 * check before acting. Guest login sends the device id as both username and deviceId, with type 1.
 * A non-empty token is stored on EEApp, a LoginSuccessEvent is posted and MainActivity replaces
 * this screen. Any other answer shows the server's message.
 */
package com.torbelor.app.splash

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import app.device.DeviceIdUtils
import app.util.setClickHandler
import com.gyf.immersionbar.ImmersionBar
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.databinding.ActSplashTouristBinding
import com.torbelor.app.kit.SPUtils
import m3.LoginSuccessEvent
import obmebex.AppConfig
import org.greenrobot.eventbus.EventBus

/**
 * 游客登录: the login screen for a user with no token. The guest button signs in through
 * /api/login with this device's id; the Google button opens LoginActOpen. Both need the privacy
 * box ticked (it starts ticked); the link opens the privacy page.
 */
class LoginActTourist : KtBaseAct() {

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, LoginActTourist::class.java))
            // Zero animation ids turn off the transition for this switch.
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActSplashTouristBinding
    /**
     * Starts true, so the box shows ticked when the screen opens.
     */
    var policyAgreed = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActSplashTouristBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // The welcome line StartAct fetched (/api/get_country), else the built-in one.
        binding.tvWelcome.text = SPUtils.get(this, AppConfig.welcomeText, getString(R.string.best_plat)).toString()
        binding.okpoliy.isSelected = policyAgreed

        val policy = getString(R.string.privacypolicy)
        val text = getString(R.string.i_agree_to_the) + " " + policy
        val span = SpannableStringBuilder(text)
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                WebAct.start(this@LoginActTourist, "")
            }
        }, text.indexOf(policy), text.indexOf(policy) + policy.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tip.text = span
        // Without LinkMovementMethod the clickable span would not receive taps.
        binding.tip.movementMethod = LinkMovementMethod.getInstance()

        binding.okpoliy.setClickHandler {
            policyAgreed = !policyAgreed
            binding.okpoliy.isSelected = policyAgreed
        }
        binding.loginTourist.setClickHandler {
            if (checkPolicy()) touristLogin()
        }
        binding.googleLogin.setClickHandler {
            if (checkPolicy()) LoginActOpen.start(this, 1)
        }
        Net.privacy { }
    }

    /** Without the box ticked the policy line shakes and nothing else happens. */
    private fun checkPolicy(): Boolean {
        if (!policyAgreed) {
            // Swings up to 10 px each way, two cycles within the 500 ms.
            val shake = TranslateAnimation(0f, 10f, 0f, 0f)
            shake.interpolator = CycleInterpolator(2f)
            shake.duration = 500
            binding.llPolicy.startAnimation(shake)
        }
        return policyAgreed
    }

    private fun touristLogin() {
        showLoading()
        requestNet({ api ->
            api.login(HttpUtils.getRequestBody {
                // One id read fills both fields, so they always match.
                val deviceId = DeviceIdUtils.getDeviceInfo()
                it["username"] = deviceId
                it["deviceId"] = deviceId
                it["type"] = 1
            })
        }) { success, result ->
            dismissLoading()
            val data = result.data
            // A success flag alone is not enough: missing data or an empty token counts as failure
            // and shows the message.
            if (success && data != null && data.token.isNotEmpty()) {
                EEApp.token = data.token
                EEApp.uuid = data.uuid
                EventBus.getDefault().post(LoginSuccessEvent())
                MainActivity.start(this)
                // finish closes the login screen, so going back from MainActivity does not return
                // to it.
                finish()
            } else {
                showT(result.msg)
            }
        }
    }
}
