/*
 * Runs the app's main screen: a five-page view pager switched by five bottom tabs, plus the
 * popups, countdowns and network calls around it. onCreate inflates the layout and schedules one
 * heartbeat. It loads user info, which may open reward dialogs and start the recommend-task
 * countdown, then builds the pages in init() and fires the update, FCM, help, first-day and
 * SDK-list requests. The companion object holds static state that other screens read through its
 * getters: the running flag, the home-selected flag, the popup list and four SDK slots. EventBus
 * subscribers let other components switch tabs, change the hint badge and open reward dialogs, and
 * the rewarded-ad listener reloads with a growing back-off.
 */
package com.torbelor.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import boot.BootTask
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.FirstDay
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.bean.RankingHistory
import com.torbelor.app.bean.SDKList
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.bean.Updateab
import com.torbelor.app.custom.SimpleAdapter
import com.torbelor.app.databinding.ActivityMainBinding
import com.torbelor.app.dialog.DialogAnnounce
import com.torbelor.app.dialog.DialogGuideReward
import com.torbelor.app.dialog.DialogPending
import com.torbelor.app.dialog.DialogRankReward
import com.torbelor.app.dialog.DialogRecommendTask
import com.torbelor.app.dialog.DialogUnFinishedTaskHint
import com.torbelor.app.floatv.FloatBallView
import com.torbelor.app.guide.GuideBuilder
import com.torbelor.app.guide.GuideController
import com.torbelor.app.guide.HomeTabGuideStepOne
import com.torbelor.app.guide.MineTabGuideStepOne
import com.torbelor.app.kit.Eyes
import com.torbelor.app.kit.SPUtils
import com.torbelor.app.main.fragment.Tab1Fragment
import com.torbelor.app.main.fragment.TabHybridFragment
import com.torbelor.app.main.fragment.cashout.CashoutFragment
import com.torbelor.app.main.fragment.game.TabHybridGameFragment
import com.torbelor.app.main.fragment.invite.InviteFragment
import com.torbelor.app.main.fragment.inviteversiona.InviteVersionA
import com.torbelor.app.splash.LoginActTourist
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActType8
import com.torbelor.app.vm.GGViewModel
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.lxj.xpopup.core.BasePopupView
import com.maticoo.sdk.core.MaticooAds
import device.GaidManager
import events.AuditCheckEvent
import events.CashoutTabEvent
import events.DrawEvent
import events.EvalJsMessage
import events.HideRewardHintEvent
import events.HideTab2Event
import events.HomeTabGuideEvent
import events.InviteTabEvent
import events.JumpTabEvent
import events.RefreshEvent2
import events.RefreshHomeEvent
import events.RefreshTaskEvent
import events.ShowAdEvent
import events.StepEvent
import events.StopTimerEvent
import events.SwitchTabEvent
import hooks.ActivityWatcher
import hooks.CreateHook
import hooks.ResumeHook
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import logging.AppLog
import notice.Notices
import app.dialog.AppCounter
import app.dialog.NoticeDialog
import app.dialog.UpdateDialog
import track.ResumeTracker
import app.device.AesUtils
import app.device.DeviceInfo
import app.device.SoundPlayer
import app.device.UsageStatsUtils
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.pow
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

/**
 * Acts as its own MaxRewardedAdListener; the callbacks near the end reload rewardedAd after it is
 * hidden or fails, and show it as soon as it loads.
 */
class MainActivity : KtBaseAct(), MaxRewardedAdListener {
    private var googleRewardedAd: RewardedAd? = null

    val tag = "MainActivity"
    val viewModel: GGViewModel by viewModels()

    lateinit var binding: ActivityMainBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // BootTask.run() is called before the ad manager gets this activity and before any request
        // below is made.
        BootTask.run()
        // The rewarded ads (RewardAdManager) show over the main screen.
        app.ads.RewardAdManager.activity = this
        needlogin = true


        // The observer is bound to this activity's lifecycle; each text the view model emits goes
        // through showTipDialog, which ignores null or empty values, so only real text opens a
        // NoticeDialog.
        viewModel.text.observe(this, Observer { newText ->
            showTipDialog(this, newText)
        })
        // Posts a single heartbeat 47 seconds from now; heartbeat() itself does not reschedule, so
        // this activity sends one per onCreate.
        scheduleHeartbeat()
        viewModel.requestGg()
        // The callback sets the Firebase user id and then may open up to two dialogs and start the
        // recommend countdown, depending on the fields checked below.
        Net.getUserinfo {
            FirebaseAnalytics.getInstance(this)
                .setUserId(it.uid.toString())

            AppLog.flag(!TextUtils.isEmpty(it.reward))
            // A non-empty reward string means the user has a task left unfinished; the hint dialog
            // itself returns early while an UpdateDialog is showing.
            if (!TextUtils.isEmpty(it.reward)) {
                showUnfinishedTaskHint(
                    it.reward,
                    it.task_type
                )

            }
            // Both reward and type must be non-zero; for example, type 2 with reward 0 shows
            // nothing.
            if (it.ranking_data.reward != 0 && it.ranking_data.type != 0) {
                showRankRewardDialog(
                    it.ranking_data.type,
                    it.ranking_data.ranking,
                    it.ranking_data.reward
                )
            }
            // recommend_interval is the number of one-second ticks startTimer waits.
            // AppCounter.counter must stay above zero for showRecommendTaskDialog to show or
            // re-arm the countdown.
            if (it.recommend_count > 0) {
                setRecommendInterval((it.recommend_interval.toLong()))
                AppCounter.counter = it.recommend_count
                startTimer()
            }
        }

