/*
 * Hosts a task detail screen: it loads a task through TaskVM, renders each step as a row, and
 * drives accepting, giving up, photo upload and submission through requestNet calls. The
 * newTaskInfo observer feeds bindTaskInfo, which rebuilds the header and every step row and
 * restarts the acceptance countdown when the task is already taken. Several main-looper Handlers
 * share activity fields: countdownHandler counts remainingTime down and reloads details at zero,
 * timerHandler counts fullTime down, and mUploadHandler walks imgPaths one upload at a time before
 * submitImages runs. Step completion is also persisted per task number through TaskKit, and
 * onResume re-checks install state, the full-time countdown and pause-driven reloads, so these
 * fields must stay in step across lifecycle calls.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.NewTaskInfo
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.bean.Upload
import com.torbelor.app.databinding.ActNewtaskBinding
import com.torbelor.app.databinding.ItemNewTaskBinding
import com.torbelor.app.dialog.DialogAcceptTaskFail
import com.torbelor.app.dialog.DialogCPAHint
import com.torbelor.app.dialog.DialogFirstDown
import com.torbelor.app.dialog.DialogForGifExample
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.dialog.DialogNormal2
import com.torbelor.app.dialog.DialogTaskComplete
import com.torbelor.app.floatv.FloatBallView
import com.torbelor.app.kit.Che
import com.torbelor.app.kit.GooleKit
import com.torbelor.app.kit.TaskKit
import com.torbelor.app.kit.UploadUtil
import com.torbelor.app.kit.ToastKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.safedk.android.utils.Logger
import dialogs.GiveUpDialog
import dialogs.MessageDialog
import events.RewardEvent
import events.TaskChangeEvent
import events.TaskCompleteEvent
import events.TaskDetailOpenEvent
import events.TaskStatusEvent
import ext.singleClick
import loader.IdLoader
import logs.LogKit
import store.IdStore
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

@SuppressLint("SimpleDateFormat", "SetJavaScriptEnabled", "SetTextI18n", "HandlerLeak")
class TaskActMerge : KtBaseAct() {

    /**
     * Supplies the newTaskInfo and myTask LiveData observed in onCreate; loadNewTaskInfo is the
     * only request this class issues on it.
     */
    private val viewModel: TaskVM by viewModels()

    /**
     * -1, -1 is MATCH_PARENT for width and height; this one instance is reused for every step row
     * added in renderSteps.
     */
    val itemLayoutParams: LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(-1, -1)

    /**
     * Inflated in onCreate; every method here that touches views assumes onCreate has already run.
     */
    private lateinit var binding: ActNewtaskBinding

    /** Set from intent extra "type" */
    var initialType: Int = 0

    /** 1 = intercept market and keyword links while resources load */
    var pageIndex: Int = 0

    var loadState: Int = 0

    /** Whether the offer15 hint dialog was already shown */
    var tipShown: Boolean = false

    private var sessionActive: Boolean = false

    /** Reward amount shown in the task-complete dialog */
    var rewardAmount: Int = 0

    /** Cached task info of the current task */
    var taskInfo: NewTaskInfo? = null

    private var pendingCount: Int = 0

    /** Full-time countdown in seconds, ticked by [timerHandler] */
    private var fullTime: Int = 0

    /** Set once the full-time countdown started, consumed on resume */
    var taskEndPending: Boolean = false

    /** Tracks whether the activity has been paused at least once */
    private var paused: Boolean = false

    /** Whether the cps timer is currently ticking */
    var timerTicking: Boolean = false

    lateinit var gif1Dialog: DialogForGifExample

    lateinit var gif2Dialog: DialogForGifExample

    lateinit var gif3Dialog: DialogForGifExample

    /** Task passed via intent "no" extra */
    var taskNo: String = ""

    var extraInfo: String = ""

    /** Package name of the app the task is about */
    private var targetPackage: String = ""

    /** Skip dismissLoading() on the first onResume */
    var firstResume: Boolean = true

    /** Keywords for special task types */
    private var keyWords: List<String>? = null

    /** Whether the CPA hint dialog may still be shown */
    private var cpaHintShown: Boolean = true

    /** Countdown remaining time in milliseconds */
    var remainingTime: Long = 0

    /** Whether the countdown is still allowed to run */
    var countdownActive: Boolean = true

    lateinit var type13Count: CountDownTimer

    /** Receive status from the detail API, 1 = task accepted */
    private var receiveStatus: Int = -1

    /** Current task type */
    var taskType: Int = -1

    /**
     * Read in checkRemainTask, where a value of 1 lets step one be marked done just as
     * receiveStatus == 1 does.
     */
    private var preState: Int = 0

    /**
     * Cleared in onDestroy together with the other handlers.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** WebView client for step descriptions that leaves SSL errors to the platform */
    private val sslErrorClient: WebViewClient = object : WebViewClient() {
        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Shared by every step WebView created in renderSteps; it overrides nothing.
     */
    private val webChromeClient = object : WebChromeClient() {}

    /** Timer handler for full-time countdown during active task */
    private var timerHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            Log.e(TAG, fullTime.toString())
            // The chain ends on its own once fullTime reaches 0; loadTaskDetails,
            // refreshTaskProgress and onDestroy also cut it off by removing queued messages. E.g.
            // fullTime 30 needs about 30 one-second messages to reach 0.
            if (fullTime > 0) {
                fullTime -= 1
                this.sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    /** Ticks the remaining time display once a second */
    var countdownHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Each tick assumes one second passed; with limitTime 5000 the display shows 4000,
            // 3000, 2000, 1000, and the fifth tick reaches 0 and reloads.
            remainingTime = remainingTime - 1000
            if (remainingTime <= 0L) {
                // At zero the task is reloaded instead of rescheduled; loadTaskDetails clears this
                // handler's queue first, and a task that is still accepted restarts the countdown
                // from the fresh limitTime via bindTaskInfo.
                loadTaskDetails()
                return
            }
            // A finishing activity stops the chain here, before the next tick is scheduled.
            if (isFinishing) {
                return
            }
            // Only an accepted task shows the time, but the tick still reschedules otherwise, so
            // remainingTime keeps falling.
            if (receiveStatus == 1) {
                binding.topRoot.updateCountdown(remainingTime)
                binding.titleRoot.updateCountdown(remainingTime)
            }
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    private val firstStepHint: String = EEApp.getApp().getString(R.string.gsdfsdfgsdf)
    private val secondStepHint: String = EEApp.getApp().getString(R.string.hdfgsdfsad)
    private val thirdStepHint: String = EEApp.getApp().getString(R.string.hdfsgffdsgdfsg)
    private val fourthStepHint: String = EEApp.getApp().getString(R.string.gsdffgdfgdfsg)
    private val fifthStepHint: String = EEApp.getApp().getString(R.string.gsfsdgdfsgfds)
    private val sixthStepHint: String = EEApp.getApp().getString(R.string.hgfdsgfdsgdsfgsd)

    /** WebView client for the app url page, intercepting market and keyword links */
    private val detailWebClient: WebViewClient = object : WebViewClient() {
        // Called for each resource the page requests; nothing here stops a load, it only forwards
        // matching links outward.
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            Log.d("===onLoadResource=", url + "")
            if (pageIndex == 1) {
                val link = url.toString()
                if (!TextUtils.isEmpty(link)) {
                    // Any link containing "market:" anywhere, not only as its scheme, is handed to
                    // GooleKit.jumpeBorw and the loading indicator is dropped.
                    if (link.contains("market:")) {
                        dismissLoading()
                        GooleKit.jumpeBorw(this@TaskActMerge, link)
                    }
                    // For these task types each keyword found in the link triggers its own
                    // forward, so a link matching two keywords is forwarded twice; keyWords stays
                    // null until startTask receives data, which skips this block.
                    if (taskType == 7 || taskType == 10 || taskType == 12 || taskType == 13 ||
                        taskType == 15 || taskType == 14
                    ) {
                        keyWords?.let { words ->
                            for (word in words) {
                                Log.e("xxx contain", link.contains(word).toString())
                                if (link.contains(word)) {
                                    GooleKit.jumpeBorw(this@TaskActMerge, link)
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
            super.onReceivedSslError(view, handler, error)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val link = request?.url.toString()
            var forwarded = false
            // Same checks as onLoadResource, but here a market match also decides the return
            // value.
            if (!TextUtils.isEmpty(link)) {
                if (link.contains("market:")) {
                    dismissLoading()
                    GooleKit.jumpeBorw(this@TaskActMerge, link)
                    forwarded = true
                }
                if (taskType == 7 || taskType == 10 || taskType == 12 || taskType == 13 ||
                    taskType == 15 || taskType == 14
                ) {
                    keyWords?.let { words ->
                        for (word in words) {
                            Log.e("xxx contain", link.contains(word).toString())
                            if (link.contains(word)) {
                                GooleKit.jumpeBorw(this@TaskActMerge, link)
                            }
                        }
                    }
                }
            }
            // A forwarded market link is not loaded by the WebView; other links, forwarded keyword
            // links included, keep the default result.
            if (forwarded) {
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    /** Existing photo layouts in the dynamic photo list */
    private val photoLayouts: MutableList<TaskPhotoLayout> = mutableListOf()
    /** Local image paths to upload */
    private val imgPaths: MutableList<String> = mutableListOf()
    /** Number of photos the task requires */
    var requiredPhotoCount: Int = 9
    /** "|"-separated uploaded image URLs */
    var imgUrls: String = ""

    /**
     * Serializes sequential uploads: uploads image[0], then on success image[1],
     * and so on. When no image is left, submits the collected URLs.
     */
    val mUploadHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // msg.what carries the index of the image to upload, starting at 0 from
            // startUploadPhotos.
            val index = msg.what
            if (Che.ck(imgPaths, index).OK()) {
                Log.e(TAG, "(Che.ck(imgs, index).OK())")
                val imgPath = imgPaths[index]
                // Uploads never overlap: the next message is only sent from this callback, after
                // the upload succeeded or failed.
                uploadImage(imgPath) { upload ->
                    // A failed upload adds no URL, so submitImages finds too few and refuses.
                    if (upload != null) imgUrls = if (imgUrls.isEmpty()) upload.url else imgUrls + "|" + upload.url
                    scheduleNextUpload(index)
                }
            } else {
                // End of the chain: the indicator shown in startUploadPhotos is dropped and
                // whatever URLs were gathered go to submitImages, which shows loading again for
                // the submit request.
                Log.e(TAG, "dismissLoading()")
                dismissLoading()
                submitImages(imgUrls)
            }
        }
    }

    /** Shows the CPA hint dialog only once */
    private var cpaHintPending: Boolean = true

    /** Allows the countdown to keep running */
    private var countdownAllowed: Boolean = true

    /** Currently active step number, -1 = no active step */
    private var activeStepIndex: Int = -1

    val TAG: String = "TaskActMerge"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewtaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).titleBar(binding.flTitle).statusBarDarkFont(true).init()
        taskNo = intent.getStringExtra("no").toString()
        initialType = intent.getIntExtra("type", 0)
        if (taskNo.isEmpty()) {
            finish()
        }
        tipShown = false
        // Both branches end the loading shown for the request; a null result changes nothing else.
        // On data, taskType, targetPackage and taskNo are replaced from the server before
        // initType13Step, which must run before bindTaskInfo so the restored TaskKit flags are
        // already in the steps it renders.
        viewModel.newTaskInfo.observe(this) { info ->
            if (info == null) {
                dismissLoading()
            } else {
                dismissLoading()
                taskInfo = info
                if (info.type == 15) {
                    showOffer15Hint()
                }
                taskType = info.type
                targetPackage = info.packageName
                taskNo = info.no
                initType13Step()
                bindTaskInfo(info)
            }
        }
        // A myTask emission switches this screen to that task's number and type and reloads its
        // details.
        viewModel.myTask.observe(this) { task ->
            dismissLoading()
            taskNo = task.no
            initialType = task.type
            loadTaskDetails()
        }
        // receiveStatus still holds its initial -1 here, so the give-up button starts hidden;
        // startCountdown or startTask shows it once the task is accepted.
        if (receiveStatus == -1) {
            binding.giveup.visibility = View.GONE
        }
        binding.titleRoot.findViewById<View>(R.id.tvRemainTime).visibility = View.GONE

        binding.back.setOnClickListener { finish() }

        // Only the wbType7 WebView gets the intercepting client; step description WebViews get
        // sslErrorClient in renderSteps.
        binding.wbType7.webViewClient = detailWebClient
        FirebaseAnalytics.getInstance(EEApp.getApp()).logEvent("taskDetails", Bundle())

        // The request is issued before showLoading; the observer's dismissLoading clears the
        // indicator when the result arrives.
        loadTaskDetails()
        showLoading()
        EventBus.getDefault().post(TaskDetailOpenEvent())
    }

    override fun onDestroy() {
        super.onDestroy()
        FloatBallView.getInstance(EEApp.getApp()).removeFloatView()
        // Clearing every handler queue keeps pending ticks and upload steps from running against
        // this destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)
        mUploadHandler.removeCallbacksAndMessages(null)
        binding.listroot.removeAllViews()
        // Only logs whether type13Count was ever created; the timer itself is stopped through
        // countdownActive below, on its next tick.
        LogKit.print(this::type13Count.isInitialized)
        countdownActive = false
    }

    override fun onPause() {
        super.onPause()
        // Lets refreshPendingStatus in a later onResume know the screen was left at least once;
        // nothing resets it.
        paused = true
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // Order matters: checkRemainTask may mark step one done and rebind before
        // refreshTaskProgress marks step three, and refreshPendingStatus reloads only while
        // TaskKit shows no step done.
        refreshStepStates()
        // On the first resume the loading started in onCreate is kept until the detail result
        // arrives.
        if (!firstResume) {
            dismissLoading()
        }
        binding.tvTitle.text = "New Task Type"
        firstResume = false
        checkRemainTask()
        refreshTaskProgress()
        refreshPendingStatus()
        // An empty listener makes the title bar clickable, so taps on it are consumed there.
        binding.flTitle.setOnClickListener { }
    }

    override fun onStop() {
        super.onStop()
        dismissLoading()
    }

    /** Loads the stored id in the background when it is still missing. */
    fun refreshStepStates() {
        // IdLoader.load runs on a new plain thread; each resume while the id is still empty starts
        // another such thread.
        if (TextUtils.isEmpty(IdStore.getId())) {
            Thread { IdLoader.load(this) }.start()
        }
    }

    /** Marks step one done once the target app is installed. */
    fun checkRemainTask() {
        // Applies only to types 13, 14 and 15 whose targetPackage is installed; e.g. an accepted
        // type 15 task whose app was just installed gets step one persisted, shown as done, and
        // the step-two hint.
        if ((taskType == 13 || taskType == 15 || taskType == 14) && packageIsInstall(targetPackage)) {
            // The TaskKit flag makes this branch run at most once per task number, across resumes
            // and restarts.
            if (!TaskKit.is_1_Done(taskNo) && (preState == 1 || receiveStatus == 1)) {
                TaskKit.set_1_Done(taskNo)
                taskInfo?.let { info ->
                    info.step[0].status = 1
                    bindTaskInfo(info)
                }
                if (taskType == 15 && receiveStatus == 1) {
                    showStep2HintDialog()
                }
            }
        }
    }

    /** Marks step three done once the full-time countdown has run out. */
    fun refreshTaskProgress() {
        Log.e(TAG, "fullTime=" + fullTime + "  " + taskInfo?.step?.size)
        // Any queued full-time tick is removed on each resume; nothing in this method restarts it.
        timerHandler.removeCallbacksAndMessages(null)
        // Step three is marked only when the countdown reached zero after having been started,
        // since taskEndPending is set by startFullTimeCountdown and cleared below.
        if (fullTime <= 0 && taskEndPending) {
            TaskKit.set_3_Done(taskNo)
            taskInfo?.let { info ->
                Log.e(
                    TAG,
                    ((taskType == 13 || taskType == 15 || taskType == 14) && info.step.size >= 3).toString(),
                )
                // step[2] is only touched when at least three steps exist.
                if ((taskType == 13 || taskType == 15 || taskType == 14) && info.step.size >= 3) {
                    info.step[2].status = 1
                }
                bindTaskInfo(info)
            }
            taskEndPending = false
        }
    }

    /** Reloads the task after a pause while no step is done yet. */
    fun refreshPendingStatus() {
        // Reloads after the screen has been left once, but only while TaskKit holds none of the
        // three step flags; once any step is done, resumes keep the local state instead.
        if (paused) {
            if (!TaskKit.is_1_Done(taskNo) && !TaskKit.is_2_Done(taskNo) && !TaskKit.is_3_Done(taskNo)) {
                showLoading()
                viewModel.loadNewTaskInfo(taskNo)
            }
        }
    }

    /** Resets the floating ball and timers, then requests the task details. */
    fun loadTaskDetails() {
        FloatBallView.getInstance(EEApp.getApp()).removeFloatView()
        // The float ball is rebuilt with a click that relaunches this screen for the current
        // taskNo and initialType.
        FloatBallView.getInstance(EEApp.getApp()).onFloatViewClick { startTaskAct(this, taskNo, initialType) }
        // Both countdowns are stopped before the request; bindTaskInfo restarts the acceptance
        // countdown if the task is still accepted.
        countdownHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        viewModel.loadNewTaskInfo(taskNo)
    }

    fun showMessageDialog(msg: String, call: () -> Unit = {}) {
        MessageDialog(this, msg, call).show()
    }

    private fun packageIsInstall(pack: String): Boolean {
        // Linear scan of every installed application for an exact package name match; an empty
        // targetPackage matches nothing.
        val installedApplications = packageManager.getInstalledApplications(0)
        for (info in installedApplications) {
            if (pack == info.packageName) {
                return true
            }
        }
        return false
    }

    fun handleDestination(destinationStatus: Int, destinationPage: String) {
        // 1 opens the target app and is skipped while taskInfo is null, 2 opens destinationPage
        // through GooleKit.jumpeBorw, 3 starts photo submission; any other value does nothing.
        when (destinationStatus) {
            1 -> taskInfo?.let { GooleKit.openTargetApp(this, it.packageName) }
            2 -> GooleKit.jumpeBorw(this, destinationPage)
            3 -> submitPhotos()
        }
    }

    fun setupCustomerService(allData: NewTaskInfo) {
        // The listener is replaced on each bind, so it always uses the latest customerService
        // link.
        binding.tvCustomerService.setOnClickListener {
            GooleKit.jumpeBorw(this, allData.customerService)
            Net.behaviorAndNo(61, taskNo)
            FirebaseAnalytics.getInstance(this).logEvent("CustomerServiceClick", Bundle())
            AppEventsLogger.newLogger(this).logEvent("CustomerServiceClick")
        }
    }

    fun bindTaskInfo(allData: NewTaskInfo) {
        // Resetting activeStepIndex lets renderSteps pick the first unfinished step as the active
        // one again.
        activeStepIndex = -1
        receiveStatus = allData.isGet
        // receiveStatus mirrors isGet; an accepted task restarts the countdown from limitTime,
        // replacing any running tick chain.
        if (allData.isGet == 1) {
            startCountdown(allData.limitTime)
        }
        binding.llAbout.visibility = View.GONE
        // All step rows are dropped and rebuilt, so images already chosen in the old photo layouts
        // are gone after a rebind.
        binding.listroot.removeAllViews()
        setupCustomerService(allData)
        binding.taskTopRoot.visibility = View.VISIBLE
        val mBinding = binding.taskTopRoot.mBinding
        mBinding.title.text = allData.appName
        mBinding.name.text = allData.appName
        mBinding.num.text = allData.reward.toString()
        allData.icon
        Glide.with(this).load(allData.icon).into(mBinding.img)
        renderSteps(allData)
    }

    fun renderSteps(allData: NewTaskInfo) {
        photoLayouts.clear()
        val size = allData.step.size
        for (i in 0 until size) {
            val step = allData.step[i]
            Log.e(TAG, "${i == 3}  $fullTime")
            // fullTime is taken only from the fourth step (index 3) and only while it is 0, so a
            // rebind does not overwrite a countdown still in progress.
            if (i == 3 && fullTime == 0) {
                fullTime = step.fullTime
            }
            Log.e(TAG, "${i == 3}  $fullTime")
            val layout = AQXCExpandLayout(this)
            val tvForExample: TextView = layout.mBinding.tvForExample
            tvForExample.text = ""
            tvForExample.background =
                ResourcesCompat.getDrawable(tvForExample.resources, R.drawable.black_refresh, null)
            tvForExample.setCompoundDrawables(
                ResourcesCompat.getDrawable(tvForExample.resources, R.drawable.black_refresh, null),
                null,
                null,
                null,
            )
            layout.mBinding.webview.settings.javaScriptEnabled = true
            layout.mBinding.webview.webViewClient = sslErrorClient
            layout.mBinding.webview.webChromeClient = webChromeClient
            // The action button row shows only for an accepted task.
            layout.mBinding.bottomroot.visibility = if (allData.isGet == 1) View.VISIBLE else View.GONE
            val stepNumber = i + 1
            layout.mBinding.step.text = stepNumber.toString()
            layout.mBinding.title.text = step.stepTitle
            layout.mBinding.bottom.text = step.stepButton
            layout.mBinding.tvForExample.visibility = View.VISIBLE
            // Tapping logs analytics and reloads the task details with loading shown.
            layout.mBinding.tvForExample.setOnClickListener {
                Net.behaviorAndNo(58, taskNo)
                FirebaseAnalytics.getInstance(this).logEvent("ExampleDialog2", Bundle())
                AppEventsLogger.newLogger(this).logEvent("ExampleDialog2")
                showLoading()
                viewModel.loadNewTaskInfo(taskNo)
            }
            // Step descriptions are loaded as HTML text with no base URL.
            layout.mBinding.webview.loadDataWithBaseURL(null, step.stepDesc, "text/html", "UTF-8", null)
            // The destination is read from this step's captured values, not from taskInfo at click
            // time.
            layout.mBinding.bottomroot.singleClick {
                handleDestination(step.destinationStatus, step.destinationPage)
            }
            // The first status-0 step becomes active through showStep and later status-0 steps
            // show as not started; e.g. statuses [1, 0, 0] give step 1 done, step 2 active, step 3
            // not started. Status values other than 0 and 1 leave the row in its default state.
            when (step.status) {
                0 -> if (activeStepIndex != -1 && activeStepIndex != stepNumber) {
                    layout.setUnStart(step.reward)
                } else {
                    activeStepIndex = stepNumber
                    layout.showStep(stepNumber, step.reward)
                }
                1 -> layout.setDone(step.reward)
            }
            // Only the second step (index 1) can show the extra reward, for types 13, 14 and 15
            // with rewardFlag 1 while still open; each such render also reports step 2 through
            // showStepReward.
            if (i == 1) {
                if ((taskType == 13 || taskType == 15 || taskType == 14) &&
                    step.rewardFlag == 1 && step.status == 0
                ) {
                    showStepReward(layout.mBinding, step.reward)
                }
            }
            // A persisted step-three flag overrides the server status for the third row.
            if (TaskKit.is_3_Done(taskNo) && i == 2) {
                layout.setDone()
            }
            // Photo steps get one TaskPhotoLayout per example image; each is recorded in
            // photoLayouts so collectImgPaths can later read the chosen path.
            if (step.destinationStatus == 3 && step.imgExampleUrl.isNotEmpty()) {
                for (url in step.imgExampleUrl) {
                    val photoLayout = TaskPhotoLayout(this, url)
                    photoLayout.setImage(url)
                    photoLayout.setCheckStep(object : TaskPhotoLayout.CheckStep {
                        // Adding an image is always allowed; each attempt logs analytics.
                        override fun canProceed(): Boolean {
                            Net.behaviorAndNo(35, taskNo)
                            FirebaseAnalytics.getInstance(photoLayout.context).logEvent("TaskAddImage", Bundle())
                            AppEventsLogger.newLogger(photoLayout.context).logEvent("TaskAddImage")
                            return true
                        }
                    })
                    photoLayouts.add(photoLayout)
                    layout.mBinding.listroot.addView(photoLayout, LinearLayout.LayoutParams(-1, -1))
                }
            }
            // TaskActMergeStepClick receives the row, this activity, the index and the step, and
            // handles taps on the row.
            layout.setOnClickListener(TaskActMergeStepClick(layout, this, i, step))
            binding.listroot.addView(layout, itemLayoutParams)
        }
        binding.listroot.visibility = View.VISIBLE
    }

    /** Shows the extra reward of step two. */
    fun showStepReward(mBinding: ItemNewTaskBinding, reward: Int) {
        // Step 2 is reported on every call, even when reward is 0 and nothing is shown.
        Net.offerStep(taskNo, 2)
        if (reward > 0) {
            mBinding.llRewardTop.visibility = View.VISIBLE
            mBinding.tvRewardTop.text = "+ $reward"
        }
    }

    private fun startCountdown(limitTime: Long) {
        binding.giveup.apply {
            visibility = if (taskInfo?.isGet == 1) View.VISIBLE else View.GONE
            setOnClickListener { GiveUpDialog(this@TaskActMerge) { endTask() }.show() }
        }
        // limitTime is in milliseconds, as countdownHandler subtracts 1000 per one-second tick.
        remainingTime = limitTime
        binding.topRoot.visibility = if (taskInfo?.isGet == 1) View.VISIBLE else View.GONE
        binding.topRoot.updateCountdown(remainingTime)
        binding.titleRoot.updateCountdown(remainingTime)
        // Removing queued ticks first keeps a single tick chain running after repeated binds.
        countdownHandler.removeCallbacksAndMessages(null)
        countdownHandler.sendEmptyMessageDelayed(0, 1000L)
    }

    /** Restores the done state of the first steps for types 13 and 15. */
    fun initType13Step() {
        // Only types 13 and 15 are restored here; type 14 takes part in checkRemainTask and
        // refreshTaskProgress but not in this restore.
        if (taskType != 13 && taskType != 15) {
            return
        }
        taskInfo?.let { info ->
            Log.e("xxxinitType13StepOne", TaskKit.is_1_Done(info.no).toString())
            // The size checks differ: steps one and two need more than two steps, step three needs
            // more than three.
            if (TaskKit.is_1_Done(info.no) && info.step.size > 2) {
                info.step[0].status = 1
            }
            if (TaskKit.is_2_Done(info.no) && info.step.size > 2) {
                info.step[1].status = 1
            }
            if (TaskKit.is_3_Done(info.no) && info.step.size > 3) {
                info.step[2].status = 1
            }
        }
    }

    fun startTask() {
        Net.behaviorAndNo(16, taskNo)
        FirebaseAnalytics.getInstance(this).logEvent("TaskStart", Bundle())
        AppEventsLogger.newLogger(this).logEvent("TaskStart")
        showLoading()
        // On success the task is marked accepted locally without waiting for a reload: give-up is
        // shown, keyWords and appUrl are stored, the countdown starts from limit_time, and the
        // first step's destination opens at once.
        requestNet({ commonApi ->
            commonApi.task_start(HttpUtils.getRequestBody { params -> params["no"] = taskNo })
        }) { success, res: BaseResponse<TaskStart> ->
            dismissLoading()
            if (success) {
                Net.behavior(7)
                FirebaseAnalytics.getInstance(this).logEvent("onAcceptTask", Bundle())
                AppEventsLogger.newLogger(this).logEvent("onAcceptTask")
                sendEvent(TaskStatusEvent())
                EventBus.getDefault().post(TaskChangeEvent())
                receiveStatus = 1
                binding.giveup.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { GiveUpDialog(this@TaskActMerge) { endTask() }.show() }
                }
                res.data?.let { data ->
                    keyWords = data.key_word
                    taskInfo?.appUrl = data.app_url
                    taskInfo?.isGet = 1
                    startCountdown(data.limit_time)
                    openFirstStepDestination(taskInfo)
                }
            } else {
                // Failure shows the server message in a dialog that back press and outside taps
                // cannot close; its next action does nothing.
                val fail = DialogAcceptTaskFail(this, " " + res.msg)
                fail.setOnViewClickClickListener(object : DialogAcceptTaskFail.NextListener {
                    override fun next() {}
                })
                val builder = XPopup.Builder(this)
                builder.dismissOnBackPressed(false)
                builder.dismissOnTouchOutside(false)
                builder.asCustom(fail).show()
            }
        }
    }

    private fun startFullTimeCountdown() {
        if (fullTime == 0) {
            return
        }
        timerHandler.sendEmptyMessage(0)
        taskEndPending = true
    }

    fun startUploadPhotos() {
        // imgUrls is reset before message 0, so URLs from an earlier attempt are not sent again.
        imgUrls = ""
        showLoading()
        mUploadHandler.sendEmptyMessage(0)
    }

    private fun openFirstStepDestination(allData: NewTaskInfo?) {
        val steps = allData?.step
        // A missing or empty step list opens nothing.
        if (!steps.isNullOrEmpty()) {
            val first = steps[0]
            handleDestination(first.destinationStatus, first.destinationPage)
        }
    }

    private fun loadAppUrl(info: NewTaskInfo) {
        if (!TextUtils.isEmpty(info.appUrl)) {
            showLoading(10L)
            Handler(mainLooper).postDelayed({
                if (isLoadShow == true) {
                    reportAppJump(info.appUrl, info.no, 0)
                } else {
                    reportAppJump(info.appUrl, info.no, 1)
                }
                dismissLoading()
            }, 10000L)
            binding.wbType7.loadUrl(info.appUrl)
        }
    }

    fun submitPhotos() {
        collectImgPaths()
        // The count must match exactly; e.g. with requiredPhotoCount 9 and 7 chosen images a toast
        // asks for 9 and nothing uploads.
        if (requiredPhotoCount != imgPaths.size) {
            val text = String.format(getString(R.string.please_take_a_screen), requiredPhotoCount.toString())
            showT(text)
            return
        }
        // Reached only when requiredPhotoCount is also 0, so no upload chain starts for zero
        // photos.
        if (imgPaths.size == 0) {
            return
        }
        startUploadPhotos()
    }

    fun submitImages(imgUrls: String) {
        // Type 10 skips both URL checks; for the others, an empty string or fewer "|"-separated
        // entries than requiredPhotoCount stops submission, e.g. 9 required with 8 successful
        // uploads gives 8 entries and a dialog.
        if (imgUrls.isEmpty() && taskType != 10) {
            showAcceptFailDialog(getString(R.string.the_first_picture_is_repeated_please_select_again))
            return
        }
        if (taskType != 10 && imgUrls.split("|").size < requiredPhotoCount) {
            showAcceptFailDialog(getString(R.string.the_second_picture_is_repeated_please_select_again))
            return
        }
        FirebaseAnalytics.getInstance(this).logEvent("onUploadPic", Bundle())
        AppEventsLogger.newLogger(this).logEvent("onUploadPic")
        isFinishing
        showLoading()
        requestNet({ commonApi ->
            commonApi.task_submit(HttpUtils.getRequestBody { params ->
                params["no"] = taskNo
                params["img_urls"] = imgUrls
            })
        }) { success, res: BaseResponse<Any> ->
            dismissLoading()
            // Success posts TaskChangeEvent, shows the completion dialog and reports step 3;
            // failure only shows the server message as a toast.
            if (success) {
                EventBus.getDefault().post(TaskChangeEvent())
                FirebaseAnalytics.getInstance(this).logEvent("onUploadPicSuccessful", Bundle())
                AppEventsLogger.newLogger(this).logEvent("onUploadPicSuccessful")
                showTaskCompleteDialog()
                Net.offerStep(taskNo, 3)
            } else {
                ToastKit.show(this, res.msg)
            }
        }
    }

    fun endTask() {
        showLoading()
        // countdownActive is cleared before the request, so type13Count stops on its next tick
        // even if giving up fails.
        countdownActive = false
        requestNet({ commonApi ->
            commonApi.task_end(HttpUtils.getRequestBody { params -> params["no"] = taskNo })
        }) { success, res: BaseResponse<Any> ->
            EventBus.getDefault().post(TaskChangeEvent())
            // On success the local TaskKit flags are cleared and details reloaded, and loading
            // stays until that reload's result; on failure loading is dismissed here.
            if (success) {
                sendEvent(TaskStatusEvent())
                TaskKit.clearTaskStatus(taskNo)
                loadTaskDetails()
            } else {
                ToastKit.show(this, res.msg)
                dismissLoading()
            }
            // The countdown header and give-up button are hidden in both outcomes; a successful
            // reload shows them again only if the task is still accepted.
            binding.topRoot.visibility = View.GONE
            binding.giveup.visibility = View.GONE
        }
    }

    private fun reportAppJump(appUrl: String, no: String, flag: Int) {
        if (flag != 1) {
            showOfferTakenDialog()
        }
        Net.requestNet({ commonApi ->
            commonApi.jumpFail(HttpUtils.getRequestBody { params ->
                params["no"] = no
                params["app_url"] = appUrl
                params["flag"] = flag
            })
        }) { _, _ -> }
    }

    fun scheduleNextUpload(currIndex: Int) {
        // Index arithmetic is the only link between uploads; the handler decides whether currIndex
        // + 1 still has an image.
        mUploadHandler.sendEmptyMessage(currIndex + 1)
    }

    fun uploadImage(url: String, call: (Upload?) -> Unit) {
        Log.e(TAG, url)
        // call gets res.data on success and null on failure; both lead the handler on to the next
        // index.
        requestNet({ commonApi ->
            commonApi.upload(UploadUtil.imgBodysignle(url, "img", taskNo))
        }, showLog = false) { success, res: BaseResponse<Upload> ->
            if (success) {
                Log.e(TAG, "uploadsuccess")
                call(res.data)
            } else {
                Log.e(TAG, "uploadFail")
                call(null)
            }
        }
    }

    fun canDrawOverlay(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    /** Check if full-time countdown has expired. */
    fun isFullTimeExpired(): Boolean {
        // Also true before any fullTime was set, since it starts at 0.
        return fullTime <= 0
    }

    /** Collect chosen image paths from photo layouts. */
    fun collectImgPaths() {
        // Layouts without a chosen image are skipped, so imgPaths.size counts only filled slots.
        imgPaths.clear()
        for (layout in photoLayouts) {
            if (layout.imgpath.isNotEmpty()) {
                imgPaths.add(layout.imgpath)
            }
        }
    }

    fun showFirstDownDialog() {
        // An installed target app first removes the task through Net.removeTask; the install state
        // is queried again for each text and on confirm, so installing while the dialog is open
        // changes the outcome.
        if (packageIsInstall(targetPackage)) {
            Net.removeTask(taskNo)
        }
        val installed = packageIsInstall(targetPackage)
        val title = getString(R.string.tips)
        val content = getString(if (packageIsInstall(targetPackage)) R.string.alredy_download else R.string.first_down)
        val button = if (packageIsInstall(targetPackage)) getString(R.string.ok) else getString(R.string.be_continue)
        val down = DialogFirstDown(this, installed, title, content, button)
        down.setOnViewClickClickListener(object : DialogFirstDown.OnNextListener {
            // Confirm logs and finishes the screen when the app is installed, otherwise accepts
            // the task through startTask.
            override fun next() {
                if (packageIsInstall(targetPackage)) {
                    Net.behaviorAndNo(50, taskNo)
                    finish()
                } else {
                    startTask()
                }
            }
        })
        down.showDialog(down)
    }

    /** Show the "offer 15 hint" dialog once. */
    fun showOffer15Hint() {
        if (tipShown) {
            return
        }
        val title = resources.getString(R.string.tips)
        val content = resources.getString(R.string.offer15_hint)
        // tipShown set after creating the dialog blocks repeat calls for this activity instance,
        // including rebinds after reloads.
        DialogNormal.create(this, title, content)
        tipShown = true
    }

    fun showStep2HintDialog() {
        // Unlike the offer15 hint this has no guard of its own; the TaskKit flag in
        // checkRemainTask limits it to once per task.
        val title = resources.getString(R.string.tips)
        val content = resources.getString(R.string.offer15_step2_hint)
        DialogNormal.create(this, title, content)
    }

    /** Show the "offer taken" dialog offering another offer. */
    fun showOfferTakenDialog() {
        val title = getString(R.string.sorry)
        val content = getString(R.string.this_offer_has_been)
        val next = getString(R.string.view_other_offer)
        val dialog = DialogNormal2(this, title, content, "", next)
        dialog.setOnViewClickClickListener(object : DialogNormal2.ClickCallback {
            // Cancel only logs analytics.
            override fun cancel() {
                Net.behavior(57)
                FirebaseAnalytics.getInstance(this@TaskActMerge).logEvent("JumpFailRecommendClose", Bundle())
                AppEventsLogger.newLogger(this@TaskActMerge).logEvent("JumpFailRecommendClose")
            }

            override fun next() {
                Net.behavior(56)
                FirebaseAnalytics.getInstance(this@TaskActMerge).logEvent("JumpFailRecommendClick", Bundle())
                AppEventsLogger.newLogger(this@TaskActMerge).logEvent("JumpFailRecommendClick")
                dialog.dismiss()
                showLoading()
                // The loading shown above is left for TaskActMergeRecommendCallback, which gets
                // this activity and the dialog.
                Net.requestNet(TaskActMergeRecommendRequest, callback = TaskActMergeRecommendCallback(this@TaskActMerge, dialog))
                Net.behaviorAndNo(45, taskNo)
                FirebaseAnalytics.getInstance(this@TaskActMerge).logEvent("JumpFailDialogClick", Bundle())
                AppEventsLogger.newLogger(this@TaskActMerge).logEvent("JumpFailDialogClick")
            }
        })
        dialog.showPopup(dialog)
    }

    /** Show the "accept task failed" dialog. */
    private fun showAcceptFailDialog(msg: String?) {
        // Same non-dismissable setup as the failure dialog in startTask; next does nothing.
        val fail = DialogAcceptTaskFail(this, msg + " ")
        fail.setOnViewClickClickListener(object : DialogAcceptTaskFail.NextListener {
            override fun next() {}
        })
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(fail).show()
    }

    private fun showTaskCompleteDialog() {
        // rewardAmount is not assigned in this class, so the dialog shows whatever a caller set, 0
        // by default.
        val dialog = DialogTaskComplete(this, rewardAmount)
        dialog.setOnViewClickClickListener(object : DialogTaskComplete.OnNextClickListener {
            override fun next() {
                // Only type 11 posts a RewardEvent with the amount; every type then posts
                // TaskCompleteEvent and finishes the screen.
                if (taskType == 11) {
                    EventBus.getDefault().post(RewardEvent(rewardAmount))
                }
                EventBus.getDefault().post(TaskCompleteEvent())
                dialog.dismiss()
                finish()
                Log.e("xxx", "this@TaskAct.finish()")
            }
        })
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(false)
        builder.dismissOnTouchOutside(false)
        builder.asCustom(dialog).show()
    }

    /** Show the CPA hint dialog once. */
    fun showCpaHintDialog() {
        // cpaHintShown starts true and is cleared on first show, so later calls return early.
        if (!cpaHintShown) {
            return
        }
        cpaHintShown = false
        val hint = DialogCPAHint(this, taskInfo?.appName.toString())
        val builder = XPopup.Builder(this)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(hint).show()
    }

    /** Switch between the top and the title countdown views. */
    fun switchHeaderView(location: Int) {
        // location 0 shows the title countdown and hides the top countdown and give-up; any other
        // value shows the top countdown and hides the title one; either countdown is shown only
        // while receiveStatus is 1.
        if (location == 0) {
            binding.topRoot.visibility = View.GONE
            binding.giveup.visibility = View.GONE
            if (receiveStatus == 1) {
                binding.titleRoot.visibility = View.VISIBLE
            }
        } else {
            if (receiveStatus == 1) {
                binding.topRoot.visibility = View.VISIBLE
            }
            binding.titleRoot.visibility = View.GONE
        }
    }

    /** Start the cps timer unless it is already ticking. */
    fun startCpsTimer() {
        LogKit.debug("cpsCount  " + this::type13Count.isInitialized)
        if (taskInfo != null) {
            // Skips when a timer exists and is ticking; onTick sets timerTicking and onFinish
            // clears it.
            if (this::type13Count.isInitialized && timerTicking) {
                return
            }
            type13Count = object : CountDownTimer(1L, 1000L) {
                override fun onFinish() {
                    timerTicking = false
                    cancel()
                }

                @SuppressLint("SimpleDateFormat")
                override fun onTick(millisUntilFinished: Long) {
                    // endTask and onDestroy clear countdownActive, which makes the timer cancel
                    // itself here.
                    if (!countdownActive) {
                        cancel()
                    }
                    LogKit.print(millisUntilFinished)
                    timerTicking = true
                }
            }
            type13Count.start()
        }
    }

    companion object {
        /**
         * Launch this activity with a task number and type.
         */
        fun startTaskAct(context: Activity, no: String, type: Int) {
            val intent = Intent(context, TaskActMerge::class.java)
            intent.putExtra("no", no)
            intent.putExtra("type", type)
            // overridePendingTransition(0, 0) right after starting removes the transition
            // animation.
            safeStartActivity(context, intent)
            context.overridePendingTransition(0, 0)
        }

        fun startTaskActWithIcon(
            context: Activity,
            no: String,
            type: Int,
            offerIcon: ImageView,
        ) {
            val intent = Intent(context, TaskActMerge::class.java)
            intent.putExtra("no", no)
            intent.putExtra("type", type)
            // The started screen's icon must carry the transition name "offerIcon" for the
            // shared-element animation to match.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                context,
                offerIcon,
                "offerIcon",
            )
            safeStartActivityWithOptions(context, intent, options.toBundle())
        }

        fun safeStartActivityWithOptions(activity: Activity, intent: Intent?, options: Bundle?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;Landroid/os/Bundle;)V")
            // Logs a fixed call marker first; a null intent starts nothing.
            if (intent == null) {
                return
            }
            activity.startActivity(intent, options)
        }

        fun safeStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            // Same null check as safeStartActivityWithOptions, without launch options.
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
