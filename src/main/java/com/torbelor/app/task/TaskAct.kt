package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.NextOffer
import com.torbelor.app.bean.TaskInfo
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.bean.VerTask
import com.torbelor.app.databinding.ActNewtaskBinding
import com.torbelor.app.dialog.DialogAcceptTaskFail
import com.torbelor.app.dialog.DialogCommentHint
import com.torbelor.app.dialog.DialogExitTask
import com.torbelor.app.dialog.DialogFirstDown
import com.torbelor.app.dialog.DialogForGifExample
import com.torbelor.app.dialog.DialogNormal2
import com.torbelor.app.dialog.DialogTaskComplete
import com.torbelor.app.floatv.FloatBallView
import com.torbelor.app.kit.GooleKit
import com.torbelor.app.kit.TaskKit
import com.torbelor.app.kit.ToastKit
import com.gyf.immersionbar.ImmersionBar
import dialogs.GiveUpDialog
import dialogs.MessageDialog
import events.TaskChangeEvent
import events.TaskCompleteEvent
import events.TaskStatusEvent
import org.greenrobot.eventbus.EventBus
import com.lxj.xpopup.XPopup

/**
 * The task screen most callers open: the offer's header and its steps (get the app, use or rate
 * it for full_time seconds, upload the screenshots and submit), with accept, give-up and the
 * remaining-time countdown. Step clicks go through TaskJumpListener, DownloadClick,
 * TaskSubmitClick and RateAppAction; requests through BehaviorParamsBuilder, TaskNoParamsBuilder,
 * UploadImageRequest, FillNoAndImgParams, JumpFailRequest and RecommendTaskRequest.
 */
@SuppressLint("SetTextI18n", "HandlerLeak")
class TaskAct : KtBaseAct() {