        Net.privacy {

        }
        // init() uses binding, so it must run after setContentView above.
        init()

        registerFcmToken()
        checkUpdate()
        logRegister()

        fetchHelp()
        fetchFirstDay()
        CreateHook.attach(this)
        fetchSdkList()
    }

    /**
     * Fills the four static SDK slots from the server list; dismissLoading() runs whether or not
     * the request succeeded.
     */
    private fun fetchSdkList() {
        Net.requestNet(
            {
                it.sdkList(
                    HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->

                    }
                )
            }
        ) { success: Boolean, res: BaseResponse<List<SDKList>> ->
            dismissLoading()
            if (success) {
                res.data?.let { data ->
                    data.forEachIndexed { index, bean ->
                        when (data[index].sdk) {
                            1 -> setSdkListFirst(data[index])
                            2 -> setSdkListSecond(data[index])
                            3 -> setSdkListThird(data[index])
                            4 -> setSdkListFourth(data[index])
                        }
                    }

                }

            }
        }
    }

    /**
     * Called when the countdown ends. On success showRecommendTaskDialog decides whether to show
     * and restarts the countdown where needed. On failure it only logs, so the countdown stays
     * stopped until onResume or another startTimer call.
     */
    fun fetchRecommendTask() {
        Net.requestNet(
            {
                it.getRecommendTask(
                    HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->

                    }
                )
            }
        ) { success: Boolean, res: BaseResponse<TaskInfo> ->
            if (success) {
                showRecommendTaskDialog(res.data)
            } else {
                Log.e("xxx", "获取推荐任务失败")
            }
        }
    }

    fun scheduleHeartbeat() {
        Handler(Looper.getMainLooper()).postDelayed(
            { heartbeat() }, 47 * 1000L
        )
    }

    /**
     * Static state here outlives any single MainActivity instance and is shared with other screens
     * through the getters and setters below.
     */
    companion object {
        @JvmField
        val DEFAULT_TAB: Int = 0
        private var isRunning = false
        private var homeSelected = true
        /**
         * The request body carries one AES-encrypted "key" built from DeviceInfo.getHeartInfo3 for
         * the current GAID; the response is ignored.
         */
        private fun heartbeat() {
            Net.requestNet(
                {
                    it.heartbeat3(
                        HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->
                            map["key"] =
                                AesUtils.encrypt("&" + DeviceInfo.getHeartInfo3(GaidManager.currentGaid()) + "&heart&ez-money")
                        }
                    )
                }
            ) { success: Boolean, res: BaseResponse<List<RankingHistory>> ->
            }
        }

        /**
         * Tab numbers and pager pages differ: tab1→page 0, tab2→page 1, tab5→page 2, tab3→page 3,
         * tab4→page 4, matching the order init() adds fragments. Every handler first clears all
         * tab highlights, jumps without animation, leaves full screen and sets dark status-bar
         * icons.
         */
        private fun onTab1Clicked(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(0, false)
            activity.binding.tab1.isSelected = true
            activity.setFullScreen(false)
            activity.setStatusBarDark(activity, true)
            // Tabs 1, 3 and 4 post the same JavaScript call so the hybrid page returns to its home
            // view.
            EventBus.getDefault().post(EvalJsMessage("javascript:webGoHome()"))
            homeSelected = true

            // Only tab1 reports behavior 125 and the Firebase event Money125.
            Net.behavior(125)
            FirebaseAnalytics.getInstance(activity).logEvent("Money125", Bundle())

        }


        private fun onTab2Clicked(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(1, false)
            activity.binding.tab2.isSelected = true
            activity.setFullScreen(false)
            activity.setStatusBarDark(activity, true)

            // Tabs 2 and 5 post both refresh events so their pages reload their data.
            activity.sendEvent(RefreshTaskEvent())
            activity.sendEvent(RefreshHomeEvent())
            // Tab2 is the only tab that clears homeSelected, so recommend-task popups are held
            // back while it is the last tab clicked.
            homeSelected = false
        }


        private fun onTab3Clicked(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(3, false)
            activity.binding.tab3.isSelected = true
            activity.setFullScreen(false)
            activity.sendEvent(CashoutTabEvent())
            activity.setStatusBarDark(activity, true)

            EventBus.getDefault().post(EvalJsMessage("javascript:webGoHome()"))

            homeSelected = true
        }

        private fun onTab4Clicked(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(4, false)
            activity.binding.tab4.isSelected = true
            activity.setFullScreen(false)
            activity.sendEvent(InviteTabEvent())
            activity.setStatusBarDark(activity, true)

            EventBus.getDefault().post(EvalJsMessage("javascript:webGoHome()"))

            homeSelected = true
        }

        private fun onTab5Clicked(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(2, false)
            activity.binding.tab5.isSelected = true
            activity.setFullScreen(false)
            activity.setStatusBarDark(activity, true)
            homeSelected = true

            activity.sendEvent(RefreshTaskEvent())
            activity.sendEvent(RefreshHomeEvent())
        }

        /**
         * Same steps as onTab5Clicked. init() sets this listener on tab5 after that one, so this
         * is the body tab5 clicks run.
         */
        private fun onTab5ClickedAgain(activity: MainActivity, view: View) {
            activity.clearTabSelection()
            activity.binding.viewpager.setCurrentItem(2, false)
            activity.binding.tab5.isSelected = true
            activity.setFullScreen(false)
            activity.setStatusBarDark(activity, true)
            homeSelected = true

            activity.sendEvent(RefreshTaskEvent())
            activity.sendEvent(RefreshHomeEvent())
        }

        /**
         * Runs one second after init() through a posted runnable.
         */
        private fun delayedInit(activity: MainActivity) {
            activity.checkAuditAndGuide()
        }

        private fun redirectToLogin(activity: MainActivity) {
            LoginActTourist.start(activity)
            // Finishing here takes MainActivity off the back stack, so back from the login screen
            // does not return to it.
            activity.finish()
        }

        private fun reloadRewardedAd(activity: MainActivity) {
            activity.rewardedAd.loadAd()
        }

        private fun showTipDialog(activity: MainActivity, newText: String?) {
            if (!TextUtils.isEmpty(newText)) {
                NoticeDialog(activity, newText!!).show()
            }
        }

        private fun showRewardDialogFromEvent(activity: MainActivity, event: StepEvent) {
            activity.showGuideReward(event.reward)
        }

        /**
         * performClick runs the tab's listener as a user tap would, including its events and
         * analytics calls; the clickTab helpers below work the same way.
         */
        private fun clickTab2Delayed(activity: MainActivity) {
            activity.binding.tab2.performClick()
        }

        private fun clickTab5(activity: MainActivity) {
            activity.binding.tab5.performClick()
        }

        private fun clickTab2(activity: MainActivity) {
            activity.binding.tab2.performClick()
        }

        private fun clickTab3(activity: MainActivity) {
            activity.binding.tab3.performClick()

        }

        private fun clickTab4(activity: MainActivity) {
            activity.binding.tab4.performClick()
        }

        /**
         * Static list; fetchHelp adds its announcement popup here, and getPopupList() exposes the
         * same mutable list to other code.
         */
        private val popupList: MutableList<BasePopupView> = arrayListOf()
        fun getPopupList(): MutableList<BasePopupView> {
            return popupList
        }

        private fun clickTab1(activity: MainActivity) {
            activity.binding.tab1.performClick()
        }

        fun isHomeSelected(): Boolean {
            return homeSelected
        }

        /**
         * Slots start null and stay null until fetchSdkList gets a successful response with a
         * matching sdk code.
         */
        private var sdkListFirst: SDKList? = null
        private var sdkListSecond: SDKList? = null
        private var sdkListThird: SDKList? = null

        private var sdkListFourth: SDKList? = null
        fun getSdkListSecond(): SDKList? {
            return sdkListSecond
        }

        fun getSdkListThird(): SDKList? {
            return sdkListThird
        }

        fun getSdkListFourth(): SDKList? {
            return sdkListFourth
        }

        fun getSdkListFirst(): SDKList? {
            return sdkListFirst
        }

        /**
         * true from onResume until onStop.
         */
        fun isRunningStatic(): Boolean {
            return isRunning
        }

        /** True while a popup that reports itself here (the first-day invite popup) is open. */
        private var dialogShowing = false

        fun isDialogShowing(): Boolean {
            return dialogShowing
        }

        fun setDialogShowing(showing: Boolean) {
            dialogShowing = showing
        }

        fun start(context: Activity) {
            context.startActivity(Intent(context, MainActivity::class.java))
            // Passing 0, 0 turns off the enter and exit animations for this switch.
            context.overridePendingTransition(0, 0)
        }

        fun setHomeSelected(homeSelected: Boolean) {
            MainActivity.homeSelected = homeSelected
        }

        fun setSdkListSecond(sdkListSecond: SDKList?) {
            MainActivity.sdkListSecond = sdkListSecond
        }

        fun setSdkListThird(sdkListThird: SDKList?) {
            MainActivity.sdkListThird = sdkListThird
        }

        fun setSdkListFourth(sdkListFourth: SDKList?) {
            MainActivity.sdkListFourth = sdkListFourth
        }

        fun setSdkListFirst(sdkListFirst: SDKList?) {
            MainActivity.sdkListFirst = sdkListFirst
        }

        fun setRunning(running: Boolean) {
            isRunning = running
        }

        private fun uploadFcmToken(task: Task<*>) {
            // On failure it only logs and sends nothing. On success the token is read as a String
            // and posted as id_token, and the result is only logged.
            if (!task.isSuccessful) {
                Log.w("xxx", "Fetching FCM registration token failed", task.exception)
                return
            }

            // Get new FCM registration token
            val token = task.result as String

            Net.requestNet(
                {
                    it.initFcm(
                        HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->
                            map["id_token"] = token
                        }
                    )
                }
            ) { success: Boolean, res: BaseResponse<Any> ->
                Log.e("xxx", success.toString())
            }

        }
    }

    /**
     * Counts ad-load failures since the last successful load; it is a Double so it feeds straight
     * into pow in onAdLoadFailed.
     */
    private var retryDelayCount: Double = 0.0
    /**
     * The float ball is removed only when overlay permission is granted, and any exception from
     * the removal is swallowed.
     */
    fun removeFloatView2(context: Context) {
        try {
            if (Settings.canDrawOverlays(context)) {
            FloatBallView.getInstance(EEApp.getContext()).removeFloatView()
            }
        } catch (e: Exception) {


        }

    }

    /**
     * onStop posts this event, so leaving the screen stops the recommend countdown; onResume later
     * decides whether to restart it.
     */
    @Subscribe
    fun onEvent(stay: StopTimerEvent) {
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
    }

    override fun onPause() {
        super.onPause()
        MaticooAds.onPause(this)

    }

    override fun onResume() {
        super.onResume()
        removeFloatView2(this)

        // Reports behavior 1 on every resume, including the first one after onCreate.
        Net.behavior(1)
        AppLog.d("${timerDisposable?.isDisposed}   ${taskPopup?.isShow()}") // 当 非第一次进入app 或者 没有弹窗弹窗
        // The timer restarts only if one was created before and has since been disposed (for
        // example by the StopTimerEvent from onStop), and either no task popup exists or its isShow()
        // returns false.
        if (timerDisposable != null && timerDisposable!!.isDisposed && (taskPopup != null && !taskPopup!!.isShow() || taskPopup == null)) {
            startTimer()
        }
        // isRunning is set after the timer check and before the ad SDK and hooks are told about
        // the resume.
        isRunning = true

        MaticooAds.onResume(this)
        ResumeHook.attach(this)
        ResumeTracker.attach(this)
        ActivityWatcher.attach(this)

    }

    override fun onRestart() {
        super.onRestart()
    }



    /**
     * Clears the running flag first, then posts StopTimerEvent for the subscriber above.
     */
    override fun onStop() {
        super.onStop()
        isRunning = false
        EventBus.getDefault().post(StopTimerEvent())
    }

    /**
     * The requestCode is only logged. Every result posts a JS callback with res 1 when usage-stats
     * permission is now granted and res 0 otherwise.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("xxx", "${requestCode}123123MainActivity")
        if (UsageStatsUtils.hasUsageStatsPermission(this)) {
            EventBus.getDefault().post(EvalJsMessage("javascript:callback({res:1})"))
        } else {
            EventBus.getDefault().post(EvalJsMessage("javascript:callback({res:0})"))
        }
    }

    override fun needlogin() {
        // Waits one second before opening the tourist login screen and finishing this activity.
        Handler(Looper.getMainLooper()).postDelayed(
            { redirectToLogin(this) }, 1000
        )
    }


    /**
     * Both stamps go through a seconds-precision format and are parsed back, so milliseconds are
     * dropped. Example: a 90,061,000 ms gap logs "in 1:1:61000", which is days, hours, then the
     * remaining milliseconds under an hour.
     */
    fun logTimeDifference(startTimeStamp: Long, endTimeStamp: Long) {
        // 定义日期格式
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        // 将时间戳格式化为字符串
        val endDate = dateFormat.format(endTimeStamp)
        val startDate = dateFormat.format(startTimeStamp)

        // 解析字符串为 Date 对象以计算时间差
        val dateFormat2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        try {
            val start = dateFormat2.parse(startDate)
            val end = dateFormat2.parse(endDate)

            // 计算时间差（毫秒）
            val diffInMillis = end.time - start.time

            // 将毫秒转换为天、小时和不足一小时的剩余毫秒
            val days = diffInMillis / (1000 * 60 * 60 * 24)
            val hours = (diffInMillis % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            val rest = diffInMillis % (1000 * 60 * 60)

            Log.e("xxx", "in ${days}:${hours}:${rest}")
        } catch (e: Exception) {
        }
    }

    /**
     * 上传广告信息
     */
    fun reportAdReward(
        startTime: Long,
        amount: Int,
        type: String
    ) {

        // end_time is taken at request time as whole Unix seconds (milliseconds / 1000), while
        // start_time is sent exactly as passed in; the response is ignored.
        Net.requestNet(
            {
                it.ad(
                    HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->
                        map["start_time"] = startTime
                        map["end_time"] = System.currentTimeMillis() / 1000
                        map["amount"] = amount
                        map["type"] = type

                    }
                )
            }
        ) { success: Boolean, res: BaseResponse<Any> ->
        }
    }

    @Subscribe
    fun onEvent(events: RefreshEvent2?) {
        // A null event or an income of zero or less shows nothing.
        if (events != null) {
            val in_coming: Int = events.income
            if (in_coming > 0)
                showPendingDialog(
                    in_coming
                )
        }

    }

    /**
     * 弹出提现后记录
     */
    private fun showPendingDialog(inCome: Int) {
        // The dialog opens only when cached user info exists, but the sounds at the end load
        // either way.
        EEApp.getUserInfo()?.let {
            DialogPending.show(this,
                inCome, 2,
                it.task_ad_reward
            )
        }

        SoundPlayer.loadSounds(this)
    }

    /**
     * Opens the same pending dialog with the event's amount, with no positive-amount check and no
     * sound loading.
     */
    @Subscribe
    fun onEvent(events: Notices.PendingRewardEvent) {
        EEApp.getUserInfo()?.let {
            DialogPending.show(this,
                events.amount, 2,
                it.task_ad_reward
            )
        }
    }

    fun checkAuditAndGuide() {
        // "auditing" defaults to 1, so tab3 is shown and the guide offered only after a stored
        // value other than 1 exists. The guide opens only while the "guide" flag, default false,
        // is still false.
        if (SPUtils.get(this, "auditing", 1) != 1) { //非审核 正常上架
            binding.tab3.visibility = View.VISIBLE
            binding.menu.invalidate()
            val booleanExtra = SPUtils.get(this, "guide", false)
            if (!(booleanExtra as Boolean)) {
                showMaskGuide()
            }
        }
    }

    fun checkUpdate() {
        // The dialog needs is_update, content and url all non-null, and is_update == 1 marks it
        // mandatory. Channel "android" always shows it, channel "google" only when google_flag is
        // 1 and this activity is not finishing, and any other channel never shows it.
        requestNet(
            {

                it.version(
                    HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->

                    }
                )
            }
        ) { success: Boolean, res: BaseResponse<Updateab> ->
            if (success) {
                res.data?.let {

                    if (it.is_update != null && it.content != null && it.url != null) {
                        val mustUpdate = it.is_update == 1
                        val fromServer = it.content.toString()
                        val url = it.url

                        val enforce = it.enforce
                        val mgr = UpdateDialog(this, mustUpdate, fromServer, url, enforce)

                        if (EEApp.getChannel() == "android")
                            mgr.show()
                        else if (EEApp.getChannel() == "google") {
                            if (it.google_flag == 1) {

                                if (!isFinishing) mgr.show()
                            }
                        }

                    }

                }
            }
        }
    }

    fun registerFcmToken() {
        // Fetches the current FCM token asynchronously; uploadFcmToken handles both success and
        // failure.
        FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    uploadFcmToken(task)
                }
    }

    private var helpShown = false
    fun setHelpShown(helpShown: Boolean) {
        this.helpShown = helpShown
    }

    fun isHelpShown(): Boolean {
        return helpShown
    }

    /**
     * A successful response with id 0 means there is no announcement to show; a null data object
     * shows nothing and logs nothing.
     */
    fun fetchHelp() {
        Net.requestNet(
            {
                it.getArticle(
                    HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> ->

                    }
                )
            }
        ) { success: Boolean, res: BaseResponse<HelpBean> ->
            if (success) {
                res.data?.let { data ->
                    if (data.id != 0) {
                        showHelpDialog(data)
                    } else {
                        AppLog.e("公告没有呢")
                    }
                }

            } else {
                Log.e("xxx", "获取公告失败")
            }
        }
    }


    /**
     * Assigning systemUiVisibility replaces any flags set earlier, and both branches keep
     * LAYOUT_FULLSCREEN so content still draws under the status bar.
     */
    fun setStatusBarDark(activity: Activity, dark: Boolean) {
        // 拿到decorView
        val decorView = activity.window.decorView
        // dark 为 true 时使用浅色状态栏（深色图标）
        if (dark) {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        // 重新刷新
        decorView.invalidate()
    }

    fun setFullScreen(tag: Boolean) {
        Eyes.fullScreen(this, tag)
    }

    /**
     * Every tab handler and SwitchTabEvent call this first, so at most one tab stays highlighted.
     */
    fun clearTabSelection() {
        binding.tab1.isSelected = false
        binding.tab2.isSelected = false
        binding.tab3.isSelected = false
        binding.tab4.isSelected = false
        binding.tab5.isSelected = false
    }

    fun fetchFirstDay() {
        // The invite page's first-show flag is true only when first_day is exactly 1; a null data
        // object sets it false.
        Net.requestNet(

            { it.isFirstDay(HttpUtils.getRequestBody { map: java.util.HashMap<String, Any> -> }) }
        ) { success: Boolean, res: BaseResponse<FirstDay> ->
            if (success) {
                InviteFragment.setFirstShow(res.data?.first_day == 1)
                Log.e("isFirstDay", res.data.toString())
            } else {
                Log.e("isFirstDay", "获取公告失败")
            }
        }
    }

    /**
     * Logs "Register" each time onCreate runs, so a recreated activity logs it again.
     */
    fun logRegister() {
        val logger = AppEventsLogger.newLogger(this)
        logger.logEvent("Register")

        AppEventsLogger.activateApp(application)
    }

    /**
     * Stays null until the first startTimer. onResume reads isDisposed to decide on a restart, and
     * the StopTimerEvent handler and onDestroy dispose it.
     */
    var timerDisposable: Disposable? = null
    private var recommendTime: Long = 0
    /**
     * Measured in one-second ticks, because startTimer compares it against the interval's tick
     * count.
     */
    private var recommendInterval: Long = 0

    fun getRecommendTime(): Long {
        return recommendTime
    }

    fun setRecommendTime(recommendTime: Long) {
        this.recommendTime = recommendTime
    }

    fun getRecommendInterval(): Long {
        return recommendInterval
    }

    fun setRecommendInterval(recommendInterval: Long) {
        this.recommendInterval = recommendInterval
    }

    /**
     * Observable.interval emits 0 after one second, 1 after two, and so on. With recommendInterval
     * 30 the tick value 30 arrives about 31 seconds after start, which fetches a recommend task
     * and disposes this subscription. Each call replaces timerDisposable with the new
     * subscription.
     */
    private fun startTimer() {
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(u7.a_2.d())
                .observeOn(a7.a_2.b())
                .subscribe { aLong ->
                    // 计时达到推荐间隔后拉取推荐任务并停止计时
                    if (aLong >= recommendInterval || timerDisposable!!.isDisposed) {
                        fetchRecommendTask()
                        timerDisposable?.dispose()
                    }
                }
    }

    /**
     * The last recommend popup built; onResume reads isShow() on it to decide whether to restart
     * the countdown.
     */
    private var taskPopup: BasePopupView? = null
    /**
     * A popup is built only for a task with a non-empty number while no UpdateDialog is showing.
     * Any other case falls through to restart the countdown at the end of this method.
     */
    private fun showRecommendTaskDialog(data: TaskInfo?) {
        if (data != null && !TextUtils.isEmpty(data.no)) {
            if (!UpdateDialog.isShowing()) {
                if (UpdateDialog.isShowing()) return
                val dialog = DialogRecommendTask(this, data)
                dialog.setOnViewClickClickListener(object : DialogRecommendTask.TaskClickListener {
                    override fun onAccept() {
                        // Type 9 tasks open TaskActType8; every other type opens TaskAct. Both
                        // accept and cancel restart the countdown.
                        if (data.type == 9) {
                            //游戏任务直接显示页面
                            TaskActType8.start(this@MainActivity, data.no, data.type)
                        } else {
                            TaskAct.start(this@MainActivity, data.no, data.type)
                        }
                        startTimer()
                    }

                    override fun cancel() {
                        startTimer()
                    }
                })
                // Back press and outside touches do not dismiss this popup.
                taskPopup = XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(dialog)
                Log.e("xxxC", homeSelected.toString())
                // The popup shows only while AppCounter.counter is above zero and the home flag is
                // set. Otherwise the countdown is stopped and, when the counter is still positive,
                // restarted, so the offer is retried after another full interval.
                if (AppCounter.counter > 0 && homeSelected)
                taskPopup?.show()

                else {
                    timerDisposable?.dispose()
                    if (AppCounter.counter > 0)
                    startTimer()

                }

                return
            }
        }

        // Reached for null data, an empty task number or an open UpdateDialog; the countdown
        // starts again so another fetch follows.
        startTimer()
    }

    /**
     *  显示排名奖励
     */
    private fun showRankRewardDialog(type: Int, ranking: String, reward: Int) {
        // The reward is passed to the dialog as a string; back press and outside touches cannot
        // close it.
        val dialog = DialogRankReward(this, ranking, reward.toString(), type)
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()

    }


    fun showGuideReward(reward: Int) {
        val dialog: DialogGuideReward = DialogGuideReward(this, reward)
        dialog.setOnViewClickClickListener(object : DialogGuideReward.RewardListener {
            // Tapping next reports behavior 27 and logs GuideRewardClick to both Firebase and the
            // Facebook logger.
            override fun next() {
                Net.behavior(27)
                FirebaseAnalytics.getInstance(this@MainActivity)
                        .logEvent("GuideRewardClick", Bundle())
                AppEventsLogger.newLogger(this@MainActivity).logEvent("GuideRewardClick")
            }
        })
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()

    }

    /**
     * 显示帮助公告
     */
    private fun showHelpDialog(bean: HelpBean) {
        // The popup is destroyed on dismiss and is also added to the static popupList, where other
        // code can reach it through getPopupList().
        val dialog = DialogAnnounce(this, bean)
        val task = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialog)
        popupList.add(task)
        task.show()
    }

    val fragments: ArrayList<Fragment> = java.util.ArrayList()
    /**
     * Clearing first lets a repeated call rebuild the pages instead of stacking duplicates. The
     * add order fixes page indexes 0–4, which the tab handlers and SwitchTabEvent rely on.
     */
    fun init() {
        fragments.clear()

        val tab1Fragment = TabHybridGameFragment.newInstance()
        fragments.add(tab1Fragment)

        val tab2Fragment = TabHybridFragment.newInstance()
        fragments.add(tab2Fragment)

        val tab5Fragment = Tab1Fragment.newInstance()
        fragments.add(tab5Fragment)

        val tab4Fragment = CashoutFragment.newInstance()
        fragments.add(tab4Fragment)

        val tab3Fragment = InviteVersionA.createInstance()
        fragments.add(tab3Fragment)


        binding.viewpager.adapter = SimpleAdapter(supportFragmentManager, fragments)
        // A limit equal to the page count keeps all five fragments alive while the user switches
        // tabs.
        binding.viewpager.offscreenPageLimit = fragments.size
        binding.viewpager.setCurrentItem(2, false)


        binding.tab1.setOnClickListener { view: View ->
            onTab1Clicked(
                this,
                view
            )
        }

        binding.tab2.setOnClickListener { view: View ->
            onTab2Clicked(
                this,
                view
            )
        }

        binding.tab3.setOnClickListener { view: View ->
            onTab3Clicked(
                this,
                view
            )
        }

        binding.tab4.setOnClickListener { view: View ->
            onTab4Clicked(
                this,
                view
            )
        }

        binding.tab5.setOnClickListener { view: View ->
            onTab5Clicked(
                this,
                view
            )
        }

        binding.tab5.setOnClickListener { view: View ->
            onTab5ClickedAgain(
                this,
                view
            )
        }
        // The click runs tab5's listener, which selects page 2, highlights tab5 and posts both
        // refresh events at start-up.
        binding.tab5.performClick()

        // The audit check and guide run one second after init, through delayedInit.
        Handler(Looper.getMainLooper()).postDelayed(
            { delayedInit(this) }, 1000
        )
    }


    fun showMaskGuide() {
        // Checking isVisible keeps a second TransparentActivity from launching while one is
        // already shown.
        val b = TransparentActivity.isVisible
        if (!b) {
            TransparentActivity.start(this, 1, 0)
        }
    }


    fun showHomeTabGuide(view: View?) {
        // MASK_HOME_TAB defaults to true. This guide's dismissal opens the tab3 guide, and that
        // guide's dismissal stores false, so the pair appears once.
        val viewResult = SPUtils.get(this, "MASK_HOME_TAB", true)
        if (viewResult as Boolean) {
            val guideController: GuideController = GuideBuilder()
                    .t(view)
                    .c(150)
                    .l(-1)
                    .m(-1)
                    .n(-1)
                    .k(-1)
                    .h(120)
                    .d(true)
                    .a(HomeTabGuideStepOne())
                    .b()
            guideController.h(object : GuideBuilder.c_2 {
                override fun onShown() {
                }

                override fun onDismiss() {
                    showMineTabGuide(binding.tab3)
                }
            })
            guideController.n(this)
        }
    }

     fun showMineTabGuide(view: View?) {
        val viewResult = SPUtils.get(this, "MASK_HOME_TAB", true)
        if (viewResult as Boolean) {
            val guideController: GuideController = GuideBuilder()
                    .t(view)
                    .c(150)
                    .l(-1)
                    .m(-1)
                    .n(-1)
                    .k(-1)
                    .h(120)
                    .d(true)
                    .a(MineTabGuideStepOne())
                    .b()
            guideController.h(object : GuideBuilder.c_2 {
                override fun onShown() {
                }

                override fun onDismiss() {
                    // Storing false stops both guides from showing again, and behavior 2 is
                    // reported when the guide finishes.
                    SPUtils.put(this@MainActivity, "MASK_HOME_TAB", false)
                    Net.behavior(2)
                }
            })
            guideController.n(this)
        }
    }

    override fun onAdDisplayed(maxAd: MaxAd?) {}
    /**
     * Reloading after the ad closes, together with onAdLoaded calling showAd, means each hidden ad
     * leads to another ad being shown once it loads.
     */
    override fun onAdHidden(maxAd: MaxAd?) {
        rewardedAd.loadAd()
    }

    override fun onAdClicked(maxAd: MaxAd?) {}
    /**
     * The delay is 2^min(6, failures) seconds: 2 s after the first failure, 4 s after the second,
     * and 64 s from the sixth onward, until onAdLoaded resets the count.
     */
    override fun onAdLoadFailed(s: String?, maxError: MaxError?) {
        // Rewarded ad failed to load.
        // We recommend retrying with exponentially higher delays, up to a maximum delay (in this case 64 seconds).
        retryDelayCount++
        val delayMillis =
                TimeUnit.SECONDS.toMillis(
                        2.0.pow(min(6.0, retryDelayCount))
                                .toLong()
                )
        // Handler() with no argument binds to the looper of the thread running this callback.
        Handler().postDelayed({ reloadRewardedAd(this) }, delayMillis)
    }

    override fun onAdDisplayFailed(maxAd: MaxAd?, maxError: MaxError?) {
        rewardedAd.loadAd()
    }

    private lateinit var rewardedAd: MaxRewardedAd
    /**
     * Resets the back-off and shows the ad immediately, so every load, retries included, ends in a
     * display.
     */
    override fun onAdLoaded(maxAd: MaxAd?) {
        // Rewarded ad is ready to be shown.
        // Reset the retry attempts
        retryDelayCount = 0.0
        //如果需要奖励动画 你可以通过 MaxRewardedAdListener.onUserRewarded(MaxAd, MaxReward) 判断奖励时机
        rewardedAd.showAd()
    }

    override fun onRewardedVideoStarted(ad: MaxAd?) {}
    override fun onRewardedVideoCompleted(ad: MaxAd?) {}
    override fun onUserRewarded(p0: MaxAd?, p1: MaxReward?) {}
    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so its subscriber no longer runs for this destroyed activity.
        if (timerDisposable != null) {
            timerDisposable!!.dispose()
        }
    }

    @Subscribe
    fun onEvent(event: StepEvent) {
        // Waits one second before opening the guide reward dialog with the event's reward.
        Handler(Looper.getMainLooper()).postDelayed({
            showRewardDialogFromEvent(this, event)
        }, 1000)
    }

    private fun showUnfinishedTaskHint(reward: String?, type: Int) {
        // Nothing is shown while an UpdateDialog is open; the hint is not retried later.
        if (UpdateDialog.isShowing()) {
            return
        }
        val dialog = DialogUnFinishedTaskHint(this, reward.toString(), type)
        dialog.setOnViewClickClickListener( object : DialogUnFinishedTaskHint.OnNextClickListener {

            override fun next() {
                // Task details are read from the cached user info at click time, not from the
                // arguments. Type 9 opens TaskActType8; other types open TaskAct with
                // remain_task_flag as the third argument.
                val userInfo = EEApp.getUserInfo()
                if (userInfo != null) {
                    if (userInfo.task_type == 9) {
                        //游戏任务直接显示页面
                        TaskActType8.start(this@MainActivity, userInfo.task_no, userInfo.task_type)
                    } else {
                        TaskAct.start(this@MainActivity, userInfo.task_no, userInfo.remain_task_flag)
                    }
                }
            }
        })
        XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(dialog).show()


    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        AppLog.e(event.toString())
        // Back is consumed with no action while tab2 is selected; on other tabs it goes to the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return if (binding.tab2.isSelected) {
                true
            } else
                super.onKeyUp(keyCode, event)

        }
        return super.onKeyUp(keyCode, event)
    }

    @Subscribe
    fun onEvent(jump: JumpTabEvent) {
        // Event numbers map to tabs as 5→tab1, 2→tab2, 3→tab3, 4→tab4 and 1→tab5, and other values
        // are ignored. Each click is posted to the main thread because a plain @Subscribe runs on
        // the posting thread.
        when (jump.tab) {
            5 -> Handler(Looper.getMainLooper()).post { clickTab1(this) }
            2 -> Handler(Looper.getMainLooper()).post { clickTab2(this) }
            3 -> Handler(Looper.getMainLooper()).post { clickTab3(this) }
            4 -> Handler(Looper.getMainLooper()).post { clickTab4(this) }
            1 -> Handler(Looper.getMainLooper()).post { clickTab5(this) }
        }
    }

    @Subscribe
    fun onEvent(stay: DrawEvent) {
        // Clicks tab2 after a 200 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({ clickTab2Delayed(this) }, 200)
    }

    @Subscribe
    fun onEvent(event: AuditCheckEvent) {
        checkAuditAndGuide()
    }

    @Subscribe
    fun onEvent(event: HomeTabGuideEvent) {
        // Anchors the first guide step on tab2; the chain then moves on to tab3.
        showHomeTabGuide(binding.tab2)
    }

    @Subscribe
    fun onEvent(event: HideRewardHintEvent) {
        // GONE removes the badge from the layout; a count of zero in RewardHintEvent uses
        // INVISIBLE instead, which keeps its space.
        binding.tvRewardHint.visibility = View.GONE
    }

    @Subscribe
    fun onEvent(event: SwitchTabEvent) {
        clearTabSelection()
        Log.e("xxx", "${event}.item")
        // The index is a pager page, not a tab number. Only pages 3 and 4 highlight a tab and post
        // their event, so pages 0–2 leave every tab unhighlighted.
        binding.viewpager.setCurrentItem(event.index, false)
        when (event.index) {
            4 -> {
                binding.tab4.isSelected = true
                sendEvent(InviteTabEvent())
            }
            3 -> {
                binding.tab3.isSelected = true
                sendEvent(CashoutTabEvent())
            }
        }
        setFullScreen(false)
        setStatusBarDark(this, true)
    }

    @Subscribe
    fun onEvent(stay: HideTab2Event) {
        // Hides tab2 and invalidates the menu so it redraws without it.
        binding.tab2.visibility = View.GONE
        binding.menu.invalidate()
    }

    @Subscribe
    fun onEvent(event: Notices.RewardHintEvent) {
        // A count of zero hides the badge but keeps its space; any other count is shown as its
        // number.
        if (event.count == 0) {
            binding.tvRewardHint.visibility = View.INVISIBLE
        } else {

            binding.tvRewardHint.visibility = View.VISIBLE
            binding.tvRewardHint.text = event.count.toString()
        }
    }

    @Subscribe
    fun showAd(event: ShowAdEvent) {
    }
}
