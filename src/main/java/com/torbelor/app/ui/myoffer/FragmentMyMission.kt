/*
 * Shows the user's own tasks as a paged, pull-to-refresh list. loadPage posts the page number,
 * page size and checkingFlag to my_task_index, clears or appends to the shared tasks list, then
 * sets the footer state and the empty view and posts a completed-count event. The row adapter
 * reads that same tasks list. Pull-to-refresh, load-more and EventBus events all lead into
 * loadPage through the page counter, which is reset to 1 before each refresh. Tapping a status-2
 * row first verifies the task with the server and then opens a task screen chosen by its type.
 */
package com.torbelor.app.ui.myoffer

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.MyTask
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActMytaskBinding
import com.torbelor.app.databinding.ItemMyOfferLmlBinding
import com.torbelor.app.task.TaskAct
import com.torbelor.app.task.TaskActType8
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import events.CompletedCountEvent
import events.RefreshEvent
import events.TaskStatusEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import androidx.recyclerview.widget.RecyclerView
import app.util.setClickHandler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class FragmentMyMission : KtBaseFragment() {

    /**
     * Set in onCreateView; requireBinding throws if a view callback reads it before that.
     */
    private var binding: ActMytaskBinding? = null
    private val requireBinding get() = binding!!

    /**
     * Sent as checking_flag, so a new value only takes effect on the next loadPage.
     */
    private var checkingFlag: Int = 0
    private val pageSize : Int = 15
    /**
     * The adapter is given this very list object, so it is changed in place and then notified
     * rather than replaced.
     */
    val tasks : MutableList<MyTask> = mutableListOf()


    /**
     * The request body reads the fragment's page property, while the parameter only decides
     * whether the list is cleared first.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadPage(page : Int){
        showLoading()
        requestNet({
            it.my_task_index(HttpUtils.getRequestBody {
                it.put("page", this.page)
                it.put("limit", pageSize)
                it.put("checking_flag", checkingFlag)
            })
        }, null){success, res ->
            requireBinding.list.h()
            dismissLoading()
            if (success){
                requireBinding.refresh.finishRefresh()
                // When data is null, the list stays as it was and the load-more footer is not
                // finished.
                res.data?.let { newList ->
                    if (page == 1) tasks.clear()
                    tasks.addAll(newList)
                    try{
                        requireBinding.list.adapter?.notifyDataSetChanged()
                    }catch (_ : Exception){}

                    // With pageSize 15, a 15-row reply keeps load-more open, while a 9-row reply
                    // marks that no more data exists.
                    if (newList.size < pageSize) {
                        requireBinding.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        requireBinding.refresh.finishLoadMore()
                    }
                }
                // 重新计算“已完成”数量
                postCompletedCount()
            }else{
                requireBinding.refresh.finishRefresh()
                // A failed later page stops further load-more, while a failed first page empties
                // the list and resets the completed count.
                if (this.page>1){
                    requireBinding.refresh.finishLoadMore()
                    requireBinding.refresh.setNoMoreData(true)
                }
                if (this.page==1){
                    tasks.clear()
                    // 首页无数据时清零
                    postCompletedCount()
                    try{
                        requireBinding.list.adapter?.notifyDataSetChanged()
                    }catch (_ : Exception){}
                }
            }
            // Runs after both branches, so the empty view follows whatever the list holds after
            // this reply.
            requireBinding.nodata.visibility = if (tasks.size == 0) View.VISIBLE else View.GONE
        }
    }


    @SuppressLint("SetTextI18n")
    fun setupList(){
        requireBinding.refresh.visibility = View.VISIBLE

        requireBinding.list.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireBinding.list.setMode(1)
        requireBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advances the shared counter before loading, so the request asks for the next
                // page.
                page ++
                loadPage(page)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 makes loadPage clear the old rows before adding the first page.
                page = 1
                loadPage(page)
            }
        })

        requireBinding.list.setAdapter(
            JDKAdapter(
                requireActivity(), ItemMyOfferLmlBinding::class.java,
                tasks
            ){ binding, data, i ->
                binding.tvTaskName.text = data.app_name
                // create_time is multiplied by 1000 before stampToDate2 formats it.
                binding.tvAcceptTime.text = Net.stampToDate2(data.create_time * 1000)
                binding.tvStatus.text = data.remark
                // Rows are recycled, so the handler is reset to a no-op first; otherwise a row
                // reused after a status-2 item would keep that item's tap action.
                binding.root.setClickHandler { /* nothing */ }

                // Statuses 1 to 5 set the row views here; an offer under review (2) also opens.
                when(data.status){
                    2 -> {
                        // The tap passes this row's task number and type to the server check.
                        binding.root.setClickHandler { verifyAndOpenTask(data.no, data.type) }
                        binding.linearLayout4.visibility = View.GONE
                        binding.tvStatus.visibility = View.GONE
                        binding.tvFailReason.visibility = View.GONE
                    }
                    1 -> {
                        binding.linearLayout4.visibility = View.VISIBLE
                        binding.tvCoin.text = data.reward
                        binding.tvCoin.setTextColor(Color.parseColor("#9155FF"))

                        binding.tvStatus.visibility = View.GONE
                        binding.tvFailReason.visibility = View.GONE
                    }
                    3 -> {
                        binding.linearLayout4.visibility = View.GONE

                        binding.tvStatus.visibility = View.GONE
                        binding.tvFailReason.visibility = View.VISIBLE
                        binding.tvFailReason.text = data.status_name
                        binding.tvFailReason.setTextColor(Color.parseColor("#FF5943"))
                    }
                    4 ->{
                        binding.linearLayout4.visibility = View.GONE
                        binding.tvStatus.visibility = View.GONE
                        binding.tvFailReason.visibility = View.VISIBLE
                        binding.tvFailReason.text = data.remark
                        binding.tvFailReason.setTextColor(Color.parseColor("#000416"))
                    }
                    5 ->{
                        binding.linearLayout4.visibility = View.VISIBLE
                        binding.tvCoin.text = data.reward.toString()
                        binding.tvCoin.setTextColor(Color.parseColor("#A7A7A7"))

                        binding.tvStatus.visibility = View.VISIBLE
                        binding.tvStatus.setTextColor(Color.parseColor("#9155FF"))
                        binding.tvStatus.text = data.status_name

                        binding.tvFailReason.visibility = View.GONE
                    }
                }

            }
        )

        // A second load-more path on the list itself, using the same page counter as the refresh
        // layout.
        requireBinding.list.setOnLoadListener {
            page ++
            loadPage(page)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActMytaskBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.title.visibility = View.GONE
        // The request starts before setupList attaches the adapter; the safe call in loadPage
        // skips notifying while no adapter is set, and the adapter then reads the already shared
        // tasks list.
        loadPage(page)
        setupList()
    }

    // 统计“已完成”数量并发送事件
    private fun postCompletedCount() {
        // For statuses [2, 1, 2, 5], the count is 2; an empty list posts 0.
        val count = tasks.count {
            // 当前数据模型中，已领取(2) 表示已完成
            it.status == 2
        }
        val evt = CompletedCountEvent().apply { this.count = count }
        EventBus.getDefault().post(evt)
    }

    fun getCheckingFlag(): Int = checkingFlag

    /**
     * setCheckingFlag and updateCheckingFlag both just assign the field, and neither one reloads
     * the list.
     */
    fun setCheckingFlag(g1:Int){
        checkingFlag=g1
    }

    fun updateCheckingFlag(param: Int) {
        checkingFlag = param
    }

    // 监听刷新事件，收到后从第一页刷新
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        page = 1
        // autoRefresh triggers the onRefresh listener, which sets page to 1 and calls loadPage.
        requireBinding.refresh.autoRefresh()
        Log.e("xxxFragmentMyMission","RefreshMission")
    }

    @Subscribe
    fun onEvent(event: TaskStatusEvent) {
        // Only status 1 triggers a reload, and every TaskStatusEvent is logged.
        if (event.status==1){
            page = 1
            requireBinding.refresh.autoRefresh()
        }
        Log.e("xxxFragmentMyMission","RefreshMission")
    }

    override fun onResume() {
        super.onResume()
    }

    fun verifyAndOpenTask(no: String, type: Int) {
        showLoading()
        requestNet({
            it.task_submit_verify(
                HttpUtils.getRequestBody {
                    it.put("no", no)
                }
            )
        }, null) { success, res ->
            dismissLoading()
            if (success) {
                // Type 9 goes to TaskActType8, and every other type goes to TaskAct; if
                // verification fails, nothing opens.
                if (type==9){
                    TaskActType8.start(requireActivity(),no,type)
                }else{
                    TaskAct.start(requireActivity(), no, type)
                }
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with no arguments, so checkingFlag starts at 0 until a setter
         * changes it.
         */
        fun create() = FragmentMyMission()
    }
}
