/*
 * Shows a multi-day game task: it loads the task by its number, fills a header, lists one row per
 * play day, and drives one shared action button. The button's text, color and click action follow
 * the current day's state. requestTaskInfo feeds bindTaskInfo, which expands the first step into
 * playDays rows and sets fullTime and tomorrowTime. The adapter marks each row as upcoming,
 * completed or current and rebinds the button. A DayProgressEvent that reaches fullTime claims the
 * day's reward once. The task number sits in the companion object, so every request object sends
 * the most recently set number.
 */
package com.torbelor.app.task

import ads.GaidProvider
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.WebAct
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.NewTaskInfo
import com.torbelor.app.bean.Step
import com.torbelor.app.bean.TaskStart
import com.torbelor.app.databinding.ActTaskGameBinding
import com.torbelor.app.databinding.ItemRemainRecycleBinding
import com.torbelor.app.kit.TaskKit
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.widget.TViewHolder
import com.gyf.immersionbar.ImmersionBar
import event.DayProgressEvent
import event.RefreshEvent
import event.TaskCompletedEvent
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class TaskGameAct : KtBaseAct() {
    private lateinit var binding: ActTaskGameBinding
    private lateinit var taskInfo: NewTaskInfo
    private lateinit var steps: MutableList<Step>
    /**
     * Position of the last row bound in the current-day state; onEvent uses it to pick the step
     * whose reward flag it sets.
     */
    private var currentStepIndex = 0

    /**
     * Once the task is taken (isGet 1), a gray button (status 0) does nothing and any other status
     * reopens the app page with fullTime. Before that, a click asks the server to start the task.
     */
    private fun onRemainClick(status: Int, fullTime: Int, view: View?) {
        if (taskInfo.isGet == 1) {
            if (status == 0) return
            WebAct.startWithTime(this, taskInfo.appUrl, true, fullTime, "")
        } else {
            startTask()
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    /**
     * Every entry in datas is the same Step instance, so rows differ only by their position, which
     * supplies the day number.
     */
    private fun createAdapter(datas: MutableList<Step>): BaseQuickAdapter<Step, TViewHolder<ItemRemainRecycleBinding>> {
        return object : BaseQuickAdapter<Step, TViewHolder<ItemRemainRecycleBinding>>(
            R.layout.item_remain_recycle, datas
        ) {
            override fun onCreateViewHolder(
                parent: ViewGroup, viewType: Int
            ): TViewHolder<ItemRemainRecycleBinding> {
                return super.onCreateViewHolder(
                    parent, viewType
                ) as TViewHolder<ItemRemainRecycleBinding>
            }

            override fun onItemViewHolderCreated(
                viewHolder: TViewHolder<ItemRemainRecycleBinding>, viewType: Int
            ) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                viewHolder.viewBind = ItemRemainRecycleBinding.bind(viewHolder.itemView)
            }

            /**
             * Giving each position its own view type keeps a holder from being reused for another
             * day's row.
             */
            override fun getItemViewType(position: Int): Int {
                return position
            }

            @SuppressLint("SetTextI18n")
            override fun convert(holder: TViewHolder<ItemRemainRecycleBinding>, item: Step) {
                // Day numbers are 1-based, so position 0 shows day 1.
                holder.viewBind.tvDay.text = context.getString(R.string.day) + " " + (holder.layoutPosition + 1)
                holder.viewBind.tvRemainReward.text = item.playReward.toString()
                // 0: upcoming day, 1: completed day, 2: current day
                if (holder.layoutPosition + 1 > item.playNum) {
                    item.status = 0
                }
                if (holder.layoutPosition + 1 == item.playNum) {
                    if (item.rewardFlag == 1) {
                        item.status = 1
                    } else {
                        item.status = 2
                    }
                }
                if (holder.layoutPosition + 1 < item.playNum) {
                    item.status = 1
                }
                holder.viewBind.tvDesc.visibility = View.GONE
                when (item.status) {
                    0 -> {
                        holder.setImageResource(R.id.imgStatus, R.drawable.hui)
                        holder.setTextColor(R.id.tvDesc, resources.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvRemainReward, resources.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvDay, resources.getColor(R.color.gray_ccc, null))
                        // Upcoming rows only show a hint toast when tapped.
                        holder.getView<LinearLayout>(R.id.llItemRoot).setOnClickListener(this::showRemainHint)
                    }

                    1 -> {
                        holder.setImageResource(R.id.imgStatus, R.drawable.completed)
                        holder.setTextColor(R.id.tvDesc, resources.getColor(R.color.green_1DAD1C, null))
                        holder.setTextColor(R.id.tvRemainReward, resources.getColor(R.color.gray_333, null))
                        // Prefixes the reward text set above, so 50 becomes "+ 50".
                        holder.setText(R.id.tvRemainReward, "+ " + holder.getView<TextView>(R.id.tvRemainReward).text)
                        holder.setTextColor(R.id.tvDay, resources.getColor(R.color.gray_333, null))
                        // Completed and current rows both rebind the activity's single button. It
                        // turns gray with "come back" plus tomorrowTime once the reward is
                        // claimed, and purple with the step's button text otherwise.
                        if (item.rewardFlag == 1) {
                            bindButton("come back" + item.tomorrowTime, 0, item.fullTime)
                        } else {
                            bindButton(item.stepButton, 1, item.fullTime)
                        }
                    }

                    2 -> {
                        // Records the current-day row for onEvent.
                        currentStepIndex = holder.layoutPosition
                        holder.setImageResource(R.id.imgStatus, R.drawable.gantanhao)
                        holder.setTextColor(R.id.tvDesc, resources.getColor(R.color.gray_ccc, null))
                        holder.setTextColor(R.id.tvRemainReward, resources.getColor(R.color.yellow_FBB11B, null))
                        holder.setTextColor(R.id.tvDay, resources.getColor(R.color.gray_333, null))
                        holder.setText(R.id.btnRemain, item.stepButton)
                        if (item.rewardFlag == 1) {
                            bindButton("come back" + item.tomorrowTime, 0, item.fullTime)
                        } else {
                            bindButton(item.stepButton, 1, item.fullTime)
                        }
                    }
                }
            }

            private fun showRemainHint(view: View) {
                ToastKit.show(context, R.string.remain_task_hint)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun expandSteps(datas: List<Step>): MutableList<Step> {
        // Only the first step is used. It supplies fullTime, tomorrowTime and the header texts,
        // and the same reference is added playDays times. An empty list leaves both fields
        // unchanged, so fullTime keeps its 9999 default.
        val list = mutableListOf<Step>()
        if (!datas.isEmpty()) {
            val step = datas[0]
            fullTime = step.fullTime
            tomorrowTime = step.tomorrowTime
            binding.tvStepTwoTitle.text = step.stepTitle
            binding.num.text = step.reward.toString()
            // The step description is HTML, rendered in the WebView with no base URL.
            binding.stepTwoDescWeb.loadDataWithBaseURL(null, step.stepDesc, "text/html", "UTF-8", null)
            for (i in 0 until step.playDays) {
                list.add(step)
            }
        }
        return list
    }

    private fun requestTaskInfo(no: String) {
        showLoading()
        // Sends the task number and the advertising id from GaidProvider.
        Net.requestNet({ it ->
            it.multipleCallbacksTaskInfo(HttpUtils.getRequestBody { params ->
                params["no"] = no
                params["gaid"] = GaidProvider.getGaid()
            })
        }) { isSuccess: Boolean, res ->
            dismissLoading()
            Log.e("xxxx", "$isSuccess  ${res.data}")
            if (isSuccess) {
                // The views are bound before taskInfo is stored, and a null payload leaves both
                // untouched.
                res.data?.let { newTaskInfo ->
                    bindTaskInfo(newTaskInfo)
                    this@TaskGameAct.taskInfo = newTaskInfo
                }
            } else {
                ToastKit.show(application, res.msg)
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun bindButton(text: String, status: Int, fullTime: Int) {
        binding.btnRemain.text = text
        // The listener captures status and fullTime, so a later click uses the values from this
        // bind.
        if (status == 0) {
            binding.btnRemain.background = getDrawable(R.drawable.solid_gray_radius24)
        } else {
            binding.btnRemain.background = getDrawable(R.drawable.solid_purple_radius24)
        }
        binding.btnRemain.setOnClickListener { view: View? -> onRemainClick(status, fullTime, view) }
    }

    fun bindTaskInfo(taskInfo: NewTaskInfo) {
        binding.title.text = taskInfo.appName
        binding.name.text = taskInfo.appName
        binding.num.text = taskInfo.reward.toString()
        Glide.with(this).load(taskInfo.icon).into(binding.img)
        // Rebuilding steps replaces the adapter; currentStepIndex is set again as the rows bind.
        steps = expandSteps(taskInfo.step)
        binding.recycleView.setItemViewCacheSize(0)
        binding.recycleView.adapter = createAdapter(steps)
    }

    fun startTask() {
        showLoading()
        // On failure, only the loading indicator is dismissed. On success, isGet is set locally,
        // so the next button click opens the page instead of starting the task again.
        requestNet(TaskStartCall) { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                taskInfo.isGet = 1
                WebAct.startWithTime(this@TaskGameAct, taskInfo.appUrl, true, fullTime, "")
            }
        }
    }

    /**
     * Posts RefreshEvent whether or not the end call succeeds. On success it sends the completion
     * event, clears the kit's stored status for this task and reloads the task, and that reload
     * dismisses the loading indicator. On failure it shows the server message and dismisses the
     * indicator here.
     */
    fun endTask() {
        showLoading()
        requestNet(TaskEndCall) { isSuccess, res ->
            EventBus.getDefault().post(RefreshEvent())
            if (isSuccess) {
                sendEvent(TaskCompletedEvent())
                TaskKit.clearTaskStatus(taskNo)
                requestTaskInfo(taskNo)
            } else {
                ToastKit.show(this@TaskGameAct, res.msg)
                dismissLoading()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // start() also sets taskNo; it is read again from the intent extra here.
        taskNo = intent.getStringExtra("no").toString()
        binding = ActTaskGameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestTaskInfo(taskNo)
        ImmersionBar.with(this).titleBar(binding.flTitle).statusBarDarkFont(true).init()
        binding.back.setOnClickListener { view: View? -> onBackClick(view) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts RefreshEvent on every destroy so subscribers can reload.
        EventBus.getDefault().post(RefreshEvent())
    }

    /**
     * Play time needed to earn the day's reward; it stays 9999 until expandSteps copies it from
     * the step.
     */
    private var fullTime = 9999
    private var tomorrowTime = ""
    /**
     * Blocks duplicate reward requests while one is pending and after one has succeeded.
     */
    private var rewardRequested = false

    @Subscribe
    fun onEvent(event: DayProgressEvent) {
        Log.e(tag, "${event.playTime}  $fullTime")
        // Example: with fullTime 300, playTime 299 is ignored and 300 or more sends the claim. A
        // failed claim clears the flag so a later event retries, and a successful one leaves it
        // set, so the reward is claimed at most once per activity instance.
        if (event.playTime < fullTime) return
        if (rewardRequested) return
        rewardRequested = true
        Net.requestNet(GameRewardCall) { isSuccess, baseResponse ->
            if (!isSuccess) {
                rewardRequested = false
                ToastKit.show(this@TaskGameAct, baseResponse.msg)
                return@requestNet
            }
            // All rows share this step, so after the refresh the day at playNum shows as
            // completed.
            steps[currentStepIndex].rewardFlag = 1
            binding.recycleView.adapter?.notifyDataSetChanged()
            // Switches the button to the gray state, whose click does nothing while isGet is 1.
            bindButton("come back$tomorrowTime", 0, fullTime)
        }
    }

    val tag = "TASKGAMEACT"

    companion object {
        /**
         * Shared by every instance and read by the request objects each time they run, not when
         * they are created.
         */
        private var taskNo = ""

        fun start(activity: Activity, no: String) {
            taskNo = no
            activity.startActivity(Intent(activity, TaskGameAct::class.java).apply {
                putExtra("no", no)
            })
            // Passing zero for both resources opens the screen with no transition animation.
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Each request object builds a body holding only "no" and passes it to the matching CommonApi
     * call.
     */
    private object GameRewardCall : Function1<CommonApi, Observable<BaseResponse<Any>>> {
        private object GameRewardParams : Function1<HashMap<String, Any>, Unit> {
            override fun invoke(p1: HashMap<String, Any>) {
                p1["no"] = taskNo
            }
        }

        override fun invoke(p1: CommonApi): Observable<BaseResponse<Any>> {
            return p1.gameReward(HttpUtils.getRequestBody(GameRewardParams))
        }
    }

    private object TaskStartCall : Function1<CommonApi, Observable<BaseResponse<TaskStart>>> {
        private object TaskStartParams : Function1<HashMap<String, Any>, Unit> {
            override fun invoke(p1: HashMap<String, Any>) {
                p1["no"] = taskNo
            }
        }

        override fun invoke(p1: CommonApi): Observable<BaseResponse<TaskStart>> {
            return p1.task_start(HttpUtils.getRequestBody(TaskStartParams))
        }
    }

    private object TaskEndCall : Function1<CommonApi, Observable<BaseResponse<Any>>> {
        private object TaskEndParams : Function1<HashMap<String, Any>, Unit> {
            override fun invoke(p1: HashMap<String, Any>) {
                p1["no"] = taskNo
            }
        }

        override fun invoke(p1: CommonApi): Observable<BaseResponse<Any>> {
            return p1.task_end(HttpUtils.getRequestBody(TaskEndParams))
        }
    }
}
