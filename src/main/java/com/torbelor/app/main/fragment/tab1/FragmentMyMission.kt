/*
 * Shows the signed-in user's own tasks as a paged, pull-to-refresh list filtered by a checking
 * flag. loadTasks posts page, limit and flag to my_task_index, merges the result into the shared
 * tasks list and drives the refresh footer and empty view. The adapter built in setupViews renders
 * that same list. Only rows with status 2 open a task, after a verify request. Refresh events
 * reset paging to page 1.
 */
package com.torbelor.app.main.fragment.tab1

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.MyTask
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActMytaskBinding
import com.torbelor.app.databinding.ItemMyOfferBinding
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActType8
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import app.ui.ImageLoader
import m3.CompletedCountEvent
import m3.RefreshEvent
import m3.TaskStatusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.util.setClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FragmentMyMission : KtBaseFragment() {

    /**
     * Backing list handed to the adapter by reference, so changes show after notifyDataSetChanged.
     */
    private val tasks: MutableList<MyTask> = arrayListOf()
    /**
     * Sent as checking_flag on every list request; a new value takes effect on the next loadTasks
     * call.
     */
    private var checkingFlag = 0
    private val pageSize: Int = 15

    private var _binding: ActMytaskBinding? = null
    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding: ActMytaskBinding get() = _binding!!

    companion object {
        fun createInstance() = FragmentMyMission()
    }

    fun setCheckingFlag(flag: Int) {
        checkingFlag = flag
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadTasks(pp: Int) {
        showLoading()
        requestNet({ commonApi ->
            commonApi.my_task_index(
                HttpUtils.getRequestBody {
                    it.put("page", page)
                    it.put("limit", pageSize)
                    it.put("checking_flag", checkingFlag)
                }
            )
        }, null) { success, res ->
            binding.list.h()
            dismissLoading()
            if (success) {
                binding.refresh.finishRefresh()
                res.data?.let {
                    if (pp == 1)
                        tasks.clear()
                    tasks.addAll(it)
                    try {
                        binding.list.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {}
                    // A short page ends paging: with pageSize 15, a reply of 9 items marks the
                    // footer as having no more data.
                    if (it.size < pageSize)
                        binding.refresh.finishLoadMoreWithNoMoreData()
                }
                // Recount after every successful load so listeners see the number of status-2
                // tasks.
                postCompletedTaskCount()
            } else {
                binding.refresh.finishRefresh()
                // A failed later page only stops load-more; a failed first page empties the list
                // and posts a count of 0.
                if (page > 1)
                    binding.refresh.setNoMoreData(true)
                if (page == 1) {
                    tasks.clear()
                    postCompletedTaskCount()
                    try {
                        binding.list.adapter?.notifyDataSetChanged()
                    } catch (e: Exception) {}
                }
            }
            // Empty list gives 1, which is not 0, so the no-data view is VISIBLE; any item hides
            // it.
            binding.nodata.visibility =
                if ((if (tasks.isEmpty()) 1 else 0) == 0) View.GONE else View.VISIBLE
        }
    }
    fun getTasks() = tasks

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActMytaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun getCheckingFlag() = checkingFlag

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.visibility = View.GONE
        // The first page is requested before the adapter exists; the null-safe adapter calls in
        // the callback allow for that.
        loadTasks(page)
        setupViews()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        binding.refresh.visibility = View.VISIBLE

        binding.list.layoutManager = WrapContentLinearLayoutManager(context, 1, false)
        binding.list.setMode(1)
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advance the page before loading so the request asks for the next one.
                ++page
                loadTasks(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to page 1 so loadTasks clears the old rows before adding fresh ones.
                page = 1
                loadTasks(page)
            }
        })

        binding.list.adapter = JDKAdapter(requireActivity(), ItemMyOfferBinding::class.java, tasks) { i, it, p ->

            // 任务icon logo
            if (activity != null) {
                ImageLoader.getInstance().loadRoundedImage(this.requireContext(), it.icon, i.imgTaskContent, 5)
            }
            // 任务类型及标题
            when {
                // Long names are cut to 34 characters plus "...", e.g. a 40-character name shows
                // as 37 characters.
                it.task_name.length > 37 ->{
                    i.tvTaskInfo.text = it.task_name.substring(0, 34) + "..."
                }
                else -> i.tvTaskInfo.text = it.task_name
            }

            i.tvPackageName.text = it.app_name
            // 任务金额
            i.tvValue.text = it.reward
            // 任务标识
            if (!TextUtils.isEmpty(it.remark)) {
                i.tvMark.text = it.remark
            }
            i.tvStatus.text = it.status_name

            // 禁止外边Recycleview的点击事件
            i.root.setClickHandler { /* nothing */ }
            // 任务时间
            if (it.create_time != 0L) {
                // create_time is scaled by 1000 before formatting. A value of 0 hides the time
                // row.
                i.tvTaskTime.text = Net.stampToDate2(it.create_time * 1000)
                i.llTime.visibility = View.VISIBLE
            } else {
                i.tvTaskTime.text = ""
                i.llTime.visibility = View.GONE
            }

            // Before this, the root click handler is reset to a no-op so a recycled row does not
            // keep an earlier status-2 handler; only status 2 installs a real one.
            when (it.status) {
                1 -> {
                    i.tvMark.setTextColor(resources.getColor(R.color.gray_999, null))
                    i.tvStatus.setTextColor(resources.getColor(R.color.green_48DF45, null))
                }
                2 -> {
                    // Clicking a status-2 row verifies the task number before opening it.
                    i.root.setClickHandler { _ ->
                        verifyAndOpenTask(it.no, it.type)
                    }
                    i.tvMark.setTextColor(resources.getColor(R.color.gray_999, null))
                    i.tvStatus.setTextColor(resources.getColor(R.color.mainclor, null))
                }
                3 -> {
                    i.tvMark.setTextColor(resources.getColor(R.color.gray_999, null))
                    i.tvStatus.setTextColor(resources.getColor(R.color.gray_999, null))
                }
                4 -> {
                    i.tvMark.setTextColor(resources.getColor(R.color.red, null))
                    i.tvStatus.setTextColor(resources.getColor(R.color.gray_999, null))
                }
                5 -> {
                    i.tvMark.setTextColor(resources.getColor(R.color.gray_999, null))
                    i.tvStatus.setTextColor(resources.getColor(R.color.yellow_FBB11B, null))
                }
            }
        }

        // A second load-more path on the list itself, also advancing page before loading.
        binding.list.setOnLoadListener {
            page++
            loadTasks(page)
        }
    }

    fun postCompletedTaskCount() {
        EventBus.getDefault().post(CompletedCountEvent().also {
            // Counts only status-2 tasks in the currently loaded pages, not the server total.
            it.count = tasks.count { it.status == 2 }
        })
    }

    fun updateCheckingFlag(flag: Int) {
        checkingFlag = flag
    }

    /**
     * On failure only the loading indicator is dismissed and nothing opens.
     */
    private fun verifyAndOpenTask(no: String, type: Int) {
        showLoading()
        requestNet({ commonApi ->
            commonApi.task_submit_verify(
                HttpUtils.getRequestBody {
                    it.put("no", no)
                }
            )
        }, null) { success, res ->
            dismissLoading()
            if (success) {
                // Type 9 opens TaskActType8; every other type opens TaskAct with the same number
                // and type.
                when(type){
                    9 ->{
                        TaskActType8.start(requireActivity(),no,type)
                    }
                    else -> {
                        // 跳转任务
                        TaskAct.start(requireActivity(),no,type)
                    }
                }

            }
        }
    }
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        // Page goes back to 1 before autoRefresh() is called on the refresh view.
        page = 1
        // autoRefresh runs the layout's refresh, which calls onRefresh and reloads page 1.
        binding.refresh.autoRefresh()
        Log.e("xxxFragmentMyMission", "RefreshMission")
    }

    @Subscribe
    fun onEvent(event: TaskStatusEvent) {
        // Only status 1 triggers a reload; other statuses are just logged.
        if (event.status == 1) {
            page = 1
            binding.refresh.autoRefresh()
        }
        Log.e("xxxFragmentMyMission", "RefreshMission")
    }
}
