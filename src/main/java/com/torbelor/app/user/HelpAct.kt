/*
 * Shows a pull-to-refresh, page-by-page list of help articles, fetched 30 at a time from
 * article_list with type 2. onCreate binds the adapter to helpList and starts loading page 1. A
 * swipe resets to page 1, and reaching the list's end asks for the page after the current one.
 * loadPage rewrites helpList in place and refreshes the adapter. Tapping a row opens HelpInfoAct
 * with that row's id.
 */
package com.torbelor.app.user

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActHelpBinding
import com.torbelor.app.databinding.ItemHelpBinding
import util.setClickHandler

class HelpAct : KtBaseAct() {

    private lateinit var binding: ActHelpBinding
    /**
     * The adapter's backing list: loadPage clears it and appends to it in place instead of
     * reassigning it.
     */
    val helpList: MutableList<HelpBean> = mutableListOf()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Shows the spinner for the first request made at the end of onCreate.
        binding.refresh.isRefreshing = true
        binding.refresh.setOnRefreshListener(refreshListener)

        binding.list.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = JDKAdapter(this,ItemHelpBinding::class.java, helpList) { viewBinding, data, pos ->
            viewBinding.text.text = data.name
            Glide.with(this).load(data.img_url).into(viewBinding.icon)
            val curTime = System.currentTimeMillis()
            // create_time is scaled by 1000 before formatting, seconds to milliseconds, e.g. 5
            // becomes 5000.
            viewBinding.time.text = Net.stampToDate(data.create_time * 1000)
            viewBinding.root.setClickHandler {
                HelpInfoAct.start(this, data.id)
            }
        }
        binding.list.adapter = adapter
        binding.list.setOnLoadListener { loadNextPage() }

        loadPage(page)
    }

    var refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshFirstPage()
    }

    private fun refreshFirstPage() {
        binding.nodata?.visibility = View.GONE
        // Resetting to 1 makes the loadPage callback clear helpList before adding rows.
        page = 1
        loadPage(page)
    }

    private fun loadNextPage() {
        // page holds the last page that returned rows, so this asks for the one after it.
        loadPage(page + 1)
    }

    fun loadPage(ppp: Int) {
        requestNet({ api ->
            api.article_list(HttpUtils.getRequestBody {
               it.put("page",ppp)
                it.put("limit",30)
                it.put("type",2)
            })
        }, binding.refresh) { ok, res ->
            binding.list.finishLoading()
            // Page 1 clears the list even when the request fails, so a failed refresh ends with an
            // empty list and the nodata view shown.
            if (ppp == 1) {
                helpList.clear()
            }
            if (ok) {
                res.data?.let {
                    helpList.addAll(it)
                    // page moves forward only on a non-empty result, so after an empty or failed
                    // page the next scroll asks for the same page again.
                    if (it.isNotEmpty()) page = ppp
                }
            }
            binding.list.adapter?.notifyDataSetChanged()
            binding.nodata?.visibility = if (helpList.size != 0) View.GONE else View.VISIBLE
        }
    }

    companion object Launcher {
        fun start(context: Activity) {
            val intent = Intent(context, HelpAct::class.java)
            context.startActivity(intent)
            // Zero animation ids start the screen without a transition animation.
            context.overridePendingTransition(0, 0)
        }
    }
}
