/*
 * Shows the user's messages in a paged list with refresh and load-more. The listener set in
 * setupViews resets page to 1 on refresh and increments it on load-more, then calls loadMessages,
 * which fetches pageSize items for that page. The request callback fills the adapter and rolls
 * page back if the load fails. The adapter maps each MessageInfo type to a status label and
 * renders its detail as HTML.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import app.device.HtmlTextHelper
import app.device.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.MessageInfo
import com.torbelor.app.databinding.ActNewMsgBinding
import com.gyf.immersionbar.ImmersionBar
import refreshapi.OnRefreshListener
import refreshlistener.RefreshListener

class MsgAct : KtBaseAct() {

    companion object {
        fun start(context: Activity) {
            val intent = Intent(context, MsgAct::class.java)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var mBinding: ActNewMsgBinding
    /**
     * Number of items requested per page; a reply shorter than this marks the end of the list.
     */
    val pageSize = 10

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActNewMsgBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        supportActionBar?.hide()
        ImmersionBar.with(this).apply {
            titleBar(mBinding.tlTitle)
                .supportActionBar(false)
                .statusBarDarkFont(true)
                .init()
        }
        setupViews()
        mBinding.refresh.autoRefresh()
    }

    fun onBackClick(view: View) {
        finish()
    }

    private val mAdapter =
        object : BaseQuickAdapter<MessageInfo, BaseViewHolder>(R.layout.item_msg_recycle) {
            override fun convert(holder: BaseViewHolder, item: MessageInfo) {
                holder.setText(
                    R.id.tv_time,
                    TimeUtils.formatDate(item.datetime.toLong() * 1000, "dd/MM/yyyy HH:mm")
                )
                // Types 1 to 7 each have their own label; any other value, including 0, shows
                // official_news.
                when (item.type) {
                    1 -> holder.setText(R.id.tv_status, resources.getString(R.string.newcomer_news))
                    2 -> holder.setText(R.id.tv_status, resources.getString(R.string.invitation_code_binding_reward))
                    3 ->holder.setText(R.id.tv_status, resources.getString(R.string.withdraw_successfully))
                    4 ->holder.setText(R.id.tv_status, resources.getString(R.string.task_successful))
                    5 -> holder.setText(R.id.tv_status, resources.getString(R.string.withdrawal_failed))
                    6 -> holder.setText(R.id.tv_status, resources.getString(R.string.task_failed))
                    7 -> holder.setText(R.id.tv_status, resources.getString(R.string.feedback_reply))
                    else -> holder.setText(R.id.tv_status, resources.getString(R.string.official_news))
                }
                holder.setText(R.id.tv_reason, item.detail_desc)
                // The reason row appears only for messages whose detail_desc is not empty.
                holder.setGone(R.id.ll_reason, TextUtils.isEmpty(item.detail_desc))
                // HtmlTextHelper then replaces this rendering. If it throws, the exception is
                // logged and this fromHtml text stays.
                holder.setText(R.id.tv_mark, Html.fromHtml(item.detail))
                try {
                    HtmlTextHelper.setHtmlText(holder.getView<TextView>(R.id.tv_mark), item.detail)
                }catch (e : Exception){
                    Log.e("xxx","MsgAct 富文本转换出错")
                }

                // Both branches set visibility explicitly because a recycled holder would
                // otherwise keep the previous item's spacer state.
                if (item.detail.contains("<p>")){
                    holder.setGone(R.id.view_space, true)
                }else{
                    holder.setGone(R.id.view_space, false)
                }
            }
        }


    @SuppressLint("NotifyDataSetChanged")
    private fun loadMessages() {
        mBinding.refresh.setVisibility(View.VISIBLE)
        showLoading()
        requestNet({ api: CommonApi ->
            api.messageList(HttpUtils.getRequestBody {
                it.put("page", page)
                it.put("limit", pageSize)
            })
        }, null) { success, res ->
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()
            dismissLoading()
            if (success) {
                // A refresh drops the old items before adding page 1; a load-more appends to them.
                if (page == 1) mAdapter.data.clear()
                res.data?.let {
                    // With pageSize 10, a reply of 7 items disables load-more, while exactly 10
                    // leaves it on. If data is null, nothing is added but the adapter is still
                    // notified.
                    if (it.size < pageSize) mBinding.refresh.finishLoadMoreWithNoMoreData()
                    mAdapter.data.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
            }else {
                Log.e("xxx", "commonApi.messageList  " + res)
                // A failed load-more undoes the increment from onLoadMore, so the next attempt
                // asks for the same page; page 1 is never lowered.
                if (page > 1) page--
            }
            // This runs after both success and failure, so the empty view always matches what the
            // adapter holds.
            mBinding.llNoData.setVisibility(if (mAdapter.data.size == 0) View.VISIBLE else View.GONE)
        }
    }

    private fun setupViews() {
        mBinding.refresh.setOnRefreshLoadMoreListener(object : RefreshListener {
            override fun onRefresh(refreshLayout: OnRefreshListener) {
                page = 1
                loadMessages()
            }

            override fun onLoadMore(refreshLayout: OnRefreshListener) {
                // page is raised before the request is sent; loadMessages lowers it again if the
                // request fails.
                page++
                loadMessages()
            }
        })
        mBinding.recyclerView.setAdapter(mAdapter)
        mBinding.imgLeft.setOnClickListener { v: View -> onBackClick(v) }
    }
}
