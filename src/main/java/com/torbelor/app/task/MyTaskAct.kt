/*
 * Lists tasks from my_task_index in a paged, pull-to-refresh list and lets a row start
 * verification. onCreate wires the views, then requests page 1. Refresh and load-more both go
 * through loadPage, which fills the shared items list shown by the adapter and moves the page
 * counter back when a later page fails. Clicking a row leads to verifyTask, which opens TaskAct
 * once the server accepts the submission.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.MyTask
import com.torbelor.app.bean.VerTask
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActMytaskBinding
import com.torbelor.app.databinding.Item9Binding
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import com.safedk.android.utils.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyTaskAct : KtBaseAct() {
    lateinit var binding: ActMytaskBinding

    /**
     * Rows requested per page; a reply shorter than this marks the end of the list.
     */
    private val pageSize = 15
    /**
     * Backing list handed to JDKAdapter; loadPage changes it in place and then notifies the
     * adapter.
     */
    val items = mutableListOf<MyTask>()

    var refreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { reload2() }

    companion object Launcher {

        fun start(context: Activity) {
            context.startActivitySafely(Intent(context, MyTaskAct::class.java))
            // Zero animation resources turn off the opening transition.
            context.overridePendingTransition(0, 0)
        }

        // Logs the call, then starts the activity unless the intent is null.
        fun Activity.startActivitySafely(intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            startActivity(intent)
        }
    }

    fun setupViews() {
        binding.refresh.setVisibility(View.VISIBLE)

        binding.list.setLayoutManager(
            WrapContentLinearLayoutManager(
                this@MyTaskAct,
                RecyclerView.VERTICAL,
                false
            )
        )
        binding.list.setMode(1)

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadNextPage()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1, so loadPage clears the old rows.
                page = 1
                loadPage(page)
            }
        })

        binding.list.setAdapter(
            JDKAdapter(
                this@MyTaskAct,
                Item9Binding::class.java,
                items,
                ItemBinder(this@MyTaskAct)
            )
        )
        // Both this listener and the refresh layout's load-more lead to loadNextPage.
        binding.list.setOnLoadListener {
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // The counter moves before the request, and loadPage steps it back if this page fails.
        page++
        loadPage(page)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadPage(pp: Int) {
        // Page pp of the user's tasks; page 1 replaces the rows, later pages append.
        requestNet({ api: CommonApi ->
            api.my_task_index(HttpUtils.getRequestBody {
                it["page"] = pp
                it["limit"] = pageSize
            })
        }) { success, res: BaseResponse<List<MyTask>> ->
            binding.list.h()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // Example: with pageSize 15, a page of 9 rows turns off further load-more. A failed
            // page 3 sets page back to 2, so the next load-more asks for 3 again. The page == pp
            // check skips the rollback if a newer request already moved the counter.
            if (success) {
                if (pp == 1) items.clear()
                res.data?.let {
                    items.addAll(it)
                    if (it.size < pageSize) binding.refresh.setNoMoreData(true)
                }
                binding.list.adapter?.notifyDataSetChanged()
            } else if (pp > 1 && page == pp) {
                page--
            }
            binding.nodata.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun reload2() {
        // Hides the empty view and reloads from page 1.
        binding.nodata.setVisibility(View.GONE)
        page = 1
        loadPage(page)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActMytaskBinding.inflate(getLayoutInflater())

        setContentView(binding.root)

        // Must run after binding is set and before loadPage, whose callback uses the adapter and
        // refresh layout.
        setupViews()

        loadPage(page)
    }

    fun verifyTask(no: String, type: Int) {
        // Only a successful verify reply opens TaskAct; on failure nothing happens.
        requestNet(SubmitRequest(no), null) { success: Boolean, response: BaseResponse<VerTask> ->
            if (success) {
                TaskAct.start(this, no, type)
            }
        }
    }
}
