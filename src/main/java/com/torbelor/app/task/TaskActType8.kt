/*
 * Runs one offer task in three steps: install a target app, come back to it on several days while
 * usage stats time each stay, then upload screenshots. viewModel.loadRemainTaskInfo fetches the
 * task, and the remainTaskInfo observer passes each RemainTaskInfo to bindTaskInfo, which redraws
 * the header and all three step sections. loadTaskDetail is the refresh path used after a task
 * starts, ends or is submitted, and when the timed countdown runs out. onResume checks
 * installation and stay time again, and each check may call checkCPI. Those callbacks change
 * tRemainTaskInfo in place and redraw the steps before the next reload. Step-three images upload
 * one at a time through uploadHandler, and their returned URLs are joined with "|" before
 * task_submit.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.NextOffer
import com.torbelor.app.bean.RemainReward
import com.torbelor.app.bean.RemainSuccess
import com.torbelor.app.bean.RemainTaskInfo
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.bean.Upload
import com.torbelor.app.bean.VerTask
import com.torbelor.app.databinding.ActNewtaskType9Binding
import com.torbelor.app.dialog.DialogAcceptTaskFail
import com.torbelor.app.dialog.DialogCPIHint
import com.torbelor.app.dialog.DialogFirstDown
import com.torbelor.app.dialog.DialogForGifExample
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.dialog.DialogNormal2
import com.torbelor.app.dialog.DialogTaskComplete
import com.torbelor.app.floatv.FloatBallView
import com.torbelor.app.kit.Che
import com.torbelor.app.kit.GooleKit
import com.torbelor.app.kit.TaskKit
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import event.StepSubmitEvent
import event.TabSwitchEvent
import event.TaskEndEvent
import event.TaskRefreshEvent
import popup.GiveUpDialog
import popup.MessageDialog
import span.FeedbackClickSpan
import store.IdCache
import util.DateUtils
import util.IdLoader
import app.device.UsageStatsUtils
import viewext.onNoMultiClick
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

/**
 * Opened through the companion start(), which passes the task number as extra "no" and the task
 * type as extra "type".
 */
@SuppressLint("SimpleDateFormat", "SetJavaScriptEnabled", "SetTextI18n", "HandlerLeak")
class TaskActType8 : KtBaseAct() {
    /**
     * Supplies the remainTaskInfo and myTask LiveData observed in onCreate; viewModels() ties its
     * lifetime to this activity.
     */
    private val viewModel: TaskVM9 by viewModels()
    private lateinit var binding: ActNewtaskType9Binding
    /**
     * Starts from the "no" extra and is replaced when myTask emits; every request in this class
     * sends it as the "no" field.
     */
    var taskNo = ""
    var taskType = 0
    /**
     * The store or download link that openAppStore opens. It is set from step_1_data.app_url when
     * that is non-empty, and from the task_start response.
     */
    var appUrl = ""
    /**
     * Holds the latest task info from the observer. The CPI callbacks change step_one_flag,
     * today_remain_flag and show_status on this object, so a local redraw shows progress before
     * the server data is reloaded.
     */
    lateinit var tRemainTaskInfo: RemainTaskInfo
    private var packageName = ""
    /**
     * Gates the checkCPI request in checkInstall. Only a successful response clears it, so a
     * failed check runs again on the next onResume.
     */
    var cpiEnabled = true
    /**
     * Same gate for requestCpiCheck: after one successful stay check, later resumes make no
     * further requests from this activity.
     */
    var checkStayEnabled = true
    private var stepOneExpand: AQXCExpandLayout? = null
    private var stepTwoExpand: AQXCExpandLayout? = null
    private var stepThreeExpand: AQXCExpandLayout? = null
    /**
     * True only after bindTaskInfo sees is_get == 1; onResume needs it before marking step one
     * done.
     */
    private var taskAccepted = false
    /**
     * Set to the number of remain_data entries before updateStepTwo compares the list size with
     * it.
     */
    var stepTwoCount = 1
    private val mainHandler = Handler(Looper.getMainLooper())
    private val viewList = mutableListOf<View>()
    /**
     * Copy of step_2_data.user_remain, the number of days already counted; -1 until the first
     * bind. It is used as an adapter position: the current day's row is at userRemain and the day
     * just finished is at userRemain - 1.
     */
    var userRemain = -1
    /**
     * Stay threshold in seconds, taken from step_2_data.remain_time. checkStayTime needs stayTime
     * strictly above it, so with remain_time 30 and 5-second polls the check passes only once
     * stayTime reaches 35.
     */
    private var remainTime = 10
    /**
     * Package compared with the last-used package on each poll; bindTaskInfo and updateStepOneView
     * set it from step_1_data.package_name.
     */
    private var currentPackage = ""
    var listExpanded = false
    /**
     * Rows past the first three that are hidden while the step-two list is collapsed; the expand
     * button adds them back.
     */
    var rewards: MutableList<RemainReward> = ArrayList()
    lateinit var adapter: BaseQuickAdapter<RemainReward, BaseViewHolder>
    /**
     * Backing list of the reward adapter. createRewardAdapter builds it with toMutableList, so
     * removing rows from adapter.data leaves step_2_data.remain_data unchanged.
     */
    private var rewardList: MutableList<RemainReward> = ArrayList()