    private val viewModel: TaskVM by ViewModelLazy(TaskVM::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this))

    private lateinit var binding: ActNewtaskBinding

    var taskNo: String = ""

    /** "|"-joined URLs of the screenshots uploaded so far */
    var uploadResult: String = ""

    private var offerType = 0
    private var isGet = 0
    private var taskInfo: TaskInfo? = null
    private var stepOne: AQXCExpandLayout? = null
    private var stepTwo: AQXCExpandLayout? = null
    private val photoLayouts = mutableListOf<TaskPhotoLayout>()
    private val imgPaths = mutableListOf<String>()

    /** Seconds the user still has to spend in the target app; -1 until the countdown starts */
    private var useSecondsLeft = -1

    /** Milliseconds left before the taken offer expires */
    private var remainingTime = 0L

    private val useHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (useSecondsLeft > 0) {
                useSecondsLeft--
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    private val expireHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            remainingTime -= 1000
            if (remainingTime <= 0) {
                loadTask()
                return
            }
            binding.topRoot.updateCountdown(remainingTime)
            sendEmptyMessageDelayed(0, 1000)
        }
    }

    /** msg.what is the index of the screenshot to upload; past the last one the offer is submitted */
    private val uploadHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            val index = msg.what
            if (index < imgPaths.size) {
                requestNet(UploadImageRequest(imgPaths[index], this@TaskAct), null, false, UploadResultCallback(UploadDoneCallback(this@TaskAct, index)))
            } else {
                submit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActNewtaskBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).titleBar(binding.flTitle).statusBarDarkFont(true).init()
        taskNo = intent.getStringExtra("no").orEmpty()
        offerType = intent.getIntExtra("type", 0)
        if (taskNo.isEmpty()) {
            finish()
            return
        }
        binding.giveup.visibility = View.GONE
        binding.back.setOnClickListener {
            // A taken offer asks why the user leaves, at most once a day; the dialog closes the
            // screen after the answer is sent.
            if (isGet == 1 && DialogExitTask.tryLoadFeedback(this, taskNo)) return@setOnClickListener
            finish()
        }
        viewModel.taskInfo.observe(this) {
            dismissLoading()
            bindTaskInfo(it)
        }
        loadTask()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the store with the app installed completes step one.
        val info = taskInfo ?: return
        if (isGet == 1 && isInstalled(info.package_name) && !TaskKit.is_1_Done(taskNo)) {
            TaskKit.set_1_Done(taskNo)
            stepOne?.setDone(info.step_one_reward)
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving for the target app ends the loading view, which tells jumpToTarget it worked.
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        useHandler.removeCallbacksAndMessages(null)
        expireHandler.removeCallbacksAndMessages(null)
        uploadHandler.removeCallbacksAndMessages(null)
        FloatBallView.getInstance(this).removeFloatView()
    }

    private fun loadTask() {
        showLoading()
        // The float ball (shown once a jump starts) brings the user back to this task.
        FloatBallView.getInstance(this).onFloatViewClick { start(this, taskNo, offerType) }
        expireHandler.removeCallbacksAndMessages(null)
        viewModel.loadTaskInfo(taskNo)
    }

    private fun bindTaskInfo(info: TaskInfo) {
        taskInfo = info
        taskNo = info.no
        offerType = info.type
        isGet = info.is_get
        binding.tvTitle.text = info.name
        binding.taskTopRoot.visibility = View.VISIBLE
        binding.taskTopRoot.mBinding.title.text = info.app_name
        binding.taskTopRoot.mBinding.name.text = info.name
        binding.taskTopRoot.mBinding.num.text = info.reward.toString()
        Glide.with(this).load(info.icon).into(binding.taskTopRoot.mBinding.img)
        binding.llAbout.visibility = View.VISIBLE
        binding.tvAboutTime.text = String.format(getString(R.string.time_limit_ln_1_d_minutes), info.ok_time)
        binding.tvAboutSaturation.text = String.format(getString(R.string.saturation_1_d_2_d), info.js_task_count, info.fa_num)
        binding.tvCustomerService.setOnClickListener {
            GooleKit.jumpeBorw(this, info.customerService)
            Net.behaviorAndNo(61, taskNo)
        }
        // Not taken yet: the accept button; taken: give-up and the time left.
        binding.flAccp.isVisible = isGet != 1
        binding.accp.text = "Begin & earn " + info.reward
        binding.flAccp.setOnClickListener(DownloadClick(info, this))
        binding.giveup.isVisible = isGet == 1
        binding.giveup.setOnClickListener { GiveUpDialog(this, ReloadAction(this)).show() }
        binding.topRoot.isVisible = isGet == 1
        binding.titleRoot.visibility = View.GONE
        if (isGet == 1) {
            remainingTime = (info.limit_time - info.now_time) * 1000
            binding.topRoot.updateCountdown(remainingTime.coerceAtLeast(0))
            if (remainingTime > 0) expireHandler.sendEmptyMessageDelayed(0, 1000)
        }
        renderSteps(info)
    }

    private fun renderSteps(info: TaskInfo) {
        binding.listroot.removeAllViews()
        photoLayouts.clear()
        stepOne = addStep(1, info.step_one_title, info.step_one_desc, info.step_one_button, info.step_one_reward, info.gif1)
        stepOne?.let { step ->
            step.mBinding.tvKeyword.isVisible = info.search_word.isNotEmpty()
            step.mBinding.tvKeyword.text = info.search_word
            step.mBinding.bottomroot.setOnClickListener(TaskJumpListener(info, this, step))
            if (TaskKit.is_1_Done(taskNo)) step.setDone(info.step_one_reward)
        }
        stepTwo = addStep(2, info.step_two_title, info.step_two_desc, info.step_two_button, info.step_two_reward, info.gif2)
        stepTwo?.mBinding?.bottomroot?.setOnClickListener {
            stepTwo?.collapse()
            if (info.comment.isNullOrEmpty()) {
                GooleKit.openTargetApp(this, info.package_name)
                startCountdown()
            } else {
                // Rating offers show the comment to post first, then open the store's rating page.
                val hint = DialogCommentHint(this, info.comment)
                hint.setOnViewClickClickListener(object : DialogCommentHint.OnNextListener {
                    override fun next() = RateAppAction(this@TaskAct, info)()
                })
                hint.showDialog(hint)
            }
        }
        val stepThree = addStep(3, info.step_three_title, info.step_three_desc, info.step_three_button, info.step_three_reward, info.gif3)
        stepThree?.let { step ->
            info.img_example?.forEachIndexed { i, example ->
                val photo = TaskPhotoLayout(this, info.img_example_url.getOrElse(i) { "" })
                photo.setImage(example.img)
                photo.setCheckStep(AllowAllPhotoCallback())
                photoLayouts.add(photo)
                step.mBinding.listroot.addView(photo, LinearLayout.LayoutParams(-1, -2))
            }
            step.mBinding.bottomroot.setOnClickListener(TaskSubmitClick(step, this, info))
        }
    }

    /** Adds one step; a step without a title is left out. Only a taken offer shows the buttons. */
    private fun addStep(number: Int, title: String?, desc: String?, button: String?, reward: Int, gif: String?): AQXCExpandLayout? {
        if (title.isNullOrEmpty()) return null
        val layout = AQXCExpandLayout(this)
        layout.mBinding.step.text = number.toString()
        layout.mBinding.title.text = title
        layout.mBinding.bottom.text = button
        layout.mBinding.webview.loadDataWithBaseURL(null, desc.orEmpty(), "text/html", "UTF-8", null)
        if (isGet == 1) layout.showStep(number, reward) else layout.setUnStart(reward)
        layout.mBinding.tvForExample.isVisible = isGet == 1 && !gif.isNullOrEmpty()
        layout.mBinding.tvForExample.setOnClickListener {
            XPopup.Builder(this).asCustom(DialogForGifExample(this, offerType, gif.orEmpty())).show()
        }
        binding.listroot.addView(layout, LinearLayout.LayoutParams(-1, -2))
        return layout
    }

    fun getOfferType(): Int = offerType

    fun getIsGet(): Int = isGet

    fun canDrawOverlays(): Boolean = Settings.canDrawOverlays(this)

    fun isInstalled(pkg: String): Boolean =
        packageManager.getInstalledApplications(0).any { it.packageName == pkg }

    /** True once the user spent full_time seconds in the target app (or none are asked for). */
    fun isTimeUp(): Boolean = useSecondsLeft == 0 || (taskInfo?.full_time ?: 0) <= 0

    fun getTimeHint(): String = getString(R.string.task_time_hint)

    fun getDownloadHint(): String = getString(R.string.task_download_hint)

    fun showTip(tip: String) {
        MessageDialog(this, tip).show()
    }

    /** Starts counting the seconds spent in the target app, once per screen. */
    fun startCountdown() {
        if (useSecondsLeft >= 0) return
        useSecondsLeft = taskInfo?.full_time ?: 0
        useHandler.sendEmptyMessageDelayed(0, 1000)
    }

    /** A first-download offer asks before it starts; an app already installed cannot take it. */
    fun handleBackAction() {
        val info = taskInfo ?: return
        val installed = isInstalled(info.package_name)
        if (installed) Net.removeTask(taskNo)
        val content = getString(if (installed) R.string.alredy_download else R.string.first_down)
        val button = getString(if (installed) R.string.ok else R.string.be_continue)
        val down = DialogFirstDown(this, installed, getString(R.string.tips), content, button)
        down.setOnViewClickClickListener(object : DialogFirstDown.OnNextListener {
            override fun next() {
                if (installed) {
                    Net.behaviorAndNo(50, taskNo)
                    finish()
                } else {
                    startTask()
                }
            }
        })
        down.showDialog(down)
    }

    fun startTask() {
        Net.behaviorAndNo(16, taskNo)
        showLoading()
        requestNet({ it.task_start(HttpUtils.getRequestBody(BehaviorParamsBuilder(this))) }) { success, res: BaseResponse<TaskStart> ->
            dismissLoading()
            if (success) {
                Net.behavior(7)
                sendEvent(TaskStatusEvent())
                EventBus.getDefault().post(TaskChangeEvent())
                val info = taskInfo ?: return@requestNet
                // The offer is taken now: its link and the milliseconds left come with the answer,
                // kept as a deadline in the info's seconds.
                val taken = res.data?.let { info.copy(app_url = it.app_url, is_get = 1, limit_time = info.now_time + it.limit_time / 1000) }
                    ?: info.copy(is_get = 1)
                bindTaskInfo(taken)
                jumpToTarget(taken)
            } else {
                val fail = DialogAcceptTaskFail(this, " " + res.msg)
                fail.setOnViewClickClickListener(JumpFailListener(res, this))
                XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(fail).show()
            }
        }
    }

    /**
     * Opens the offer's link. Leaving for the store dismisses the loading view; when it still
     * shows after 10 seconds the jump failed, which is reported and offers another task.
     */
    fun jumpToTarget(info: TaskInfo) {
        showLoading(10L)
        Handler(mainLooper).postDelayed({
            val flag = if (isLoadShow == true) 0 else 1
            dismissLoading()
            if (flag == 0) showJumpFailDialog()
            Net.requestNet(JumpFailRequest(info.app_url, taskNo, flag)) { _, _: BaseResponse<NextOffer> -> }
        }, 10000L)
        GooleKit.jumpeBorw(this, info.app_url)
        startCountdown()
    }

    private fun showJumpFailDialog() {
        val dialog = DialogNormal2(this, getString(R.string.sorry), getString(R.string.this_offer_has_been), "", getString(R.string.view_other_offer))
        dialog.setOnViewClickClickListener(object : DialogNormal2.ClickCallback {
            override fun cancel() = Net.behavior(57)

            override fun next() {
                Net.behavior(56)
                dialog.dismiss()
                showLoading()
                Net.requestNet(RecommendTaskRequest.instance, callback = RecommendTaskResult(this@TaskAct, dialog))
            }
        })
        dialog.showPopup(dialog)
    }

    fun endTask() {
        showLoading()
        requestNet({ it.task_end(HttpUtils.getRequestBody(TaskNoParamsBuilder(this))) }) { success, res: BaseResponse<Any> ->
            if (success) {
                sendEvent(TaskStatusEvent())
                EventBus.getDefault().post(TaskChangeEvent())
                TaskKit.clearTaskStatus(taskNo)
                useSecondsLeft = -1
                loadTask()
            } else {
                dismissLoading()
                ToastKit.show(this, res.msg)
            }
        }
    }

    /** Asks how many screenshots the offer needs, then uploads them one by one and submits. */
    fun submitVerify() {
        Net.behavior(8)
        showLoading()
        requestNet({ it.task_submit_verify(HttpUtils.getRequestBody(FillNoParams(this))) }) { success, res: BaseResponse<VerTask> ->
            if (!success) {
                dismissLoading()
                showT(res.msg)
                return@requestNet
            }
            imgPaths.clear()
            photoLayouts.filter { it.imgpath.isNotEmpty() }.forEach { imgPaths.add(it.imgpath) }
            val need = res.data?.img_num ?: 0
            if (imgPaths.size < need) {
                dismissLoading()
                showT(String.format(getString(R.string.please_take_a_screen), need.toString()))
                return@requestNet
            }
            uploadResult = ""
            uploadHandler.sendEmptyMessage(0)
        }
    }

    /** Called once screenshot [index] is uploaded (or failed): moves on to the next one. */
    fun sendImageIndex(index: Int) {
        uploadHandler.sendEmptyMessage(index + 1)
    }

    private fun submit() {
        requestNet({ it.task_submit(HttpUtils.getRequestBody(FillNoAndImgParams(this, uploadResult))) }) { success, res: BaseResponse<Any> ->
            dismissLoading()
            if (!success) {
                ToastKit.show(this, res.msg)
                return@requestNet
            }
            EventBus.getDefault().post(TaskChangeEvent())
            TaskKit.set_3_Done(taskNo)
            val dialog = DialogTaskComplete(this, taskInfo?.reward ?: 0)
            dialog.setOnViewClickClickListener(object : DialogTaskComplete.OnNextClickListener {
                override fun next() {
                    EventBus.getDefault().post(TaskCompleteEvent())
                    finish()
                }
            })
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(dialog).show()
        }
    }

    companion object {
        fun start(context: Activity, no: String, type: Int) {
            val intent = Intent(context, TaskAct::class.java)
            intent.putExtra("no", no)
            intent.putExtra("type", type)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }

        /** Opens the task with the row's icon moving into the screen's header ("offerIcon"). */
        fun startWithIcon(context: Activity, no: String, type: Int, icon: ImageView) {
            val intent = Intent(context, TaskAct::class.java)
            intent.putExtra("no", no)
            intent.putExtra("type", type)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(context, icon, "offerIcon")
            context.startActivity(intent, options.toBundle())
        }
    }
}
