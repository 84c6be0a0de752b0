/*
 * Shared activity behaviour that the app's screens extend. It pins the font scale at 1 and applies
 * the stored language, and it registers with EventBus and the network-state receiver for the
 * activity's lifetime. Posted events are turned into dialogs or task screens. The status field is
 * 1 between onResume and onPause, and the coin and luck-code dialogs show only while it is 1. A
 * draggable floating view is built by initFloatView, added to the window only when the user info's
 * smail_pay_flag is 1, tracked in FloatViews.floatViews, and removed again in onDestroy.
 */
package com.torbelor.app.base

import obmebex.AppConfig
import obmebex.FloatViews
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.PixelFormat
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ads.RewardAdManager
import app.common.AppEvents
import app.common.LuckCodeState
import app.device.ChannelProvider
import app.device.ScreenUtils
import app.device.SoundPlayer
import app.device.ToastUtils2
import app.dialog.LoadingDialog
import app.dialog.RedDialog
import app.event.CoinReceivedEvent
import app.event.ErrorEvent
import app.event.GuideShowEvent
import app.event.LanguageChangedEvent
import app.event.LoginExpiredEvent
import app.event.PendingCoinEvent
import app.event.SimpleEvent
import app.event.UserInfoChangedEvent
import app.log.AppLog
import app.popup.AlertDialogs
import app.ui.DragTouchListener
import app.ui.NetworkType
import com.torbelor.app.MainActivity
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.Net
import com.torbelor.app.bean.DrawActBean
import com.torbelor.app.bean.GameAds
import com.torbelor.app.dialog.DialogGuide
import com.torbelor.app.dialog.DialogLuckCode
import com.torbelor.app.dialog.DialogNormal2
import com.torbelor.app.dialog.DialogOfferExpiration
import com.torbelor.app.dialog.DialogReceiveCoin
import com.torbelor.app.dialog.DialogRemainHint
import com.torbelor.app.dialog.DialogSmallAmountNew
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.kit.duo.utils.AppLanguageUtils
import com.torbelor.app.kit.mutil.Store
import com.torbelor.app.kit.status_bar.StatusBarUtil
import com.torbelor.app.receiver.NetStateChangeReceiver
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActMerge
import com.torbelor.app.task.TaskActType8
import com.torbelor.app.task.TaskGameAct
import com.torbelor.app.ui.DrawActivity
import com.torbelor.app.ui.FeedbackAct
import com.torbelor.app.ui.video.ActVideoPlayer
import com.maticoo.sdk.core.MaticooAds
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Locale

