/*
 * Splash screen that starts background requests for the robot-verify flag, welcome text and
 * location, and caches each successful result in shared preferences. It also picks a hint image
 * from the device country. On each resume it either waits a fixed delay and then navigates, or
 * asks AdManager for an open ad and reacts to the returned code. Every delayed jump goes through
 * pendingNavTask on a main-thread handler, so removing that runnable cancels it, and onDestroy
 * drops all pending posts. navigateNext sends the user to the main screen or the tourist login
 * when config is enabled; otherwise it shows a network error popup whose button retries.
 */
package com.torbelor.app

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import obmebex.AppConfig
import ads.pangle.AdManager
import app.device.ChannelProvider
import app.device.DeviceIds
import app.device.EmulatorUtils
import util.setClickHandler
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.Location
import com.torbelor.app.bean.RobotVerify
import com.torbelor.app.bean.WelcomeText
import com.torbelor.app.databinding.ActStartBinding
import com.torbelor.app.dialog.DialogNetworkError
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.splash.LoginActTourist
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.umeng.commonsdk.utils.UMUtils
import loading.LoadingDialogHelper
import popup.AlertDialogs

class StartAct : AppCompatActivity(), MaxAdListener, MaxAdRevenueListener, MaxRewardedAdListener {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The isFinishing check stops a queued run from opening a second screen after the skip button
     * has already finished this activity.
     */
    private val pendingNavTask = Runnable { if (!isFinishing) navigateNext() }
    /**
     * Counts the ad load failures reported to this listener since the last successful load. For
     * example, two failures followed by a load leave it at 0.
     */
    private var failedAdCount = 0.0
    private var networkErrorDialog: DialogNetworkError? = null
    private var popup: BasePopupView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on its own thread so the tracking call does not hold up onCreate on the main
        // thread.
        Thread { DeviceIds.trackStart(EEApp.appContext) }.start()
        val binding = ActStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        fetchRobotVerify()
        fetchWelcomeText()
        // Skip goes straight to the tourist login whatever the ad or config state is; any
        // navigation still queued is then stopped by the isFinishing check.
        binding.skip.setClickHandler {
            LoginActTourist.start(this@StartAct)
            finish()
        }
        // 拉取定位并缓存
        fetchLocation()
        // 仅读取 isFinishing，结果未使用
        handler.postDelayed({ isFinishing }, 2000L)
        // 根据设备 locale 替换“点击打开”提示图
        applyCountryHint(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * This runs on every return to the foreground, so the channel is read again and navigation can
     * be scheduled more than once.
     */
    override fun onResume() {
        super.onResume()
        EmulatorUtils.detectEmulator()
        AppConfig.instance.channel = ChannelProvider.getChannel()
        // The "google" login type skips the ad and just waits the 3-second delay.
        if (EEApp.loginType == "google") {
            scheduleNavigation()
        } else {
            AdManager.apply {
                setActivity(this@StartAct)
                // Codes as handled here: -1 schedules the delayed jump; 3 cancels any pending jump
                // and navigates at once; 1 and 2 only cancel the pending jump, leaving navigation
                // to a later callback or the skip button. Any other code changes nothing.
                loadFirstOpenAd { result: Int ->
                    when (result) {
                        -1 -> scheduleNavigation()
                        3 -> {
                            handler.removeCallbacks(pendingNavTask)
                            navigateNext()
                        }
                        1, 2 -> handler.removeCallbacks(pendingNavTask)
                    }
                }
            }
        }
    }

    private fun scheduleNavigation() {
        // Each call posts pendingNavTask again. Repeated calls queue repeated runs until they are
        // removed or onDestroy clears them.
        handler.postDelayed(pendingNavTask, 3000L)
    }

    override fun onAdRevenuePaid(ad: MaxAd?) {
    }

    fun fetchLocation() {
        Net.requestNet({ commonApi: CommonApi ->
            commonApi.getLocation(HttpUtils.getRequestBody { })
        }) { success: Boolean, res: BaseResponse<Location> ->
            if (success) {
                // The value is stored under the key held in AppConfig.location, and a null
                // location is passed through to SPUtils unchanged.
                SPUtils.put(this@StartAct, AppConfig.instance.location, res.data?.location)
            }
        }
    }

    fun fetchWelcomeText() {
        Net.requestNet({ commonApi: CommonApi ->
            commonApi.getWelcomeText(HttpUtils.getRequestBody { })
        }) { success: Boolean, res: BaseResponse<WelcomeText> ->
            if (success) {
                // Tips and icon are stored under two separate AppConfig keys, and only when the
                // request succeeds.
                SPUtils.put(this@StartAct, AppConfig.instance.welcomeText, res.data?.tips)
                SPUtils.put(this@StartAct, AppConfig.instance.locationLoginHint, res.data?.icon)
            }
        }
    }

    /**
     * 根据设备国家设置开屏提示图；同时读取缓存的定位值。
     */
    private fun applyCountryHint(binding: ActStartBinding) {
        val locale = UMUtils.getLocale(this)
        val country = locale.country
        val location = SPUtils.get(this, AppConfig.instance.location, -1) as Int

        // Countries not listed keep whatever image the layout already sets.
        when (country) {
            "ID" -> binding.imgOpenHint.setImageResource(R.drawable.open_id)
            "BR" -> binding.imgOpenHint.setImageResource(R.drawable.open_pt)
            "US", "IN", "MX" -> binding.imgOpenHint.setImageResource(R.drawable.open_en)
            "TH" -> binding.imgOpenHint.setImageResource(R.drawable.open_th)
            "VN" -> binding.imgOpenHint.setImageResource(R.drawable.open_vn)
            else -> { }
        }
    }

    /**
     * When config is enabled, a non-empty token leads to the main screen and an empty one to the
     * tourist login. Both paths finish this activity so that Back does not return to the splash.
     * When config is disabled, control moves to checkNetworkAndProceed.
     */
    private fun navigateNext() {
        SPUtils.get(this, "guide", false) as Boolean
        // The guide flag is set to true on every navigation attempt, whichever branch follows.
        SPUtils.put(this, "guide", true)
        if (AppConfig.instance.isEnabled) {
            val hint = AppConfig.instance.pendingHint
            val hintRequired = hint != "00000000-0000-0000-0000-000000000000"
            onLoginReady()
            if (EEApp.token.isNotEmpty()) {
                MainActivity.start(this@StartAct)
                finish()
            } else {
                LoginActTourist.start(this@StartAct)
                finish()
            }
        } else {
            checkNetworkAndProceed()
        }
    }

    private fun checkNetworkAndProceed() {
        if (!AppConfig.instance.isEnabled) {
            // The dialog and popup are built only on the first call; later calls show the same
            // popup again.
            if (popup == null) {
                networkErrorDialog = DialogNetworkError(this)
                networkErrorDialog!!.setOnViewClickClickListener(object : DialogNetworkError.ErrorClickListener {
                    override fun onClick() {
                        // The channel is read again before isEnabled is tested. If enabled, the
                        // popup closes and the 3-second navigation is scheduled; otherwise a
                        // loading dialog appears and the popup stays up.
                        AppConfig.instance.channel = ChannelProvider.getChannel()
                        if (AppConfig.instance.isEnabled) {
                            popup?.dismiss()
                            scheduleNavigation()
                        } else {
                            LoadingDialogHelper.createDialog(this@StartAct).show()
                        }
                    }
                })
                val builder = AlertDialogs.PopupBuilder(this@StartAct)
                // With touch-outside and Back both disabled, the dialog's button is the only way
                // forward.
                builder.dismissOnTouchOutside(false)
                builder.dismissOnBackPressed(false)
                popup = builder.asCustom(networkErrorDialog).show()
            }
            popup?.show()
        } else {
            scheduleNavigation()
        }
    }

    private fun onLoginReady() {
    }

    private fun fetchRobotVerify() {
        Net.requestNet({ commonApi: CommonApi ->
            commonApi.robotVerify(HttpUtils.getRequestBody { })
        }) { success: Boolean, res: BaseResponse<RobotVerify> ->
            if (success) {
                // This flag uses a literal key rather than one held in AppConfig.
                SPUtils.put(this@StartAct, "need_robot_verify", res.data?.siteverify)
            }
        }
    }

    override fun onAdLoaded(ad: MaxAd?) {
        failedAdCount = 0.0
    }

    override fun onAdDisplayed(ad: MaxAd?) {
    }

    override fun onAdHidden(ad: MaxAd?) {
    }

    override fun onAdClicked(ad: MaxAd?) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError?) {
        failedAdCount += 1.0
    }

    override fun onAdDisplayFailed(ad: MaxAd?, error: MaxError?) {
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {
    }

    override fun onRewardedVideoCompleted(ad: MaxAd?) {
    }

    override fun onUserRewarded(ad: MaxAd?, reward: MaxReward?) {
    }
}