    private val sslWebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            XPopup.Builder(this@TaskActType8)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "Msg",
                    this@TaskActType8.getString(R.string.ssl_authentication_failed_do_you_want_to_continue_accessing),
                    this@TaskActType8.getString(R.string.cancel),
                    this@TaskActType8.getString(R.string.confirm),
                    {
                        handler?.proceed()
                    },
                    {
                        handler?.cancel()
                    },
                    false
                ).show()
        }
    }

    private val webChromeClient = object : WebChromeClient() {}

    /**
     * fullTime is the total from full_time, and countdownSeconds is the remaining count;
     * isCountdownFinished reads the second.
     */
    private var fullTime = 0
    private var countdownSeconds = 0

    /**
     * One-second countdown on the main looper. Each message lowers countdownSeconds and schedules
     * the next one while the value was still positive. With full_time 3, the first message gives
     * 2, then 1 after one second and 0 after two, and the message at three seconds ends the chain.
     */
    private val countdownHandler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (countdownSeconds > 0) {
                    --countdownSeconds
                    sendEmptyMessageDelayed(0, 1000)
                }
            }
        }

    /**
     * Copy of is_get; onResume runs the step-one and step-two completion checks only when it is 1.
     */
    private var isGet = 0
    private var extraText = ""
    /**
     * Keywords from key_word. A WebView link containing any of them is also handed to
     * GooleKit.jumpeBorw.
     */
    private var keyWords: List<String>? = null
    /**
     * Task type from the server. It is passed to the gif example dialog, and the value 11 makes
     * the completion dialog post TabSwitchEvent(0) before closing.
     */
    var rewardType = -1
    /**
     * Milliseconds left on the top countdown; timeHandler takes 1000 off per tick and bindTaskInfo
     * starts it only when the value is positive.
     */
    var remainMillis = 0L

    /**
     * Ticks once per second. When remainMillis reaches zero or below, it reloads the task instead
     * of scheduling again: starting from 2500, the ticks leave 1500, then 500, and the third tick
     * hits -500 and calls loadTaskDetail.
     */
    var timeHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            remainMillis -= 1000
            if (remainMillis <= 0) {
                loadTaskDetail()
                return
            }
            // When the activity is finishing, the tick stops here without touching the view or
            // scheduling another message.
            if (isFinishing) {
                return
            }
            binding.topRoot.updateCountdown(remainMillis)
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    private val hintOne = EEApp.getApp().getString(R.string.gsdfsdfgsdf)
    private val hintTwo = EEApp.getApp().getString(R.string.hdfgsdfsad)
    private val hintThree = EEApp.getApp().getString(R.string.hdfsgffdsgdfsg)
    private val hintFour = EEApp.getApp().getString(R.string.gsfsdgdfsgfds)
    private val hintFive = EEApp.getApp().getString(R.string.hgfdsgfdsgdsfgsd)

    /**
     * Installed on wbType7 in onCreate. Page resources and navigations whose URL contains
     * "market:" or one of keyWords are handed to GooleKit.jumpeBorw.
     */
    private val urlWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            // TextUtils.isEmpty is true for null, so the url!! below cannot throw.
            if (!TextUtils.isEmpty(url)) {
                if (url!!.contains("market:")) {
                    GooleKit.jumpeBorw(this@TaskActType8, url)
                }
            }
            Log.d("===onLoadResource=", url + "")
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            XPopup.Builder(this@TaskActType8)
                .isDestroyOnDismiss(true)
                .asConfirm(
                    "Msg",
                    this@TaskActType8.getString(R.string.ssl_authentication_failed_do_you_want_to_continue_accessing),
                    this@TaskActType8.getString(R.string.cancel),
                    this@TaskActType8.getString(R.string.confirm),
                    {
                        handler?.cancel()
                    },
                    {
                        handler?.cancel()
                    },
                    false
                ).show()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A null request turns into the text "null" through Kotlin's nullable toString, so url
            // is never null here.
            val url = request?.url.toString()
            Log.e("===shouldOverrideUrlLoading=", url)
            if (!TextUtils.isEmpty(url)) {
                if (url.contains("market:")) {
                    GooleKit.jumpeBorw(this@TaskActType8, url)
                    return true
                } else {
                    // Only the first matching keyword forwards the URL, so one navigation opens at
                    // most one external jump.
                    val words = keyWords
                    if (words != null) {
                        for (key in words) {
                            if (url.contains(key)) {
                                Log.e("===xxx", "包含关键字")
                                GooleKit.jumpeBorw(this@TaskActType8, url)
                                break
                            }
                        }
                    }
                }
            }
            // A forwarded market link is not loaded by the WebView; other links, forwarded keyword
            // links included, keep the default result.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /**
     * Photo pickers whose non-empty paths collectUploadPaths gathers for submitPhotos.
     */
    private val photoLayouts = mutableListOf<TaskPhotoLayout>()
    private var uploadPaths: MutableList<String> = ArrayList()
    private val extraPaths = mutableListOf<String>()
    /**
     * submitPhotos requires exactly this many non-empty photo paths before it starts uploading.
     */
    private val requiredPhotoCount = 9
    private val stepThreePaths = mutableListOf<String>()
    private val stepTwoPaths = mutableListOf<String>()
    private val pendingPaths = mutableListOf<String>()
    private val stepThreeLayouts = mutableListOf<TaskPhotoLayout>()
    private val stepTwoLayouts = mutableListOf<TaskPhotoLayout>()
    /**
     * Selects the path list uploadHandler reads: 3 uses stepThreePaths, 2 uses stepTwoPaths, and
     * any other value keeps whatever uploadPaths already holds.
     */
    var uploadState = 0
    /**
     * URLs returned so far, joined with "|". startUploadPolling resets it before each run.
     */
    var uploadUrls = ""

    // Uploads the collected images one by one; message.what is the index of the next image
    val uploadHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val index = msg.what
            // Assigning the list rather than copying it makes uploadPaths the same list object, so
            // submitUpload later compares against the size of the list that was actually uploaded.
            if (uploadState == 3) {
                uploadPaths = stepThreePaths
            }
            if (uploadState == 2) {
                uploadPaths = stepTwoPaths
            }
            // Each image is uploaded only after the previous one returns. With paths [a, b],
            // message 0 uploads a, its callback posts 1, message 1 uploads b and posts 2, and
            // message 2 falls to the else branch, which submits "urlA|urlB". A failed upload goes
            // through uploadImage's error branch and never posts the next index, so nothing is
            // submitted.
            if (Che.ck(uploadPaths, index).OK()) {
                val path = uploadPaths[index]
                uploadImage(path) { upload ->
                    uploadUrls = if (uploadUrls.isEmpty()) upload.url else uploadUrls + "|" + upload.url
                    uploadNext(index)
                }
            } else {
                // Reached once the check on uploadPaths and the index no longer passes, which ends
                // the run and sends the joined URLs.
                dismissLoading()
                submitUpload(uploadUrls)
            }
        }
    }

    // Counts the time the target app stays in the foreground, checked every 5 seconds
    private val pollRunnable: Runnable = object : Runnable {
        override fun run() {
            val appPkg = UsageStatsUtils.getLastUsedPackageName(this@TaskActType8)
            Log.e("xxx", appPkg)
            Log.e("xxx", stayTime.toString())
            if (!TextUtils.isEmpty(currentPackage)
                && !TextUtils.isEmpty(appPkg)
                && currentPackage == appPkg
            ) {
                // Each poll that finds the target package last used adds a full 5 seconds, so
                // stayTime moves in steps of 5 and counts only while this activity is alive to run
                // the poll.
                stayTime += 5
            }
            // The runnable posts itself again every time. Only onDestroy or the removeCallbacks
            // before a new start in the step-two button stops the cycle.
            pollHandler.postDelayed(this, 5000)
        }
    }

    /**
     * Seconds of measured stay in the target app, in steps of 5; checkStayTime compares it with
     * remainTime.
     */
    var stayTime = 0
    val pollHandler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Drives startAnimation. cancelTimer stops it for good, since a cancelled java.util.Timer
     * rejects new schedules.
     */
    var timer = Timer()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewtaskType9Binding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).titleBar(binding.flTitle).statusBarDarkFont(true).init()
        // Both values come from the extras written by start(); the myTask observer may replace
        // them later.
        taskNo = intent.getStringExtra("no").toString()
        taskType = intent.getIntExtra("type", 0)
        if (taskNo.isEmpty()) {
            finish()
        }
        // Placeholder texts for step one until the task data arrives and updateStepOneView
        // overwrites them.
        binding.tvStepOneBottom.text = this.getString(R.string.installedUpCase)
        binding.tvStepOneTitle.text = this.getString(R.string.download_app)
        // Stays up until the first remainTaskInfo emission, whose observer dismisses it.
        showLoading()
        // Every load emits here. The whole screen is rebuilt from the new object, and
        // tRemainTaskInfo points to it for later callbacks.
        viewModel.remainTaskInfo.observe(this) {
            dismissLoading()
            tRemainTaskInfo = it
            bindTaskInfo(it)
        }
        // Switches this screen to the task number and type carried by myTask, then loads that
        // task's detail.
        viewModel.myTask.observe(this) {
            dismissLoading()
            taskNo = it.no
            taskType = it.type
            loadTaskDetail()
        }
        binding.back.setOnClickListener { finish() }
        // Links in this WebView that lead to the store, or that match a keyword, are sent out
        // through GooleKit.jumpeBorw.
        binding.wbType7.webViewClient = urlWebViewClient
        FirebaseAnalytics.getInstance(EEApp.getApp()).logEvent("taskDetails", Bundle())
        loadTaskDetail()
        // Runs through mainHandler so onDestroy removes it, and the isFinishing check skips it if
        // the activity is closing within that second.
        mainHandler.postDelayed({ if (!isFinishing) showCpiHint() }, 1000)
    }

    /**
     * Rebuilds the screen from one RemainTaskInfo. It sets the header, customer-service and
     * give-up actions, then picks the layout from is_get: -1 shows the accept button, 1 shows the
     * accepted state, and 3 ends the task. After that it draws steps one, two and three in that
     * order.
     */
    fun bindTaskInfo(remainTaskInfo: RemainTaskInfo) {
        binding.tvCustomerService.setOnClickListener {
            // 跳转客服
            if (!TextUtils.isEmpty(remainTaskInfo.customerService)) {
                GooleKit.jumpeBorw(this, remainTaskInfo.customerService)
            }
            // 客服按钮点击
            Net.behaviorAndNo(61, taskNo)
            FirebaseAnalytics.getInstance(this).logEvent("CustomerServiceClick", Bundle())
            AppEventsLogger.newLogger(this).logEvent("CustomerServiceClick")
        }
        // Both the polled package and the install-check package come from step one's package_name.
        currentPackage = remainTaskInfo.step_1_data.package_name
        packageName = remainTaskInfo.step_1_data.package_name
        // Giving up needs a confirmation in GiveUpDialog before endTask sends task_end.
        binding.giveup.onNoMultiClick {
            GiveUpDialog(this) { endTask() }.show()
        }
        rewardType = remainTaskInfo.type
        keyWords = remainTaskInfo.key_word
        binding.tvBottomHint2.text = "whatapp:" + remainTaskInfo.watas
        binding.tvAboutTime.text = String.format(
            resources.getString(R.string.time_limit_ln_1_d_minutes),
            remainTaskInfo.ok_time
        )
        binding.tvAboutSaturation.text = String.format(
            resources.getString(R.string.saturation_1_d_2_d),
            remainTaskInfo.js_task_count,
            remainTaskInfo.fa_num
        )
        isGet = remainTaskInfo.is_get
        // Any state other than accepted shakes the bottom bar once to draw attention and hides the
        // give-up button.
        if (remainTaskInfo.is_get != 1) {
            binding.bottomroot.startAnimation(createBlinkAnimation(1))
            binding.giveup.visibility = View.GONE
        }

        // Dismisses the loading view again half a second later, which also covers a showLoading
        // started while the bind was running.
        mainHandler.postDelayed({ dismissLoading() }, 500)
        binding.topRoot.visibility = View.GONE
        binding.flAccp.visibility = View.GONE
        binding.temple.visibility = View.GONE
        taskAccepted = false
        // Values other than -1, 1 and 3 leave the accept button hidden and taskAccepted false.
        when (remainTaskInfo.is_get) {
            -1 -> {
                // After 300 ms onAcceptViewShown makes flAccp visible and shakes it, so the GONE
                // on the next line only holds until then.
                Handler(Looper.getMainLooper()).postDelayed({ onAcceptViewShown(binding.flAccp) }, 300)
                binding.flAccp.visibility = View.GONE
                binding.accp.text = "Begin & earn " + remainTaskInfo.reward
                binding.accp.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.coin,
                    0
                )
                // Starting requires usage-access permission, because step two times stays through
                // usage stats. Without it the settings screen opens and the user has to tap again
                // after granting access.
                binding.flAccp.onNoMultiClick {
                    if (UsageStatsUtils.hasUsageStatsPermission(this)) {
                        // 开始任务
                        startTask()
                    } else {
                        UsageStatsUtils.openUsageAccessSettings(this)
                    }
                }
            }
            1 -> {
                binding.llAbout.visibility = View.GONE
                countdownSeconds = remainTaskInfo.full_time
                fullTime = remainTaskInfo.full_time
                taskAccepted = true
                binding.topRoot.visibility = View.GONE
                binding.giveup.visibility = View.VISIBLE
                // The top countdown ticks only when time remains; otherwise it stays at zero and
                // just redraws.
                if (remainMillis <= 0L) {
                    remainMillis = 0L
                } else {
                    timeHandler.sendEmptyMessageDelayed(0, 1000)
                }
                binding.topRoot.updateCountdown(remainMillis)
            }
            3 -> {
                endTask()
            }
        }
        binding.taskTopRoot.visibility = View.VISIBLE
        val mBinding = binding.taskTopRoot.mBinding
        mBinding.title.text = remainTaskInfo.app_name
        mBinding.name.text = remainTaskInfo.app_name
        mBinding.num.text = remainTaskInfo.reward.toString()
        Glide.with(this).load(remainTaskInfo.icon).into(mBinding.img)
        // Set here so the comparison in updateStepTwo sees the day count of this same task info.
        stepTwoCount = remainTaskInfo.step_2_data.remain_data.size
        // Step one goes first: updateStepTwo reads the step-one flags and TaskKit marks, and
        // updateStepThree may then overwrite step two's reward text.
        updateStepOneView(remainTaskInfo)
        updateStepTwo(remainTaskInfo, false)
        updateStepThree(remainTaskInfo)
    }

    override fun onPause() {
        super.onPause()
        dismissLoading()
    }

    /**
     * Runs whenever the user comes back from the store or from the target app, which is when
     * install and stay progress can have changed.
     */
    override fun onResume() {
        super.onResume()
        setupBottomHint()
        initBackgroundCheck()

        // Only an accepted task can move step one or step two to done in this part.
        if (isGet == 1) {
            if (packageName.isNotEmpty()
                && taskAccepted
                && isPackageInstalled(packageName)
            ) {
                // The empty click listener replaces the previous action, so the finished step no
                // longer responds to taps.
                stepOneExpand?.setDone()
                stepOneExpand?.mBinding?.bottom?.onNoMultiClick { }
                TaskKit.set_1_Done(taskNo)
            }

            // The countdown is stopped before isCountdownFinished is read, so step two is marked
            // done only if the count had already reached zero.
            stopCountdown()

            if (isPackageInstalled(packageName) && isCountdownFinished()) {
                stepTwoExpand?.setDone()
                stepTwoExpand?.mBinding?.bottom?.onNoMultiClick { }
            }
        }

        // Runs for every task state, so a CPI check is sent as soon as the package shows up as
        // installed.
        checkInstall()

        checkStayTime()

        binding.flTitle.setOnClickListener { }
    }

    /**
     * Stops every handler and the stay poll, so no callback runs against a destroyed activity, and
     * removes the floating ball.
     */
    override fun onDestroy() {
        super.onDestroy()
        FloatBallView.getInstance(EEApp.getApp()).removeFloatView()
        timeHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        uploadHandler.removeCallbacksAndMessages(null)
        binding.listroot.removeAllViews()
        stepOneExpand = null
        stepTwoExpand = null
        stepThreeExpand = null
        pollHandler.removeCallbacks(pollRunnable)
    }

    /**
     * Handles StepSubmitEvent from the EventBus. Status 1 shows loading and reloads the task three
     * seconds later; any other status is ignored.
     */
    @Subscribe
    fun onEvent(event: StepSubmitEvent) {
        Log.e("xxx", "onEvent  StepSubmit")
        if (event.status == 1) {
            showLoading()
            Handler(mainLooper).postDelayed({
                showLoading()
                loadTaskDetail()
            }, 3000)
        }
    }

    /**
     * Keeps photoLayouts' order and skips empty paths, so a picker without a photo makes the count
     * smaller than requiredPhotoCount.
     */
    fun collectUploadPaths() {
        uploadPaths.clear()
        for (i in photoLayouts) {
            if (i.imgpath.isNotEmpty()) {
                uploadPaths.add(i.imgpath)
            }
        }
    }

    // Once the target app is installed, step one is done and the CPI check runs the first time
    @SuppressLint("UseCompatLoadingForDrawables")
    fun checkInstall() {
        // Once the package is installed, step one is recorded locally through TaskKit and its
        // button turns grey and inert. While cpiEnabled is still set, checkCPI is sent. A
        // successful reply sets step_one_flag locally, creates the adapter if it is missing
        // (notifyItemChanged needs it), redraws step one and opens step two with enforce set.
        if (!TextUtils.isEmpty(packageName)) {
            val installed = isPackageInstalled(packageName)
            if (installed) {
                TaskKit.set_1_Done(taskNo)
                binding.tvStepOneBottom.text = resources.getText(R.string.installedUpCase)
                binding.bottomroot.setOnClickListener { }
                binding.bottomroot.background =
                    resources.getDrawable(R.drawable.solid_gray_radius24, null)
            }
            if (installed && cpiEnabled) {
                showLoading()
                Net.requestNet({ commonApi: CommonApi ->
                    commonApi.checkCPI(HttpUtils.getRequestBody { it["no"] = taskNo })
                }) { flag: Boolean, res: BaseResponse<RemainSuccess> ->
                    dismissLoading()
                    if (flag) {
                        // If two resumes sent two requests before either returned, only the first
                        // successful reply passes this check, so the local update and the dialog
                        // happen once.
                        if (cpiEnabled) {
                            tRemainTaskInfo.step_1_data.step_one_flag = 1
                            if (!::adapter.isInitialized) {
                                adapter = createRewardAdapter(tRemainTaskInfo)
                            }
                            adapter.notifyItemChanged(0)
                            updateStepOneView(tRemainTaskInfo)
                            // enforce set to true draws the step-two list even when the server
                            // still has show_status hidden.
                            updateStepTwo(tRemainTaskInfo, true)
                            DialogNormal.create(
                                this,
                                resources.getString(R.string.remain_task_download_hint),
                                ""
                            )
                        }
                        // Cleared only inside the success branch, so a failed reply leaves the
                        // next onResume free to try again.
                        cpiEnabled = false
                    }
                    Log.e("xxx", flag.toString())
                }
            }
        }
    }

    /**
     * Rescans the installed application list on every call, so each caller sees the install state
     * at that moment.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        val packageInfos = packageManager.getInstalledApplications(0)
        for (info in packageInfos) {
            if (packagename == info.packageName) {
                return true
            }
        }
        return false
    }

    /**
     * Adds up the rewards of the rows before a status 0 or 2 row and shows the running total at
     * that row. Rewards 10,20,30,40 with statuses 1,1,0,0 give "+ 30". With statuses 1,0,1,0 the
     * text is "+ 10" at row 1 and then "+ 40" at row 3.
     */
    private fun updateStepTwoReward() {
        Log.e("xxx", "计算金币总量")
        val size = tRemainTaskInfo.step_2_data.remain_data.size
        var totalReward = 0
        for (i in 0 until size) {
            val remainReward = tRemainTaskInfo.step_2_data.remain_data[i]
            if (remainReward.status != 0 && remainReward.status != 2) {
                totalReward += remainReward.reward
            } else {
                // When the very first day is not done, the method leaves the existing reward text
                // as it is.
                if (i == 0) {
                    return
                }
                binding.tvStepTwoReward.text = "+ $totalReward"
            }
        }
        // Once every day is counted, the text shows the step's full reward instead of the partial
        // sum.
        if (tRemainTaskInfo.step_2_data.user_remain == tRemainTaskInfo.step_2_data.remain_data.size) {
            binding.tvStepTwoReward.text = "+ ${tRemainTaskInfo.step_2_data.step_two_reward}"
        }
    }

    /**
     * Asks the server to confirm today's stay. On success, the day just finished (row userRemain -
     * 1) turns to status 1 and the current row is redrawn with the next-day time. If that was the
     * last day, the task is submitted directly when step three is hidden; otherwise step three is
     * opened locally.
     */
    fun requestCpiCheck() {
        if (checkStayEnabled) {
            showLoading()
            Net.requestNet({ commonApi: CommonApi ->
                commonApi.checkCPI(HttpUtils.getRequestBody { it["no"] = taskNo })
            }) { flag: Boolean, res: BaseResponse<RemainSuccess> ->
                dismissLoading()
                // checkStayEnabled is cleared only on success, so failed checks are tried again on
                // later resumes.
                if (flag) {
                    checkStayEnabled = false
                    // With userRemain 0 no day has been counted yet, so there is no previous row
                    // to mark.
                    if (userRemain > 0) {
                        tRemainTaskInfo.step_2_data.today_remain_flag = 1
                        adapter.notifyItemChanged(userRemain)
                        // The list is collapsed only when user_remain is below 4, so this index is
                        // at most 2 and stays inside the three rows shown.
                        adapter.data[userRemain - 1].status = 1
                        adapter.notifyItemChanged(userRemain - 1)
                        updateStepTwoReward()
                        DialogNormal.create(
                            this,
                            resources.getString(R.string.remain_task_done_hint),
                            ""
                        )
                        if (tRemainTaskInfo.step_2_data.user_remain == tRemainTaskInfo.step_2_data.remain_data.size) {
                            if (tRemainTaskInfo.step_3_data.step_3_show_status == 0) {
                                // With step three hidden there is nothing to upload, so the task
                                // is submitted with an empty URL list and other screens are told
                                // to refresh.
                                submitUpload("")
                                EventBus.getDefault().post(TaskRefreshEvent())
                            } else {
                                tRemainTaskInfo.step_3_data.show_status = 1
                                updateStepTwo(tRemainTaskInfo, false)
                                updateStepThree(tRemainTaskInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * True once the measured stay is above remainTime and step one is confirmed. A true result
     * sends the stay check right away.
     */
    fun checkStayTime(): Boolean {
        val r = stayTime > remainTime && tRemainTaskInfo.step_1_data.step_one_flag == 1
        Log.e("xxxcheckStayTime", r.toString())
        if (r) {
            requestCpiCheck()
        }
        return r
    }

    fun logInstallCheck() {
        Log.e("xxx", "检测是否安装")
    }

    /**
     * Step three may start only when step one is confirmed and every step-two day is counted.
     */
    private fun isStepTwoReady(): Boolean {
        return tRemainTaskInfo.step_1_data.step_one_flag == 1
                && tRemainTaskInfo.step_2_data.user_remain == tRemainTaskInfo.step_2_data.remain_data.size
    }

    private fun onPhotoAdded() {
    }

    /**
     * Puts msg on the clipboard as plain text with the clip label "Label".
     */
    fun copyToClipboard(msg: String) {
        val clipboard = this.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Label", msg)
        clipboard.setPrimaryClip(clip)
    }

    fun onStepChanged() {
    }

    /**
     * One row per step-two day. Status 0 is pending: grey, and the current row also shows the
     * next-day time. Status 1 is done: the reward is shown with a "+ " prefix. Status 2 is
     * actionable: a button opens the target app and starts stay polling.
     */
    private fun createRewardAdapter(remainTaskInfo: RemainTaskInfo): BaseQuickAdapter<RemainReward, BaseViewHolder> {
        // A copy, so the collapse and expand edits on adapter.data never touch the task info's own
        // list.
        rewardList = remainTaskInfo.step_2_data.remain_data.toMutableList()
        return object : BaseQuickAdapter<RemainReward, BaseViewHolder>(
            R.layout.item_remain_recycle,
            rewardList
        ) {
            // Rows are drawn again on notifyItemChanged or notifyDataSetChanged, so every view a
            // status touches is set here on each bind.
            override fun convert(holder: BaseViewHolder, item: RemainReward) {
                holder.setText(R.id.tvDesc, item.desc)
                holder.setText(R.id.tvDay, item.title)
                holder.setText(R.id.tvRemainReward, item.reward.toString())
                Log.e("xxx", "${userRemain}  ${holder.layoutPosition}")
                val res = this@TaskActType8.resources
                when (item.status) {
                    0 -> {
                        // && binds tighter than ||, so this means either the current day's row
                        // once today is already counted, or the first row when no day has been
                        // counted.
                        if (userRemain == holder.layoutPosition && tRemainTaskInfo.step_2_data.today_remain_flag == 1 ||
                            userRemain == 0 && holder.layoutPosition == 0
                        ) {
                            val llNextDay = holder.getView<LinearLayout>(R.id.llNextDay)
                            llNextDay.visibility = View.VISIBLE
                            llNextDay.setOnClickListener {
                                ToastKit.show(this@TaskActType8, R.string.next_day_hint)
                            }
                            (holder.getView<TextView>(R.id.btnNextDay)).text =
                                DateUtils.format(
                                    remainTaskInfo.step_2_data.tom_start_date * 1000,
                                    "dd/MM/yyyy HH:mm"
                                )
                        }
                        holder.setImageResource(R.id.imgStatus, R.drawable.hui)
                        holder.setTextColor(R.id.tvDesc, res.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvRemainReward, res.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvDay, res.getColor(R.color.gray_ccc, null))
                        holder.getView<LinearLayout>(R.id.llItemRoot)
                            .setOnClickListener { ToastKit.show(context, R.string.remain_task_hint) }
                    }
                    1 -> {
                        holder.setImageResource(R.id.imgStatus, R.drawable.completed)
                        holder.setTextColor(R.id.tvDesc, res.getColor(R.color.green_1DAD1C, null))
                        holder.setTextColor(R.id.tvRemainReward, res.getColor(R.color.gray_333, null))
                        // Reads the reward text set at the top of this same bind, so a reward of
                        // 20 becomes "+ 20" and the prefix does not pile up across rebinds.
                        holder.setText(
                            R.id.tvRemainReward,
                            holder.getView<TextView>(R.id.tvRemainReward).text.run { "+ $this" })
                        holder.setTextColor(R.id.tvDay, res.getColor(R.color.gray_333, null))
                    }
                    2 -> {
                        holder.setImageResource(R.id.imgStatus, R.drawable.gantanhao)
                        holder.setTextColor(R.id.tvDesc, res.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvRemainReward, res.getColor(R.color.yellow_FBB11B, null))
                        holder.setTextColor(R.id.tvDay, res.getColor(R.color.gray_333, null))
                        holder.setText(R.id.btnRemain, tRemainTaskInfo.step_2_data.step_two_button)
                        val btnRemain = holder.getView<Button>(R.id.btnRemain)
                        btnRemain.visibility = View.VISIBLE
                        // Does nothing until the target app is installed. Without usage access it
                        // opens the settings screen instead of the app.
                        btnRemain.setOnClickListener {
                            if (!isPackageInstalled(remainTaskInfo.step_1_data.package_name)) {
                                return@setOnClickListener
                            }
                            if (UsageStatsUtils.hasUsageStatsPermission(this@TaskActType8)) {
                                GooleKit.openTargetApp(
                                    this@TaskActType8,
                                    remainTaskInfo.step_1_data.package_name
                                )
                                // Removing the pending runnable first keeps repeated taps from
                                // running several polls, each of which would add 5 seconds per
                                // cycle.
                                pollHandler.removeCallbacks(pollRunnable)
                                pollHandler.postDelayed(pollRunnable, 5000)
                            } else {
                                UsageStatsUtils.openUsageAccessSettings(this@TaskActType8)
                            }
                        }

                        val linearRoot = holder.getView<LinearLayout>(R.id.linearRoot)
                        // Cleared before the example photos are added, so rebinding the row does
                        // not duplicate them.
                        linearRoot.removeAllViews()
                        remainTaskInfo.step_2_data.img_example?.let { exampleList ->
                            for (i in 0 until exampleList.size) {
                                val layout = TaskPhotoLayout(this@TaskActType8)
                                layout.setImage(exampleList[i].img)
                                layout.setCheckStep(object : TaskPhotoLayout.CheckStep {
                                    override fun canProceed(): Boolean = true
                                })
                                onPhotoAdded()
                                linearRoot.addView(layout)
                            }
                            linearRoot.visibility =
                                if (exampleList.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            // Each position gets its own view type, so RecyclerView never reuses one row's holder
            // for another position. Visibility set for one status therefore cannot carry over into
            // a different row.
            override fun getItemViewType(position: Int): Int {
                return position
            }
        }
    }

    /**
     * Single reload path. It resets the floating ball so tapping it reopens this task, clears the
     * list area, stops both countdowns so no old tick fires during the reload, and asks the view
     * model for fresh data, which the observer then binds.
     */
    fun loadTaskDetail() {
        // The ball's click handler is set again on every reload so it opens the task number
        // current at that moment.
        FloatBallView.getInstance(EEApp.getApp()).removeFloatView()
        FloatBallView.getInstance(EEApp.getApp()).onFloatViewClick {
            start(this, taskNo, taskType)
        }
        binding.listroot.removeAllViews()
        timeHandler.removeCallbacksAndMessages(null)
        countdownHandler.removeCallbacksAndMessages(null)
        viewModel.loadRemainTaskInfo(taskNo)
    }

    /**
     * Shifts the view 20 px to the right and back. CycleInterpolator with counts 1 runs one sine
     * cycle per 230 ms pass, and repeatCount 2 plays it three times, about 690 ms in total.
     */
    fun createBlinkAnimation(counts: Int): Animation {
        val animation: Animation = TranslateAnimation(0f, 20f, 0f, 0f)
        animation.interpolator = CycleInterpolator(counts.toFloat())
        animation.repeatCount = 2
        animation.duration = 230
        return animation
    }

    /**
     * A dialog that closes on back or an outside touch and is destroyed when dismissed; onCreate
     * shows it one second after start.
     */
    fun showCpiHint() {
        val hint = DialogCPIHint(this)
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true).isDestroyOnDismiss(true)
        builder.asCustom(hint).show()
    }

    /**
     * Loads the gif first and shows the dialog only when Glide reports it ready. A failed load
     * shows the error message instead.
     */
    fun showGifExample(gifUrl: String) {
        showLoading()
        val example = DialogForGifExample(this, rewardType, gifUrl)
        val popup = XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(example)
        // The dialog is shown once the image is ready
        Glide.with(this)
            .load(gifUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@TaskActType8.dismissLoading()
                    // The ready callback can fire more than once, and this check keeps the dialog
                    // from being shown a second time.
                    if (!popup.isShow()) {
                        popup.show()
                    }
                    // Returning false lets Glide continue its normal handling of the result.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    this@TaskActType8.dismissLoading()
                    e?.message?.let { this@TaskActType8.showT(it) }
                    return false
                }
            }).preload()
    }

    /**
     * If the app is already installed, the task is removed through Net.removeTask and the dialog
     * says so. Otherwise it asks the user to continue to the download.
     */
    fun showFirstDownloadDialog(urlFromResponse: String) {
        if (isPackageInstalled(packageName)) {
            Net.removeTask(taskNo)
        }
        val success = isPackageInstalled(packageName)
        val title = this.getString(R.string.tips)
        val message = this.getString(
            if (isPackageInstalled(packageName)) R.string.alredy_download
            else R.string.first_down_remain
        )
        val action = this.getString(
            if (isPackageInstalled(packageName)) R.string.ok
            else R.string.be_continue
        )

        val down = DialogFirstDown(this, success, title, message, action)
        down.setOnViewClickClickListener(object : DialogFirstDown.OnNextListener {
            override fun next() {
                // Install state is checked again at tap time. Installed means log behaviour 50 and
                // close; with no link from either source a task_start is sent to obtain one;
                // otherwise the store opens.
                if (isPackageInstalled(packageName)) {
                    Net.behaviorAndNo(50, taskNo)
                    finish()
                } else if (TextUtils.isEmpty(appUrl) && TextUtils.isEmpty(urlFromResponse)) {
                    startTask()
                } else {
                    openAppStore()
                }
            }
        })
        down.showDialog(down)
    }

    /**
     * Back and outside taps cannot dismiss this dialog. A null msg becomes the text "null "
     * through the string template.
     */
    fun showAcceptFailDialog(msg: String?) {
        val fail = DialogAcceptTaskFail(this, "$msg ")
        fail.setOnViewClickClickListener { }
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(fail).show()
    }

    /**
     * Shown when openAppStore reports a failed jump. Closing logs behaviour 57, and the action
     * button logs 56 and 45 and requests a recommended task.
     */
    fun showJumpFailDialog() {
        val title = this.getString(R.string.sorry)
        val message = this.getString(R.string.this_offer_has_been)
        val action = this.getString(R.string.view_other_offer)
        val dialog = DialogNormal2(this, title, message, "", action)
        dialog.setOnViewClickClickListener(object : DialogNormal2.ClickCallback {
            override fun cancel() {
                Net.behavior(57)
                FirebaseAnalytics.getInstance(this@TaskActType8).logEvent("JumpFailRecommendClose", Bundle())
                AppEventsLogger.newLogger(this@TaskActType8).logEvent("JumpFailRecommendClose")
            }

            override fun next() {
                Net.behavior(56)
                FirebaseAnalytics.getInstance(this@TaskActType8).logEvent("JumpFailRecommendClick", Bundle())
                AppEventsLogger.newLogger(this@TaskActType8).logEvent("JumpFailRecommendClick")
                dialog.dismiss()
                showLoading()
                // The recommended-task request goes through RecommendTaskRequest.instance, with
                // TaskStartResultHandler receiving the result together with this activity and the
                // dialog.
                Net.requestNet(RecommendTaskRequest.instance, callback = TaskStartResultHandler(this@TaskActType8, dialog))
                Net.behaviorAndNo(45, taskNo)
                FirebaseAnalytics.getInstance(this@TaskActType8).logEvent("JumpFailDialogClick", Bundle())
                AppEventsLogger.newLogger(this@TaskActType8).logEvent("JumpFailDialogClick")
            }
        })
        dialog.showPopup(dialog)
    }

    /**
     * Completion dialog that closes the activity from its button; back and outside taps are
     * ignored.
     */
    private fun showTaskCompleteDialog() {
        val completeDialog = DialogTaskComplete(this, 0)
        completeDialog.setOnViewClickClickListener(object : DialogTaskComplete.OnNextClickListener {
            override fun next() {
                // Task type 11 also asks for tab 0 through TabSwitchEvent before the activity
                // closes.
                if (rewardType == 11) {
                    EventBus.getDefault().post(TabSwitchEvent(0))
                }
                finish()
                Log.e("xxx", "this@TaskAct.finish()")
            }
        })
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(completeDialog).show()
    }

    fun showMessageDialog(msg: String, call: () -> Unit = {}) {
        MessageDialog(this, msg, call).show()
    }

    /**
     * Makes the feedback word inside the bottom hint clickable through FeedbackClickSpan.
     */
    fun setupBottomHint() {
        try {
            val baseStr = resources.getString(R.string.taskBottomHint)
            val feedbackStr = resources.getString(R.string.feedbackLowCase)
            val sb = SpannableString(baseStr)
            // If the feedback word is missing, indexOf returns -1 and setSpan throws. The catch
            // below then logs and leaves the hint without the span.
            val start = baseStr.indexOf(feedbackStr)
            sb.setSpan(FeedbackClickSpan(this), start, start + feedbackStr.length, 0x00000011)
            // LinkMovementMethod is what sends taps on the TextView to the clickable span.
            binding.tvBottomHint.movementMethod = LinkMovementMethod.getInstance()
            binding.tvBottomHint.text = sb
        } catch (e: Exception) {
            Log.e("xxx", "taks页面底部数据截取异常")
        }
    }

    /**
     * While IdCache.read() is empty, each resume starts a new background thread running
     * IdLoader.load.
     */
    fun initBackgroundCheck() {
        if (TextUtils.isEmpty(IdCache.read())) {
            Thread(Runnable {
                IdLoader.load(this@TaskActType8)
            }).start()
        }
    }

    /**
     * Sends task_start. On success it notifies listeners, logs the accept and opens the store link
     * from the response. On failure it shows a dialog that closes the activity when tapped.
     */
    fun startTask() {
        showLoading()
        requestNet({ commonApi: CommonApi ->
            commonApi.task_start(HttpUtils.getRequestBody { it["no"] = taskNo })
        }) { flag: Boolean, res: BaseResponse<TaskStart> ->
            dismissLoading()
            if (flag) {
                EventBus.getDefault().post(TaskRefreshEvent())
                Net.behavior(7)
                FirebaseAnalytics.getInstance(this@TaskActType8).logEvent("onAcceptTask", Bundle())
                AppEventsLogger.newLogger(this@TaskActType8).logEvent("onAcceptTask")
                // Without data no link is known, so the store is not opened; the give-up button
                // still appears.
                val data = res.data
                if (data != null) {
                    appUrl = data.app_url
                    openAppStore()
                }
                binding.giveup.visibility = View.VISIBLE
            } else {
                val fail = DialogAcceptTaskFail(this@TaskActType8, res.msg)
                fail.setOnViewClickClickListener { finish() }
                val builder = XPopup.Builder(this@TaskActType8)
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                builder.asCustom(fail).show()
            }
        }
    }

    /**
     * Draws step one. While neither the server flag nor the local TaskKit mark says done, it shows
     * the description and a download button. Otherwise it switches to the completed view with the
     * reward.
     */
    private fun updateStepOneView(remainTaskInfo: RemainTaskInfo) {
        val stepOneData = remainTaskInfo.step_1_data
        binding.tvStepOneReward.text = stepOneData.step_one_reward.toString()
        binding.tvForExample.setOnClickListener {
            showGifExample(stepOneData.gif)
        }
        if (!TextUtils.isEmpty(stepOneData.app_url)) {
            appUrl = stepOneData.app_url
        }

        // The local TaskKit mark set by checkInstall lets step one show as done before the server
        // confirms it.
        if (stepOneData.step_one_flag != 1 && !TaskKit.is_1_Done(taskNo)) {
            // With download_auto set, an installed app shows the completed block right away even
            // though step_one_flag is not yet 1.
            if (remainTaskInfo.download_auto == 1 && isPackageInstalled(stepOneData.package_name) && stepOneData.step_one_flag != 1) {
                binding.llStepOneComplete.root.visibility = View.VISIBLE
                binding.llStepOne.visibility = View.GONE
            } else {
                binding.llStepOneComplete.root.visibility = View.GONE
                binding.llStepOne.visibility = View.VISIBLE
            }

            currentPackage = stepOneData.package_name

            binding.tvStepOneTitle.text = stepOneData.step_one_title
            binding.tvStepOneNum.text =
                stepOneData.task_one_start_num.toString() + "/" + stepOneData.step_one_num
            // 步骤一完成奖励
            binding.tvStepOneReward.text = stepOneData.step_one_reward.toString()
            // 任务描述
            binding.stepOneDescWeb.loadDataWithBaseURL(
                null,
                stepOneData.step_one_desc,
                "text/html",
                "UTF-8",
                null
            )
            // 底部按钮
            binding.tvStepOneBottom.text = stepOneData.step_one_button
            // Tapping after installation only shows a message. Otherwise the shake timer stops and
            // the download path is chosen: a first-download dialog, a task_start when no link is
            // known, or the store.
            binding.bottomroot.setOnClickListener {
                if (isPackageInstalled(stepOneData.package_name)) {
                    showMessageDialog("you already install")
                    return@setOnClickListener
                }
                // Stops the repeating shake for good, because a cancelled Timer cannot be
                // scheduled again.
                cancelTimer()

                // appUrl was already filled from stepOneData.app_url above when that was set, so
                // both being empty means no source had a link.
                if (remainTaskInfo.first_download_flag == 1) {
                    showFirstDownloadDialog(stepOneData.app_url)
                } else if (TextUtils.isEmpty(appUrl) && TextUtils.isEmpty(stepOneData.app_url)) {
                    startTask()
                } else {
                    openAppStore()
                }
            }
            if (isPackageInstalled(remainTaskInfo.step_1_data.package_name)) {
                binding.tvStepOneBottom.text =
                    resources.getText(R.string.installedUpCase)
                binding.bottomroot.background =
                    resources.getDrawable(R.drawable.solid_gray_radius24, null)
            }
            return
        }
        // Completed step one: the form is hidden and the reward appears with a "+ " prefix.
        binding.llStepOneComplete.root.visibility = View.VISIBLE
        binding.llStepOne.visibility = View.GONE
        binding.tvStepOneReward.visibility = View.GONE
        binding.llStepOneComplete.tvStepCompleteReward.text =
            "+ " + stepOneData.step_one_reward
    }

    /**
     * A fullTime of 0 means no countdown. Otherwise the first message runs at once and lowers the
     * count immediately.
     */
    fun startCountdown() {
        if (fullTime == 0) {
            return
        }
        countdownHandler.sendEmptyMessage(0)
    }

    /**
     * Clears earlier URLs and starts the upload chain at index 0 with the loading view up;
     * uploadHandler dismisses it at the end.
     */
    fun startUploadPolling() {
        uploadUrls = ""
        showLoading()
        uploadHandler.sendEmptyMessage(0)
    }

    /**
     * Stops the Timer that drives startAnimation.
     */
    fun cancelTimer() {
        timer.cancel()
    }

    /**
     * Draws step two. It is masked until opened (show_status 1 or enforce), shows the list of days
     * once step one is done, and shows the completed view once every day is counted and today is
     * flagged, or TaskKit marks it done. remainTime and userRemain are refreshed here on every
     * call.
     */
    private fun updateStepTwo(remainTaskInfo: RemainTaskInfo, enforce: Boolean) {
        val stepTwoData = remainTaskInfo.step_2_data
        // The stay threshold and the day index change on every redraw, so checkStayTime and the
        // adapter use the latest server values.
        remainTime = stepTwoData.remain_time
        userRemain = stepTwoData.user_remain
        binding.stepTwoMask.tvStepNum.text = "2"
        binding.stepTwoMask.tvStepInfo.text = stepTwoData.step_two_title
        binding.tvStepTwoReward.text = stepTwoData.step_two_reward.toString()
        binding.tvForExampleStep2.setOnClickListener {
            showGifExample(stepTwoData.gif)
        }

        updateStepTwoReward()

        // Step two counts as open while some day is still uncounted or today is not yet flagged,
        // unless TaskKit already marks it done.
        if ((remainTaskInfo.step_2_data.user_remain != remainTaskInfo.step_2_data.remain_data.size
                    || remainTaskInfo.step_2_data.today_remain_flag != 1)
            && !TaskKit.is_2_Done(taskNo)
        ) {
            // Without show_status 1 or enforce, only the mask with the title and reward is
            // visible.
            if (stepTwoData.show_status != 1 && !enforce) {
                binding.stepTwoMask.tvStepInfo.text = stepTwoData.step_two_title
                binding.stepTwoMask.tvStepNum.text = "2"
                binding.tvStepTwoReward.text = stepTwoData.step_two_reward.toString()
                binding.llStepTwo.visibility = View.GONE
                binding.stepTwoMask.root.visibility = View.VISIBLE
                binding.llStepTwoComplete.root.visibility = View.GONE
                return
            }
            // The list of days appears only after step one is done, locally or on the server;
            // otherwise none of the three views changes here.
            if (TaskKit.is_1_Done(taskNo) || remainTaskInfo.step_1_data.step_one_flag == 1) {
                Log.e(
                    "xxx",
                    (stepTwoData.remain_data[stepTwoData.remain_data.size - 1].status == 1
                            && stepTwoData.remain_data.size == stepTwoCount).toString()
                )
                // Last day done with the expected number of days means the completed block
                // replaces the list.
                if (stepTwoData.remain_data[stepTwoData.remain_data.size - 1].status == 1
                    && stepTwoData.remain_data.size == stepTwoCount
                ) {
                    binding.stepTwoMask.root.visibility = View.GONE
                    binding.llStepTwoComplete.root.visibility = View.VISIBLE
                    binding.imgBottomExpand.visibility = View.GONE
                    binding.llStepTwoComplete.tvTitle.text = remainTaskInfo.step_2_data.step_two_title
                    binding.llStepTwoComplete.webView.loadDataWithBaseURL(
                        null,
                        stepTwoData.step_two_desc,
                        "text/html",
                        "UTF-8",
                        null
                    )
                    binding.llStepTwo.visibility = View.GONE
                    return
                }
                binding.llStepTwo.visibility = View.VISIBLE
                binding.stepTwoMask.root.visibility = View.GONE
                binding.llStepTwoComplete.root.visibility = View.GONE
                binding.tvStepTwoTitle.text = stepTwoData.step_two_title //标题
                binding.tvStepTwoNum.text =
                    stepTwoData.task_two_start_num.toString() + "/" + stepTwoData.step_two_num
                // 任务描述
                binding.stepTwoDescWeb.loadDataWithBaseURL(
                    null,
                    stepTwoData.step_two_desc,
                    "text/html",
                    "UTF-8",
                    null
                )
                // A new adapter on each redraw, so the rows always match the remain_data passed
                // in.
                adapter = createRewardAdapter(remainTaskInfo)

                //只显示前三个记录，如果大于3个显示按钮
                if (remainTaskInfo.step_2_data.remain_data.size > 3 && remainTaskInfo.step_2_data.user_remain < 4) {
                    // Example: 7 days with user_remain 2 puts rows 3 to 6 into rewards, and they
                    // are removed, so only days 0 to 2 show until the list is expanded.
                    rewards.clear()
                    for (i in 0 until stepTwoData.remain_data.size) {
                        if (i > 2) {
                            rewards.add(remainTaskInfo.step_2_data.remain_data[i])
                        }
                    }
                    // removeAll matches by equality, so rows equal to a hidden one are removed
                    // along with it.
                    adapter.data.removeAll(rewards)
                    binding.imgBottomExpand.visibility = View.VISIBLE
                    // Each tap switches between adding back and removing the hidden rows, swaps
                    // the arrow drawable, then refreshes the whole list.
                    binding.imgBottomExpand.setOnClickListener {
                        if (listExpanded) {
                            it.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.upflod,
                                null
                            )
                            adapter.data.removeAll(rewards)
                        } else {
                            it.background = ResourcesCompat.getDrawable(
                                resources,
                                R.drawable.putaway,
                                null
                            )
                            adapter.data.addAll(rewards)
                        }
                        adapter.notifyDataSetChanged()
                        listExpanded = !listExpanded
                    }
                } else {
                    binding.imgBottomExpand.visibility = View.GONE
                }

                // The new adapter is attached only in the list branch; the masked and completed
                // branches leave the RecyclerView as it was.
                binding.recycleStepTwo.adapter = adapter
            }
            return
        }
        // Every day counted with today flagged, or marked done locally: the completed view with
        // the full reward.
        binding.stepTwoMask.root.visibility = View.GONE
        binding.llStepTwoComplete.root.visibility = View.VISIBLE
        binding.llStepTwoComplete.tvTitle.text = stepTwoData.step_two_title
        binding.llStepTwo.visibility = View.GONE
        binding.imgBottomExpand.visibility = View.GONE
        binding.llStepTwoComplete.tvStepCompleteReward.text =
            "+ " + remainTaskInfo.step_2_data.step_two_reward
        binding.tvStepTwoReward.visibility = View.GONE
    }

    /**
     * Removes pending countdown messages, so countdownSeconds stays at its current value until
     * startCountdown runs again.
     */
    fun stopCountdown() {
        countdownHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Gathers the photo paths and starts the upload chain only when exactly requiredPhotoCount are
     * present; otherwise a toast names the required count.
     */
    private fun submitPhotos() {
        collectUploadPaths()
        // With 9 required and 7 photos chosen, the toast shows 9 and nothing is uploaded.
        if (requiredPhotoCount != uploadPaths.size) {
            showT(String.format(getString(R.string.dfgdsfgsdf), requiredPhotoCount.toString()))
            return
        }
        if (uploadPaths.size == 0) {
            return
        }
        startUploadPolling()
    }

    /**
     * Sends task_submit with the "|"-joined image URLs. When step three has example images, the
     * URL string must be non-empty and hold at least as many pieces as uploadPaths. Success shows
     * the completion dialog.
     */
    fun submitUpload(imgUrls: String) {
        val sampleImages = tRemainTaskInfo.step_3_data.img_example

        // Uploaded images are only checked when the step has example images
        if (sampleImages != null && sampleImages.size != 0) {
            if (imgUrls.isEmpty()) {
                showAcceptFailDialog(this.getString(R.string.the_first_picture_is_repeated_please_select_again))
                return
            }
            // "u1|u2" splits into 2 pieces, so with 3 paths the count is short and the submit is
            // refused.
            if (imgUrls.split("|").size < uploadPaths.size) {
                showAcceptFailDialog(this.getString(R.string.the_second_picture_is_repeated_please_select_again))
                return
            }
        }

        FirebaseAnalytics.getInstance(this@TaskActType8).logEvent("onUploadPic", Bundle())
        AppEventsLogger.newLogger(this@TaskActType8).logEvent("onUploadPic")
        showLoading()
        // Only reached after the checks above; the task number and URL string are sent together in
        // one request body.
        requestNet({ commonApi: CommonApi ->
            commonApi.task_submit(HttpUtils.getRequestBody {
                it["no"] = taskNo
                it["img_urls"] = imgUrls
            })
        }) { flag: Boolean, res: BaseResponse<Any> ->
            dismissLoading()
            if (flag) {
                FirebaseAnalytics.getInstance(this@TaskActType8)
                    .logEvent("onUploadPicSuccessful", Bundle())
                AppEventsLogger.newLogger(this@TaskActType8).logEvent("onUploadPicSuccessful")
                showTaskCompleteDialog()
            } else {
                ToastKit.show(this@TaskActType8, res.msg)
            }
        }
    }

    private fun updateStepThree(remainTaskInfo: RemainTaskInfo) {
        // Step three is hidden entirely when the server turns it off.
        if (remainTaskInfo.step_3_data.step_3_show_status == 0) {
            binding.llStep3.visibility = View.GONE
            return
        }

        binding.stepThirdMask.tvStepNum.text = "3"

        val stepThirdData = remainTaskInfo.step_3_data
        val remainData = remainTaskInfo.step_2_data.remain_data
        // While the first day is not done, step two's reward line shows the plain total instead of
        // a partial sum.
        if (remainData[0].status != 1) {
            binding.tvStepTwoReward.text = remainTaskInfo.step_2_data.step_two_reward.toString()
        }

        // show_status 0 keeps step three masked with only its title and reward.
        if (stepThirdData.show_status == 0) {
            binding.stepThirdMask.tvStepInfo.text = stepThirdData.step_three_title
            binding.stepThirdMask.tvStepNum.text = "3"
            binding.tvStepThirdReward.text = stepThirdData.step_three_reward.toString()
            binding.stepThirdMask.root.visibility = View.VISIBLE
            binding.llStepThird.visibility = View.GONE
            return
        }
        binding.tvForExampleStep3.setOnClickListener {
            showGifExample(stepThirdData.gif)
        }
        binding.llStepThird.visibility = View.VISIBLE
        binding.stepThirdMask.root.visibility = View.GONE
        binding.tvStepThirdTitle.text = stepThirdData.step_three_title //标题
        binding.stepThirdDescWeb.loadDataWithBaseURL(
            null,
            stepThirdData.step_three_desc,
            "text/html",
            "UTF-8",
            null
        )
        binding.tvStepThirdReward.text = stepThirdData.step_three_reward.toString()
        binding.btnThirdRemain.text = stepThirdData.step_three_button
        // Collects the non-empty paths from the current photo pickers. It uploads them only when
        // step two is ready and the count equals the number of example images, and sets
        // uploadState to 3 so uploadHandler reads stepThreePaths.
        binding.btnThirdRemain.setOnClickListener {
            stepThreePaths.clear()
            if (isStepTwoReady()) {
                for (i in stepThreeLayouts) {
                    if (!TextUtils.isEmpty(i.imgpath)) {
                        stepThreePaths.add(i.imgpath)
                    }
                }

                val examples = stepThirdData.img_example
                // With 3 examples and 2 photos, the toast asks for 3. Without examples the toast
                // falls back to requiredPhotoCount.
                if (examples != null && stepThreePaths.size == examples.size) {
                    uploadState = 3
                    startUploadPolling()
                } else {
                    showT(
                        String.format(
                            getString(R.string.dfgdsfgsdf),
                            (examples?.size ?: requiredPhotoCount).toString()
                        )
                    )
                }
            } else {
                ToastKit.show(this, resources.getString(R.string.prestep))
            }
        }

        // The pickers are rebuilt on every redraw, and clearing the list first means the button
        // reads only the pickers currently on screen.
        stepThreeLayouts.clear()
        binding.stepThirdListRoot.removeAllViews()
        stepThirdData.img_example?.let { example ->
            for (i in 0 until example.size) {
                var url: String
                // img_example_url may be shorter than img_example. With 3 examples and 2 URLs,
                // index 2 throws, is logged, and gets an empty URL.
                try {
                    url = stepThirdData.img_example_url[i]
                } catch (e: Exception) {
                    Log.e("xxx", "任务设定示例图与跳转路径的数组长度不匹配，异常下标：$i")
                    url = ""
                }
                val taskPhoto = TaskPhotoLayout(this@TaskActType8, url)
                taskPhoto.setImage(example[i].img)
                taskPhoto.setCheckStep(object : TaskPhotoLayout.CheckStep {
                    // The toast shows whenever step two is not ready, but picking is still allowed
                    // when the last day is already done.
                    override fun canProceed(): Boolean {
                        val ready = isStepTwoReady()
                        val remainData1 = tRemainTaskInfo.step_2_data.remain_data
                        val listSize = tRemainTaskInfo.step_2_data.remain_data.size
                        // Reads the last entry, so an empty remain_data would fail here.
                        val lastDone = remainData1[listSize - 1].status == 1
                        if (!ready) {
                            ToastKit.show(
                                taskPhoto.context,
                                taskPhoto.resources.getString(R.string.prestep)
                            )
                        }
                        return ready || lastDone
                    }
                })
                stepThreeLayouts.add(taskPhoto)
                binding.stepThirdListRoot.addView(taskPhoto)
            }
        }
    }

    /**
     * Sends task_end. On success it announces TaskEndEvent, clears the local TaskKit marks and
     * reloads, leaving the loading view for the observer to dismiss. On failure it shows the
     * message.
     */
    fun endTask() {
        showLoading()
        requestNet({ commonApi: CommonApi ->
            commonApi.task_end(HttpUtils.getRequestBody { it["no"] = taskNo })
        }) { z: Boolean, res: BaseResponse<Any> ->
            if (z) {
                // Clearing the marks keeps is_1_Done and is_2_Done from showing old progress when
                // this task number is drawn again.
                sendEvent(TaskEndEvent())
                TaskKit.clearTaskStatus(taskNo)
                loadTaskDetail()
            } else {
                ToastKit.show(this, res.msg)
                dismissLoading()
            }
        }
    }

    /**
     * Any flag other than 1 shows the jump-fail dialog. Every call reports the link, task number
     * and flag through jumpFail and ignores the reply.
     */
    fun requestVerify(appUrl: String, no: String, flag: Int) {
        if (flag != 1) {
            showJumpFailDialog()
        }
        Net.requestNet({ commonApi: CommonApi ->
            commonApi.jumpFail(HttpUtils.getRequestBody {
                it["app_url"] = appUrl
                it["no"] = no
                it["flag"] = flag
            })
        }) { _: Boolean, _: BaseResponse<NextOffer> -> }
    }

    /**
     * Posts the next index, which uploadHandler turns into the next upload or into the final
     * submit.
     */
    fun uploadNext(currIndex: Int) {
        uploadHandler.sendEmptyMessage(currIndex + 1)
    }

    /**
     * Hands only a successful result with data to call. Any other result dismisses loading and
     * shows the message, which ends an upload chain.
     */
    fun uploadImage(url: String, call: (Upload) -> Unit) {
        requestNet(RemainUploadImageRequest(url, this), null, false) { flag: Boolean, res: BaseResponse<Upload> ->
            val data = res.data
            if (flag && data != null) {
                call(data)
            } else {
                dismissLoading()
                showT(res.msg)
            }
        }
    }

    /**
     * Shakes the view about every 3 seconds. The Timer fires at once and then every 3000 ms on its
     * own thread, and each run posts the shake to the main looper 3000 ms later.
     */
    fun startAnimation(view: View) {
        val runnable = Runnable { view.startAnimation(createBlinkAnimation(1)) }
        try {
            // Exceptions from schedule, such as on a Timer already stopped by cancelTimer, are
            // caught and ignored.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    Handler(this@TaskActType8.mainLooper).postDelayed(runnable, 3000)
                }
            }, 0, 3000)
        } catch (e: Exception) {
        }
    }

    /**
     * Opens appUrl and reports whether the jump worked. If the loading view is still showing after
     * 10 seconds, flag 0 is reported and the failure dialog appears; otherwise flag 1 is reported.
     * onPause calls dismissLoading when the activity goes to the background.
     */
    private fun openAppStore() {
        showLoading(10L)
        // Posted on a new main-looper Handler, so the report still runs after the user comes back.
        Handler(mainLooper).postDelayed({
            if (isLoadShow == true) {
                requestVerify(appUrl, taskNo, 0)
            } else {
                requestVerify(appUrl, taskNo, 1)
            }
            dismissLoading()
        }, 10000)
        GooleKit.jumpeBorw(this, appUrl)
    }

    /**
     * Logs the completion, checks the task with task_submit_verify, and starts the photo submit
     * only when that check passes.
     */
    fun completeTask() {
        FirebaseAnalytics.getInstance(this).logEvent("onCompleteTask", Bundle())
        AppEventsLogger.newLogger(this).logEvent("onCompleteTask")
        Net.behavior(8)
        showLoading()
        requestNet({ commonApi: CommonApi ->
            commonApi.task_submit_verify(HttpUtils.getRequestBody { it["no"] = taskNo })
        }) { flag: Boolean, res: BaseResponse<VerTask> ->
            dismissLoading()
            if (flag) {
                // submitPhotos works on the photoLayouts pickers and the fixed requiredPhotoCount
                // of 9.
                submitPhotos()
            } else {
                showT(res.msg)
            }
        }
    }

    /**
     * Also true before any countdown has started, because countdownSeconds begins at 0.
     */
    fun isCountdownFinished(): Boolean {
        return countdownSeconds <= 0
    }

    /**
     * Reports whether the app currently holds the permission to draw over other apps.
     */
    fun canDrawOverlays(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    fun onAcceptViewShown(view: View) {
        // The accept button comes in with a shake once the offer is on screen.
        view.visibility = View.VISIBLE
        view.startAnimation(createBlinkAnimation(1))
    }

    companion object {
        /**
         * Used by callers and by the floating ball's click to open the screen for a task number
         * and type.
         */
        fun start(context: Activity, no: String, type: Int) {
            val intent = Intent(context, TaskActType8::class.java)
            intent.putExtra("no", no)
            intent.putExtra("type", type)
            context.startActivity(intent)
            // Both arguments 0 switch off the enter and exit transitions for this start.
            context.overridePendingTransition(0, 0)
        }
    }
}
