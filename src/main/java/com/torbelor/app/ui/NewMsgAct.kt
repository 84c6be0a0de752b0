/*
 * Shows the user's messages as a paged list that can be pulled to refresh and scrolled to load
 * more. onCreate inflates the binding, styles the status bar and calls setupViews, which attaches
 * the refresh listener and the adapter. autoRefresh then loads the first page through that
 * listener: refresh resets page to 1, and load-more increments it before calling loadMessages.
 * loadMessages sends MessageListRequest(page) through requestNet, and its callback replaces or
 * appends adapter data and toggles the empty view. The adapter draws type -1 as an image card that
 * opens HelpInfoAct, and every other type as a labelled text message.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.MessageInfoNew
import com.torbelor.app.databinding.ActNewMsgBinding
import com.torbelor.app.user.HelpInfoAct
import com.google.android.material.card.MaterialCardView
import com.gyf.immersionbar.ImmersionBar
import app.ui.ImageLoader
import io.reactivex.Observable
import listener.RefreshListener
import log.AppLog
import refresh.OnRefreshListener
import app.device.HtmlTextHelper

class NewMsgAct : KtBaseAct() {
    companion object {

        /**
         * Takes an Activity rather than a Context because overridePendingTransition is an Activity
         * method.
         */
        fun start(context: android.app.Activity) {
            context.startActivity(Intent(context, NewMsgAct::class.java))
            // 禁用页面转换动画
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var mBinding: ActNewMsgBinding

    /**
     * One row layout holds both llNews and llNotify, and each bind shows one and hides the other,
     * so a recycled row never keeps the other branch visible.
     */
    private val mAdapter: BaseQuickAdapter<MessageInfoNew, BaseViewHolder> =
        object : BaseQuickAdapter<MessageInfoNew, BaseViewHolder>(R.layout.item_new_msg_recycle) {
            override fun convert(holder: BaseViewHolder, item: MessageInfoNew) {
                // The raw datetime value is shown through toString, with no date formatting.
                holder.setText(R.id.tv_time, item.datetime.toString())
                when (item.type) {
                    -1 -> {
                        holder.setGone(R.id.llNews, true)
                        holder.setGone(R.id.llNotify, false)
                        val imgNotify = holder.getView<ImageView>(R.id.imgNotify)
                        ImageLoader.getInstance().loadImage(this@NewMsgAct, item.img, imgNotify)
                        // The listener is set again on every bind, so a recycled card opens the id
                        // of the item it currently shows.
                        holder.getView<MaterialCardView>(R.id.card).setOnClickListener {
                            HelpInfoAct.start(this@NewMsgAct, item.id)
                        }
                        holder.getView<TextView>(R.id.tvNotifyTitle).setText(item.name)
                        holder.getView<TextView>(R.id.tvNotifyHint).setText(item.detail)
                    }

                    else -> {
                        holder.setGone(R.id.llNews, false)
                        holder.setGone(R.id.llNotify, true)
                        var tag: String
                        // For example, type 3 gets the withdraw_successfully string, while 0, 8, 9
                        // or any unlisted type falls through to official_news.
                        when (item.type) {
                            1 -> tag = resources.getString(R.string.newcomer_news)
                            2 -> tag = resources.getString(R.string.invitation_code_binding_reward)
                            3 -> tag = resources.getString(R.string.withdraw_successfully)
                            4 -> tag = resources.getString(R.string.task_successful)
                            5 -> tag = resources.getString(R.string.withdrawal_failed)
                            6 -> tag = resources.getString(R.string.task_failed)
                            7 -> tag = resources.getString(R.string.feedback_reply)
                            10 -> tag = resources.getString(R.string.lucky_eward)
                            else -> tag = resources.getString(R.string.official_news)
                        }
                        holder.setText(R.id.tv_status, tag)
                        holder.setText(R.id.tv_reason, item.detail_desc)
                        // TextUtils.isEmpty is true for null or "", so the reason row is hidden
                        // whenever detail_desc has no text.
                        holder.setGone(R.id.ll_reason, TextUtils.isEmpty(item.detail_desc))
                        // The text is set from Html.fromHtml first, so the row still shows parsed
                        // text if HtmlTextHelper throws; that exception is only logged.
                        holder.setText(R.id.tv_mark, Html.fromHtml(item.detail))
                        try {
                            HtmlTextHelper.setHtmlText(holder.getView<TextView>(R.id.tv_mark), item.detail)
                        } catch (e: Exception) {
                            Log.e("xxx", "MsgAct 富文本转换出错")
                        }
                        // The spacer is hidden only when detail has a paragraph tag: "<p>Hi</p>"
                        // hides view_space, while "Hi" shows it.
                        if (item.detail.contains("<p>")) {
                            holder.setGone(R.id.view_space, true)
                        } else {
                            holder.setGone(R.id.view_space, false)
                        }
                    }
                }
            }
        }

    /**
     * The page is captured when the request is built, so changing page later does not alter a
     * request already in flight.
     */
    class MessageListRequest(private val page: Int) : (CommonApi) -> Observable<BaseResponse<List<MessageInfoNew>>> {
        /**
         * The body block sends the page asked for.
         */
        override fun invoke(commonApi: CommonApi) = commonApi.getNewsAndMsg(HttpUtils.getRequestBody {
            it["page"] = page
        })
    }

    /**
     * Both callbacks change the shared page counter before loading, so the value read in
     * loadMessages decides whether data is replaced or appended.
     */
    private val refreshListener = object : RefreshListener {

        override fun onRefresh(refreshLayout: OnRefreshListener) {
            page = 1
            loadMessages()
        }

        override fun onLoadMore(refreshLayout: OnRefreshListener) {
            page += 1
            loadMessages()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadMessages() {
        mBinding!!.refresh.visibility = View.VISIBLE
        showLoading()
        requestNet(MessageListRequest(page), null) {
            isSuccess, commonResponse ->
            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore(true)
            dismissLoading()
            if (isSuccess) {
                // On page 1 the old rows are dropped so a refresh replaces the list, and later
                // pages are appended after the existing rows.
                if (page == 1) {
                    mAdapter.data.clear()
                }
                val data = commonResponse.data

                // Null data adds nothing, but the adapter is still notified.
                data?.let { mAdapter.data.addAll(it) }
                mAdapter.notifyDataSetChanged()
            } else {
                AppLog.e("commonApi.messageList  " + commonResponse.data.toString() + "  " + commonResponse.msg + "  " + commonResponse.code)
            }
            // This runs after success and failure alike; a failed load keeps earlier rows, so the
            // empty view appears only if no rows are held.
            mBinding.llNoData.visibility = if (mAdapter.data.size == 0) View.VISIBLE else View.GONE
        }
    }


    fun setupViews() {
        mBinding.refresh.setOnRefreshLoadMoreListener(refreshListener)
        mBinding!!.recyclerView.adapter = mAdapter
        mBinding!!.imgLeft.setOnClickListener { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActNewMsgBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // setupViews must run before autoRefresh, so that the listener which loads the first page
        // is already attached.
        setupViews()
        mBinding!!.refresh.autoRefresh()
    }

}
