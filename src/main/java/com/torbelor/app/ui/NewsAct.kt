/*
 * Shows one list of news articles, fetched once when the screen is created. onCreate inflates the
 * binding, sets up the back button and title, attaches the adapter and calls loadArticles.
 * loadArticles sends ArticleListRequest through requestNet and, on success, replaces the adapter's
 * whole list. Tapping a row opens HelpInfoAct with the article id and records the click with
 * Net.behavior and two analytics loggers. There is no paging or pull-to-refresh, and a failed
 * request leaves the list as it was.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.databinding.ActNewsBinding
import com.torbelor.app.user.HelpInfoAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import app.ui.ImageLoader
import io.reactivex.Observable
import app.device.TimeUtils

class NewsAct : KtBaseAct() {

    private val mAdapter: BaseQuickAdapter<HelpBean, BaseViewHolder> = object :
        BaseQuickAdapter<HelpBean, BaseViewHolder>(R.layout.item_new) {
        override fun convert(holder: BaseViewHolder, item: HelpBean) {

            // create_time is multiplied by 1000 before formatting, treating it as seconds; for
            // example, 1000000000 becomes 1000000000000 milliseconds, and the date is shown day
            // first.
            val formatDate = TimeUtils.formatDate(item.create_time * 1000, "dd/MM/yyyy")
            ImageLoader.getInstance().loadRoundedImage(
                this@NewsAct,
                item.img_url,
                holder.getView(R.id.imgNews),
                5
            )
            holder.setText(R.id.tvTitle, item.name)
            holder.setText(R.id.tvTime, formatDate)
            // One tap opens the article first, then sends the same "BannerClick" event name to
            // both Firebase Analytics and the Facebook logger.
            holder.getView<View>(R.id.root).setOnClickListener {
                HelpInfoAct.start(this@NewsAct, item.id)
                Net.behavior(20)
                FirebaseAnalytics.getInstance(context).logEvent("BannerClick", Bundle());
                AppEventsLogger.newLogger(context).logEvent("BannerClick")
            }
        }
    }

    /**
     * The request carries no per-call state and always sends type 4, so a single object serves
     * every load.
     */
    object ArticleListRequest : (CommonApi) -> Observable<BaseResponse<List<HelpBean>>> {
        override fun invoke(commonApi: CommonApi) =
            commonApi.article_list(HttpUtils.getRequestBody {
                it["type"] = 4
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadArticles() {
        showLoading()
        requestNet(ArticleListRequest, null) { isSuccess, commonResponse ->
            dismissLoading()
            // On failure or null data nothing changes; otherwise setList swaps in the new list
            // rather than appending to it.
            if (isSuccess) {
                commonResponse.data?.let {
                    mAdapter.setList(it)
                    mAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private lateinit var mBinding: ActNewsBinding

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActNewsBinding.inflate(layoutInflater)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        setContentView(mBinding.root)
        mBinding.title.imgBack.setOnClickListener { finish() }
        mBinding.title.title.text = resources.getText(R.string.news)
        mBinding.recyclerView.adapter = mAdapter
        loadArticles()
    }

    companion object {
        /**
         * Unlike a plain startActivity, this fades the screens in and out using the platform's
         * fade animations.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, NewsAct::class.java))
            context.overridePendingTransition(
                android.R.anim.fade_in, android.R.anim.fade_out
            )
        }
    }
}