open class KtBaseAct : AppCompatActivity(),
    NetStateChangeReceiver.NetStateListener {
    /**
     * The one loading dialog used by both showLoading overloads. Each overload returns early while
     * it is showing, so these calls never stack a second dialog.
     */
    @JvmField
    var loadingDialog: LoadingDialog? = null
    /**
     * Assigned only by showLoading(count). dismissLoading checks isInitialized first, because
     * reading a lateinit property before assignment throws.
     */
    lateinit var countDownTimer: CountDownTimer

    /**
     * The generated setter is renamed to needloginValue so it does not clash on the JVM with the
     * explicit setNeedlogin below, which has the same signature. When the flag is true,
     * LoginExpiredEvent runs the needlogin() hook instead of finishing.
     */
    @set:JvmName("needloginValue") var needlogin: Boolean = false
    fun setNeedlogin(on: Boolean) { needlogin = on }

    var checkLogin: Boolean = true

    var page: Int = 1
    /**
     * -1 before the first onResume, then 1 while resumed and 0 after onPause.
     */
    var status: Int = -1
    /**
     * The smail_pay_flag seen by the last rebuild in the UserInfoChangedEvent handler. It is
     * stored as -1 when the user info is null, and a null info triggers a rebuild every time.
     */
    var smail_pay_flag: Int = -1
    /**
     * Stays null if FloatViews.createFloatView returns null, so every use goes through ?. or a try
     * block.
     */
    var floatRootView: View? = null

    /**
     * Makes the root fit system windows with a translucent status bar and dark status-bar content.
     * If setStatusBarDarkTheme returns false, it paints the bar with mainclor instead.
     */
    fun deepBar() {
        StatusBarUtil.setRootViewFitsSystemWindows(this, true)
        StatusBarUtil.setTranslucentStatus(this)
        if (!StatusBarUtil.setStatusBarDarkTheme(this, true)) {
            StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.mainclor))
        }
    }


    fun statbarWhite(): Boolean {
        return true
    }

    /**
     * Every resources lookup rewrites the configuration with fontScale 1, so the system font-size
     * setting never resizes this app's text.
     */
    override fun getResources(): Resources {
        val resources = super.getResources()
        if (resources.configuration.fontScale != 1f) { //非默认值
            val newConfig = resources.configuration
            if (newConfig.fontScale != 1f) {
                newConfig.fontScale = 1f
                resources.updateConfiguration(newConfig, resources.displayMetrics)
            }
        }
        return resources
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Reading resources here runs the override above, which resets fontScale before super
        // handles the change.
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(newBase: Context) {
        // The base context is wrapped with the resolved language before anything loads resources,
        // so every lookup through this context uses that language.
        val language = EEApp.instance.resolveLanguage(newBase)
        super.attachBaseContext(AppLanguageUtils.attachBaseContext(newBase, language))
    }

    /**
     * Returns at once when no language is stored. "en" and "en-US" both map to English. For
     * "zh-CN" the whole stored string becomes the language part, with the Chinese country code.
     */
    fun changeAppLanguage() {
        val local = Store.getLanguageLocal(this)
        if (local == null || "" == local) return
        val sta = local
        var locale: Locale? = null
        when (sta) {
            "en" -> locale = Locale("en", Locale.ENGLISH.country)
            "en-US" -> locale = Locale("en", Locale.ENGLISH.country)
            "zh-CN" -> locale = Locale(local, Locale.CHINESE.country)
        }
        val resources = resources
        val dm = resources.displayMetrics
        val config = resources.configuration
        config?.locale = locale
        resources.updateConfiguration(config, dm)
    }


    /**
     * Resolved again on every read, so it follows later changes to the stored setting.
     */
    val appLanguage: String
        get() = EEApp.instance.resolveLanguage(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState) // always call back to AppCompatActivity
        // Subscribing here makes every @Subscribe handler below fire in each live subclass
        // instance until onDestroy unregisters it.
        EventBus.getDefault().register(this)
        changeAppLanguage()
        NetStateChangeReceiver.register(this)
        // MainActivity and the task screens skip this step. MainActivity builds its floating view
        // later, in the UserInfoChangedEvent handler.
        if (this !is MainActivity && this !is TaskAct && this !is TaskGameAct && this !is TaskActMerge) {
            initFloatView()
        }
    }

    /**
     * Restarts the activity with its own intent and no transition, so attachBaseContext runs again
     * and picks up a new language.
     */
    open fun reload() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    /**
     * Empty hook for subclasses. It is called from the LoginExpiredEvent handler when needlogin is
     * true.
     */
    open fun needlogin() {

    }

    /**
     * Forwards to Net.requestNet. The call picks the CommonApi endpoint, sr is an optional refresh
     * layout, and the callback gets a success flag and the response.
     */
    fun <T> requestNet(
        call: (CommonApi) -> Observable<BaseResponse<T>>,
        sr: SwipeRefreshLayout? = null,
        showLog: Boolean = true,
        callback: (Boolean, BaseResponse<T>) -> Unit
    ) {
        Net.requestNet(call, sr, showLog, callback)
    }

    fun showT(s: String?) {
        // For a null string, toString() yields the text "null", which is what gets shown.
        ToastKit.show(this, s.toString())
    }

    fun showLoading() {
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.show()
        loadingDialog!!.setOnDismissListener { dialog: DialogInterface? -> }
    }

    /**
     * Shows the loading dialog with a seconds countdown. A timer runs for count × 1000 ms with
     * 1000 ms ticks, and each tick lowers remain by one, so count 5 counts down 4, 3, and so on.
     * Dismissing the dialog cancels the timer. onFinish does nothing, so the dialog stays until
     * dismissLoading.
     */
    fun showLoading(count: Long) {
        var remain = count
        if (loadingDialog != null && loadingDialog!!.isShowing) return
        loadingDialog = LoadingDialog(this)
        loadingDialog!!.setMessage(getString(R.string.loadhint) + remain + " S")
        loadingDialog!!.show()
        loadingDialog!!.setOnDismissListener { dialog: DialogInterface? -> countDownTimer.cancel() }
        countDownTimer = object : CountDownTimer(count * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                Log.e("xxx", count.toString() + "")
                remain--
                loadingDialog?.setMessage(getString(R.string.loadhint) + "(" + remain + ")s")
            }

            override fun onFinish() {
            }
        }
        countDownTimer.start()
    }

    /**
     * Null, not false, when no loading dialog was ever created.
     */
    val isLoadShow: Boolean?
        get() = if (loadingDialog != null) loadingDialog!!.isShowing else null

    /**
     * Can be called when nothing is showing: a null dialog is skipped, the timer is cancelled only
     * if it was assigned, and any exception is printed.
     */
    fun dismissLoading() {
        try {
            loadingDialog?.dismiss()
            if (::countDownTimer.isInitialized) {
                countDownTimer.cancel()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null argument is dropped. Anything else goes to the default bus, reaching every registered
     * subscriber, including other live activities of this class.
     */
    fun sendEvent(obj: Any?) {
        if (obj != null) EventBus.getDefault().post(obj)
    }

    /**
     * With no thread mode given, EventBus runs these handlers on the posting thread.
     */
    @Subscribe
    fun onEvent(simpleEvent: SimpleEvent) {
    }

    @Subscribe
    fun onEvent(event: GuideShowEvent) {
        // Each registered activity, including those not in the foreground, opens its own guide
        // popup.
        AlertDialogs.PopupBuilder(this).setContent(DialogGuide(this, 0)).show()

    }

    @Subscribe
    fun onEvent(event: ErrorEvent) {
        try {
            dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Hides any loading dialog first, then toasts the message with a leading space.
        ToastKit.show(this, " " + event.message)
    }

    @Subscribe
    fun onEvent(expiredEvent: LoginExpiredEvent) {
        // With needlogin false, every registered activity finishes on this event.
        if (needlogin) {
            needlogin()
            return
        }
        finish()
    }

    @Subscribe
    fun onEvent(event: LanguageChangedEvent) {
        // A language change restarts each registered activity through reload.
        reload()
    }

    @Subscribe
    fun onEvent(event: AppEvents.ToastEvent) {
        ToastUtils2.showToast(this, event.message)
    }


    @Subscribe
    fun onEvent(event: AppEvents.CoinIncomeEvent) {
        AppLog.debug("收到FCM发送任务金币奖励  $event")
        // Shown with the "balance" flag and only under the gates in showReceiveCoin.
        showReceiveCoin(event.income, event.money, "balance")
    }

    @Subscribe
    fun onEvent(event: PendingCoinEvent) {
        // The "PENDNUM" counter swallows the first auto_reward_num pending events. With
        // auto_reward_num 3, events one to three only count up, and the fourth and every later one
        // show the dialog, since the counter is never reset here. Without user info, or in an
        // activity that is not resumed, the event is ignored.
        var num = SPUtils.get(this, "PENDNUM", 0) as Int
        val info = EEApp.getUserInfo()
        if (info != null && status == 1) {
            if (num < info.auto_reward_num) {
                num += 1
                SPUtils.put(this, "PENDNUM", num)
            } else {
                // Pending rewards pass a money value of 0.0 and the "pending" flag.
                showReceiveCoin(event.income, 0.0, "pending")
            }
        }
    }

    @Subscribe
    fun onEvent(liquidationsuccess: CoinReceivedEvent) {
        AppLog.debug(LuckCodeState.luckCode.toString())
        // The handler only logs and shows the luck code; the dialog itself checks whether there is
        // one.
        showLuckCodeDialog()
    }

    /**
     * A luckCode of -1 means none is pending. The code is reset to -1 after showing, so only the
     * first resumed activity to handle the event shows it.
     */
    private fun showLuckCodeDialog() {
        if (LuckCodeState.luckCode != -1 && status == 1) {
            val code = DialogLuckCode(this, LuckCodeState.luckCode)
            val builder: AlertDialogs.PopupBuilder =
                AlertDialogs.PopupBuilder(this).setCancelable(true)
                    .setCanceledOnTouchOutside(true).setGravityCenter(true)
            builder.setContent(code).show()
            LuckCodeState.luckCode = -1
        }
    }

    private fun showReceiveCoin(inCome: Int, money: Double, flag: String) {
        // Skipped when RedDialog.flag() returns true or when the activity is not resumed. Sounds
        // are loaded before the dialog opens.
        if (!RedDialog.flag()) {
            if (status == 1) {
                SoundPlayer.loadSounds(this)
                val builder: AlertDialogs.PopupBuilder =
                    AlertDialogs.PopupBuilder(this).setGravityCenter(true).setShowLoading(true)
                        .setBackgroundColor(getColor(R.color.l_transparent))
                        .setAnimated(true).setCloseOnBackPressed(true)
                val code = DialogReceiveCoin(this, inCome, money, flag)
                builder.setContent(code).show()
            }
        }
    }

    @Subscribe
    fun onEvent(event: AppEvents.OfferNotApprovedEvent) {
        val content: String
        val comfirm: String
        // Type 1 shows the timeout text with a video button. Types 2 and 3 show the not-approved
        // text with a feedback button. Any other type shows empty texts.
        when (event.type) {
            1 -> {
                content = getString(R.string.offer_timeout)
                comfirm = "Watch teaching video"
            }

            2, 3 -> {
                content = getString(R.string.offer_not_approved)
                comfirm = "Feedback"
            }

            else -> {
                content = ""
                comfirm = ""
            }
        }

        val code = DialogNormal2.createAndShow(
            this@KtBaseAct,
            getString(R.string.tips),
            content, "", comfirm
        )
        code.setOnViewClickClickListener(object : DialogNormal2.ClickCallback {
            override fun next() {
                // Only type 1 opens the video player. Every other type, including unknown ones,
                // opens FeedbackAct and logs its own behavior number.
                if (event.type == 1) {
                    ActVideoPlayer.start(this@KtBaseAct)
                    Net.behavior(147)
                } else {
                    FeedbackAct.start(this@KtBaseAct)
                    Net.behavior(146)
                }
            }

            override fun cancel() {
            }
        })
    }

    @Subscribe
    fun onEvent(event: AppEvents.OfferExpirationEvent) {
        // TaskAct and DrawActivity ignore this event, so no expiration popup appears over them.
        if (this is TaskAct || this is DrawActivity)
            return
        val dialog =
            DialogOfferExpiration(this, object : DialogOfferExpiration.ExpirationListener {
                override fun onComplete() {
                    // Type 9 opens TaskActType8, type 16 opens TaskGameAct with only the task
                    // number, and any other type opens TaskAct with its type.
                    when (event.type) {
                        9 -> {
                            TaskActType8.start(
                                this@KtBaseAct,
                                event.taskNo,
                                event.type
                            )
                        }

                        16 -> {
                            TaskGameAct.start(this@KtBaseAct, event.taskNo)
                        }

                        else -> {
                            TaskAct.start(this@KtBaseAct, event.taskNo, event.type)
                        }
                    }
                }
            }, "")

        val dialog1: AlertDialogs.PopupBuilder =
            AlertDialogs.PopupBuilder(this).setCancelable(false)
                .setCanceledOnTouchOutside(true)
        dialog1.setContent(dialog).show()
    }

    @Subscribe
    fun onEvent(event: AppEvents.RemainHintEvent) {
        DialogRemainHint.show(
            this, event.remain
        ).setOnViewClickClickListener(object : DialogRemainHint.ViewClickListener {
            override fun onNextClicked() {
                // Same routing by taskType as the expiration dialog. The current activity then
                // finishes, leaving the task screen in its place.
                when (event.taskType) {
                    9 -> {
                        TaskActType8.start(
                            this@KtBaseAct,
                            event.taskNo,
                            event.taskType
                        )
                    }

                    16 -> {
                        TaskGameAct.start(this@KtBaseAct, event.taskNo)
                    }

                    else -> {
                        TaskAct.start(this@KtBaseAct, event.taskNo, event.taskType)
                    }
                }
                finish()
            }
        })

    }


    override fun onDestroy() {
        // Dismissing the loading dialog here keeps it from outliving the activity's window.
        NetStateChangeReceiver.unregister(this)
        dismissLoading()
        try {
            // removeView throws when the view is null or was never added, which happens whenever
            // the flag was not 1, so the error is swallowed.
            windowManager.removeView(floatRootView)
        } catch (e: Exception) {
        }
        floatRootView?.let { FloatViews.floatViews.remove(it) }
        super.onDestroy()
        // Unregistered only after super.onDestroy, so events can still arrive during teardown.
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        val connected = ChannelProvider.isConnected()
        // Connectivity changes during a pause are not heard, because the listener is removed in
        // onPause. So the state is read afresh on each resume.
        AppConfig.instance.setEnabled(connected)
        NetStateChangeReceiver.addListener(this)
        MaticooAds.onResume(this)
        status = 1


        val info = EEApp.getUserInfo()
        // If the user info is missing or its flag is no longer 1, the floating view is taken off
        // the window. It stays in FloatViews.floatViews until onDestroy.
        if (info == null || info.smail_pay_flag != 1) {
            try {
                windowManager.removeView(floatRootView)
            } catch (e: Exception) {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        NetStateChangeReceiver.removeListener(this)
        MaticooAds.onPause(this)
        // From now on, coin and luck-code events no longer open dialogs in this activity.
        status = 0
    }

    override fun finish() {
        super.finish()
        // Suppresses the exit animation for every finish, including the one inside reload.
        overridePendingTransition(0, 0)
    }

    override fun onNetConnected(networkType: NetworkType?) {
        AppConfig.instance.setEnabled(true)
    }

    override fun onNetDisconnected() {
        AppConfig.instance.setEnabled(false)
    }

    @Subscribe
    fun onEvent(userInfoChangedEvent: UserInfoChangedEvent) {
        // Only MainActivity rebuilds its floating view. Example: stored -1 and new flag 1 gives a
        // rebuild that adds the view, while a second event with flag 1 changes nothing.
        if (this is MainActivity) {
            val info = EEApp.getUserInfo()
            if (info == null || info.smail_pay_flag != smail_pay_flag) {
                smail_pay_flag = info?.smail_pay_flag ?: -1
                // Posted to the main looper because the event may arrive on another thread, and
                // window changes must run on the main thread.
                Handler(mainLooper).post {
                    try {
                        windowManager.removeView(floatRootView)
                    } catch (e: Exception) {
                    }
                    floatRootView?.let { FloatViews.floatViews.remove(it) }
                    initFloatView()
                }
            }
        }
    }


    /**
     * Builds the floating view, wires dragging and clicks, and adds it to the window only when the
     * flag is 1.
     */
    private fun initFloatView() {
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.format = PixelFormat.RGBA_8888
        // Not focusable and not touch-modal, so key input and touches outside the small window
        // still reach the activity behind it.
        params.flags =
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        floatRootView = FloatViews.createFloatView(this)
        if (floatRootView != null) {
            floatRootView!!.setBackgroundColor(resources.getColor(R.color.transparent, null))
        }
        if (floatRootView != null) {
            floatRootView!!.setBackgroundDrawable(resources.getDrawable(R.drawable.tran, null))
        }
        floatRootView?.setOnTouchListener(DragTouchListener(params, windowManager))
        // Starts at the screen width on x and half the screen width on y: on a 1080 px wide
        // screen, x is 1080 and y is 540.
        params.x = ScreenUtils.getScreenWidth(this)
        params.y = (ScreenUtils.getScreenWidth(this) * 0.5).toInt()
        floatRootView?.setOnClickListener { view: View? ->
            showLoading()
            Net.smallAmount { drawAct: DrawActBean ->
                dismissLoading()
                // The small-amount dialog opens only when the returned data is non-empty. Loading
                // is hidden either way.
                if (!drawAct.data.isEmpty()) {
                    val builder: AlertDialogs.PopupBuilder =
                        AlertDialogs.PopupBuilder(this)
                    val code =
                        DialogSmallAmountNew(this, drawAct)
                    builder.setContent(code).show()
                }
            }
        }
        val info = EEApp.getUserInfo()
        if (info != null && info.smail_pay_flag == 1) {
            windowManager.addView(floatRootView, params)
        } else {
            // When the flag is not 1, this view and every tracked floating view are hidden. This
            // hides copies left from other activities as well.
            if (floatRootView != null) floatRootView!!.visibility = View.GONE
            try {
                var i = 0
                val n = FloatViews.floatViews.size
                while (i < n) {
                    FloatViews.floatViews[i].visibility = View.GONE
                    i++
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        floatRootView?.rootView?.findViewById<View>(R.id.imgGift)
            ?.startAnimation(rotateAnimation(1))
        // Tracked even when it was never added to the window, so onDestroy can remove it from the
        // list.
        floatRootView?.let { FloatViews.floatViews.add(it) }
    }

    private fun rotateAnimation(count: Int): Animation {
        val rotate = AnimationUtils.loadAnimation(
            this, R.anim.rotate_animation
        )
        // REVERSE makes each repeat of the loaded rotation play backwards.
        rotate.repeatMode = Animation.REVERSE
        return rotate
    }


    private fun needShowAds() {
        // Loads the main reward ad only when the server's flag is 1, and hides the loading dialog
        // when the load callback fires.
        Net.gameAds { gameAds: GameAds ->
            if (gameAds.flag == 1) {
                val rewardAdManager = RewardAdManager.getInstance()
                rewardAdManager?.loadMainAd { _: Int -> dismissLoading() }
            }
        }
    }

}
