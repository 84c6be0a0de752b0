/*
 * Shows a paged, pull-to-refresh list of the user's game tasks and lets a row open the game task
 * screen. loadTasks posts a my_task_index request with page, pageSize, the checking flag and task
 * type 2, then merges the result into tasks, which the JDKAdapter built in setupList renders. The
 * page counter is shared by the refresh listener, the list's own load listener and the EventBus
 * handlers, and each of them resets or advances it before a load. After each load the number of
 * tasks with status 2 is broadcast, and the empty view follows the size of tasks.
 */
package com.torbelor.app.ui.myoffer

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.VerTask
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActMytaskBinding
import com.torbelor.app.databinding.ItemMyGamelBinding
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActType8
import com.torbelor.app.task.TaskGameAct
import com.google.firebase.analytics.FirebaseAnalytics
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import app.ui.ImageLoader
import m3.CompletedCountEvent
import m3.RefreshEvent
import m3.TaskStatusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FragmentMyGame : KtBaseFragment() {

    /**
     * Set in onCreateView; requireBinding throws if it is used before that.
     */
    private var binding: ActMytaskBinding? = null
    fun requireBinding(): ActMytaskBinding {
        return binding!!
    }

    private val tasks: MutableList<MyTask> = mutableListOf()
    /**
     * page2 is sent as checking_flag, not as the page number. Paging uses page.
     */
    var page2: Int = 0
    private val pageSize: Int = 15
    fun getTasks(): MutableList<MyTask> {
        return this.tasks
    }

    /**
     * The page3 accessors read and write page2.
     */
    fun getPage3(): Int {
        return this.page2
    }

    fun setPage3(value: Int) {
        this.page2 = value
    }

    companion object Factory {
        fun createInstance(): FragmentMyGame {
            return FragmentMyGame()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActMytaskBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    @Subscribe
    fun onEvent(event: RefreshEvent) {
        // Resetting page first makes the reload start from the first page; autoRefresh then runs
        // through onRefresh, which loads page 1.
        page = 1
        requireBinding().refresh.autoRefresh()
        Log.e("xxxFragmentMyMission", "RefreshMission")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().title.setVisibility(View.GONE)
        // The first page is requested before setupList installs the adapter and listeners;
        // loadTasks uses adapter?. so a missing adapter only skips the notify.
        loadTasks(page)
        setupList()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTasks(pp: Int) {
        this.showLoading()
        this.requestNet({ commonApi: CommonApi ->
            commonApi.my_task_index(
                HttpUtils.getRequestBody {
                    it.put("page", page)
                    it.put("limit", pageSize)
                    it.put("checking_flag", getPage3())
                    it.put("task_type", 2)
                }
            )
        }, null) { success, res: BaseResponse<List<MyTask>> ->
            requireBinding().list.h()
            dismissLoading()
            if (success) {
                requireBinding().refresh.finishRefresh()
                // A success with null data leaves tasks and the load-more state unchanged but
                // still reports the completed count.
                res.data?.let { data ->
                    if (pp == 1) {
                        // Page 1 replaces the list, while later pages append to it.
                        tasks.clear()
                    }
                    tasks.addAll(data)
                    try {
                        requireBinding().list.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A short page means there is nothing more to load
                    if (data.size < pageSize) {
                        // With pageSize 15, a page of 9 items ends loading, while a full page of
                        // 15 keeps load-more open even if the next page comes back empty.
                        requireBinding().refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        requireBinding().refresh.finishLoadMore()
                    }
                }
                postCompletedCount()
            } else {
                requireBinding().refresh.finishRefresh()
                // A failed later page closes load-more and marks no more data, which stops the
                // refresh layout from asking for further pages.
                if (page > 1) {
                    requireBinding().refresh.finishLoadMore()
                    requireBinding().refresh.setNoMoreData(true)
                }
                // A failed first page empties the list and reports a count of 0, so stale rows and
                // counts are not left on screen.
                if (page == 1) {
                    tasks.clear()
                    postCompletedCount()
                    try {
                        requireBinding().list.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The empty view is shown only when there are no tasks
            val nodata: View = requireBinding().nodata
            nodata.setVisibility(
                if (tasks.size == 0) View.VISIBLE else View.GONE
            )
        }
    }


    @SuppressLint("SetTextI18n")
    fun setupList() {
        requireBinding().refresh.setVisibility(View.VISIBLE)
        requireBinding().list.setLayoutManager(
            WrapContentLinearLayoutManager(
                context,
                1,
                false
            )
        )
        requireBinding().list.setMode(1)
        // Pull-to-refresh resets page to 1 and load-more increments it before loading, so page
        // holds the page last requested, even if that request failed.
        requireBinding().refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                page = page + 1
                loadTasks(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadTasks(page)
            }
        })
        requireBinding().list.adapter = JDKAdapter(
            requireActivity(),
            ItemMyGamelBinding::class.java,
            tasks
        ) { binding: ItemMyGamelBinding, data: MyTask, _: Int ->
            ImageLoader.getInstance().loadRoundImage(requireActivity(), data.icon, binding.imgIcon, 5)
            binding.tvName.setText(data.app_name)
            binding.tvAccept.setText(Net.stampToDate2(data.create_time * 1000))
            binding.tvExpireTime.setText(
                data.limit_time.toString() + " " + requireActivity().getString(R.string.days_remaining)
            )
            binding.tvCoin.setText(data.reward)
            binding.tvProgress.setText(data.play_num.toString() + "/" + data.play_num_data)
            // Size the progress bar once the background has been laid out
            binding.viewBg.post {
                // The integer arithmetic divides first. For example, a 310 px background with
                // play_num_data 3 and play_num 2 gives 310 / 3 = 103, then 206 px.
                val width: Int = binding.viewBg.width / data.play_num_data * data.play_num
                val height: Int = binding.viewBg.height
                val layoutParams = RelativeLayout.LayoutParams(width, height)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                binding.viewProcess.layoutParams = layoutParams
            }
            // Tapping a row opens the game task screen for its no, then reports behavior 113 and
            // the Money113 event.
            binding.root.setOnClickListener {
                TaskGameAct.start(requireActivity(), data.no)
                Net.behavior(113)
                //谷歌
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("Money113", Bundle())
            }
        }
        // The list's own load listener is a second path that advances page, alongside onLoadMore
        // above.
        requireBinding().list.setOnLoadListener { loadNextPage(this@FragmentMyGame) }
    }

    /**
     * Works on the fragment passed in rather than on this, incrementing its page and loading that
     * page.
     */
    fun loadNextPage(game: FragmentMyGame) {
        game.page = game.page + 1
        game.loadTasks(game.page)
    }

    fun postCompletedCount() {
        // Only rows with status 2 are counted; for example, statuses [2, 1, 2] post a count of 2.
        val count = tasks.count { it.status == 2 }
        val event = CompletedCountEvent()
        event.count = count
        EventBus.getDefault().post(event)
    }

    /**
     * Verifies the task with task_submit_verify before opening it. Type 9 opens TaskActType8 and
     * any other type opens TaskAct, while a failed verification only hides the loading indicator.
     */
    fun launchTask(no: String, type: Int) {
        this.showLoading()
        this.requestNet({ commonApi: CommonApi ->
            commonApi.task_submit_verify(HttpUtils.getRequestBody {
                it.put("no", no)
            })
        }, null) { success, _: BaseResponse<VerTask> ->
            dismissLoading()
            if (success) {
                if (type == 9) {
                    TaskActType8.start(requireActivity(), no, type)
                } else {
                    TaskAct.start(requireActivity(), no, type)
                }
            }
        }
    }

    @Subscribe
    fun onEvent(event: TaskStatusEvent) {
        // Only type 1 reloads from page 1; other types are just logged.
        if (event.type == 1) {
            page = 1
            requireBinding().refresh.autoRefresh()
        }
        Log.e("xxxFragmentMyMission", "RefreshMission")
    }


}
