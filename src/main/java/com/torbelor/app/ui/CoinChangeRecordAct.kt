/*
 * Shows a user's coin history on two tabs: earning records in refreshLayout and bank withdrawal
 * requests in refresh. Each list has its own page counter: page for earnings and bankPage for
 * withdrawals. Refresh, load-more and tab clicks set the counter and call loadRecords or
 * loadBankRequests. Each loader posts a paged request through requestNet. On the first page its
 * callback replaces the list, and on later pages it appends, then updates the no-more-data and
 * empty views. onCreate loads both lists once, 500 ms after layout, and starts on the earning
 * view.
 */
package com.torbelor.app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.CoinRecord
import com.torbelor.app.bean.TXRequest
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActCoinChangeRecordBinding
import com.torbelor.app.databinding.ItemRecycleWithdrawBinding
import com.torbelor.app.dialog.DialogInviteVersionBottomA
import com.torbelor.app.hybrid.OtherWebAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.widget.SmartDivider
import app.device.TimeUtils
import popup.AlertDialogs
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class CoinChangeRecordAct : KtBaseAct() {

    companion object {

        /**
         * Lives in the companion, so one value is shared by every instance. startWithSource writes
         * it and onDestroy clears it; start leaves it unchanged.
         */
        var jumpSource = ""

        fun start(context: Activity) {
            context.startActivity(Intent(context, CoinChangeRecordAct::class.java))
            context.overridePendingTransition(0, 0)
        }

        fun startWithSource(context: Activity, jumpSource: String) {
            val intent = Intent(context, CoinChangeRecordAct::class.java)
            context.startActivity(intent)
            // Runs after startActivity returns but before the new activity's onCreate, so the
            // value is already set when the screen builds.
            this.jumpSource = jumpSource
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var mBinding: ActCoinChangeRecordBinding

    /**
     * Page size for earning records. A response shorter than this marks the last page.
     */
    private val pageSize = 20
    private val initialPage = 1
    var shareUrl=""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = ActCoinChangeRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).titleBar(mBinding.flTitle).statusBarDarkFont(true).init();

        mBinding.back.setOnClickListener { onBackClick() }

        // 初次加载第一页
        mBinding.recyclerView.setLayoutManager(LinearLayoutManager(this))
        mBinding.recyclerView.addItemDecoration(SmartDivider(this,1))

        // Pull-to-refresh resets page to the first page, and load-more advances it. Both then call
        // loadRecords.
        mBinding.refreshLayout.setOnRefreshListener(OnRefreshListener { refresh -> onRecordsRefresh(refresh) })
        mBinding.refreshLayout.setOnLoadMoreListener(OnLoadMoreListener { loadMore -> onRecordsLoadMore(loadMore) })
        // The 500 ms post lets the refresh layout finish laying out before the first load of
        // earning records.
        mBinding.refreshLayout.layout.postDelayed({
            mBinding.refreshLayout.autoRefresh()
            loadRecords()
        }, 500L)
        mBinding.recyclerView.setAdapter(mAdapter)


        // The withdrawal list has its own refresh layout and page counter, separate from the
        // earning list.
        mBinding.refresh.setOnRefreshListener(OnRefreshListener { loadBankRecordsRefresh(it) })
        mBinding.refresh.setOnLoadMoreListener(OnLoadMoreListener { loadBankRecordsLoadMore(it) })
        mBinding.refresh.layout.postDelayed({
            loadBankRequests(bankPage)
        }, 500L)

        mBinding.tvEarning.setOnClickListener{
            onEarningTabClick(mBinding.tvEarning)
        }
        mBinding.tvRedeem.setOnClickListener{
            onRedeemTabClick(mBinding.tvRedeem)
        }


        // The adapter is given bankList and is redrawn by loadBankRequests after that list
        // changes.
        mBinding.recyclerRedeem.adapter = JDKAdapter<ItemRecycleWithdrawBinding, TXRequest>(this, ItemRecycleWithdrawBinding::class.java, bankList) { _binding, data, _ ->
            val timeString = TimeUtils.formatDate(data.create_time.toLong() * 1000,"MM/dd/yyyy HH:mm")
            _binding.timeDate.text = timeString
            if (!TextUtils.isEmpty(data.user_bank_name)) {
                // Only the last four characters of the bank name are shown, for example
                // "6222021234" becomes "1234". A name of four characters or fewer is shown whole,
                // and an empty name shows "****".
                if (data.user_bank_name.length>4){
                    _binding.tvInfo.text = String.format(
                        getResources().getString(R.string.withdraw_to_bank_card_with_tail_no),data.user_bank_name.substring(data.user_bank_name.length-4,data.user_bank_name.length));
                }else{
                    _binding.tvInfo.text = String.format(
                        getResources().getString(R.string.withdraw_to_bank_card_with_tail_no),data.user_bank_name);
                }

            } else {
                _binding.tvInfo.text = String.format(
                    getResources().getString(R.string.withdraw_to_bank_card_with_tail_no),"****");

            }
            _binding.tvCount.text = "${EEApp.userInfo?.money_fuhao_res} ${data.money}"
            _binding.tvStatus.text = data.status_name
            if (!TextUtils.isEmpty(data.tx_notice)){
                _binding.tvReason.visibility = View.VISIBLE
                _binding.tvReason.text = this.getString(R.string.reason)+":"+data.tx_notice
            }else{
                _binding.tvReason.visibility= View.GONE
            }

            // Rows are reused, so the share button and row click are reset here. Otherwise a row
            // that last showed status 4 would keep its share action for another status.
            _binding.tvShare.visibility = View.GONE
            _binding.root.setOnClickListener(null)
            // Statuses 1 to 3 use the main color and 5 and 6 use red. Only status 4 is green and
            // gets a share button and a clickable row.
            when(data.status){
                1,2,3->  _binding.tvStatus.setTextColor(getResources().getColor(R.color.mainclor,null))
                4-> {
                    _binding.tvStatus.setTextColor(getResources().getColor(R.color.grean,null))
                    _binding.tvShare.visibility= View.VISIBLE
                    _binding.tvShare.setOnClickListener {
                        // Keeps the link of the last tapped share button in shareUrl.
                        shareUrl =data.tx_share_url
                        showShareDialog(data.tx_share_url)
                    }
                    _binding.root.setOnClickListener {
                        // Reports behavior code 138, then opens the request's share link in the
                        // in-app web page.
                        Net.behavior(138)
                        OtherWebAct.openUrl(this@CoinChangeRecordAct,data.tx_share_url)
                    }
                }
                5,6-> {
                     _binding.tvStatus.setTextColor(getResources().getColor(R.color.red,null))
                }

            }


        }
    }


    private fun onBackClick() {
        finish()
    }

    //------------------------------- 收益页面 -------------------------------

    private val mAdapter = object : BaseQuickAdapter<CoinRecord, BaseViewHolder>(R.layout.item_coin_change_record) {
        override fun convert(holder: BaseViewHolder, item: CoinRecord) {
            // create_time is in seconds and is converted to milliseconds for formatting.
            val timeStr = TimeUtils.formatDate(item.create_time * 1000L,"MM/dd/yyyy HH:mm")
            holder.setText(R.id.tvRemake, item.remark)
            holder.setText(R.id.tvTime, timeStr)
            // sub_type 2 shows the balance with a minus sign. Every other sub_type shows a plus
            // sign.
            if (item.sub_type == 2) {
                holder.setText(R.id.tvCoin, "-${item.balance}")
            } else {
                holder.setText(R.id.tvCoin, "+${item.balance}")
            }
        }
    }

    private fun onRecordsRefresh(refresh: RefreshLayout) {
        page = initialPage
        loadRecords()
    }

    private fun onRecordsLoadMore(loadMore: RefreshLayout) {
        page++
        loadRecords()
    }

    /**
     * Page counter for withdrawal requests. The refresh handler and the redeem tab reset it to 1,
     * and load-more increments it.
     */
    var bankPage = 1

    private fun loadRecords() {
        showLoading()
        // Sends the current page and pageSize as the request body, so the request's page number
        // matches the one the callback later checks.
        requestNet(call = {it.balance_index(HttpUtils.getRequestBody {
            it["page"] = page
            it["limit"] = pageSize
        })}, null, callback = { isSuccess, res ->
            dismissLoading()
            if(page == initialPage) mBinding.refreshLayout.finishRefresh() else mBinding.refreshLayout.finishLoadMore()
            if (isSuccess) {
                res.data?.let { content ->
                    if(page == initialPage) {
                        // On the first page the list is cleared and replaced, and later pages are
                        // appended. For example, after a refresh the 20 rows of page 2 follow the
                        // first 20 rows.
                        mAdapter.data.clear()
                        mAdapter.setList(content)
                    } else {
                        mAdapter.data.addAll(content)
                    }
                    mAdapter.notifyDataSetChanged()
                    // 如果当前返回的数据少于 pageSize，没有更多数据，可以关闭加载更多
                    if (content.size < pageSize) {
                        mBinding.refreshLayout.setNoMoreData(true)
                    }
                    if (mAdapter.data.isEmpty()) {
                        mBinding.empty.visibility = View.VISIBLE
                    } else {
                        mBinding.empty.visibility = View.GONE
                    }
                }
            } else {
                // 请求失败可以在这里处理错误逻辑
                if (page > initialPage) mBinding.refreshLayout.setNoMoreData(true)
            }
            mBinding.nodata.visibility = if (mAdapter.data.size == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        })
    }

    //----------------------------- 提现相关 -----------------------------------

    private val bankPageSize = 5
    val bankList = mutableListOf<TXRequest>()

    /**
     * Every switch to this tab reloads the first page of earning records, restyles both tabs and
     * reports a behavior code.
     */
    private fun onEarningTabClick(view: TextView) {
        page = initialPage
        loadRecords()
        view.setTextColor(ResourcesCompat.getColor(view.resources, R.color.white, null))
        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.bg_2, null)
        mBinding.tvRedeem.setTextColor(ResourcesCompat.getColor(view.resources, R.color.gray_333, null))
        mBinding.tvRedeem.setBackgroundDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.stroken_gray_radius21, null))
        mBinding.flRedeem.visibility = View.GONE
        mBinding.refreshLayout.visibility = View.VISIBLE
        Net.behavior(136)
    }

    /**
     * Every switch to this tab logs "HistoryRedeem" to Firebase Analytics and the Facebook app
     * events logger, then loads the first page of bank requests.
     */
    private fun onRedeemTabClick(view: TextView) {
        Net.behavior(63)
        val bundle = Bundle()
        FirebaseAnalytics.getInstance(EEApp.requireApp()).logEvent("HistoryRedeem", bundle)
        AppEventsLogger.newLogger(EEApp.requireApp()).logEvent("HistoryRedeem");
        view.setTextColor(ResourcesCompat.getColor(view.resources, R.color.white, null))
        view.background = ResourcesCompat.getDrawable(view.resources, R.drawable.bg_2, null)
        // Always restarts the withdrawal list at page 1, which clears the list when the response
        // arrives.
        bankPage = initialPage
        loadBankRequests(bankPage)
        mBinding.tvEarning.setTextColor(ResourcesCompat.getColor(view.resources, R.color.gray_333, null))
        mBinding.tvEarning.setBackgroundDrawable(ResourcesCompat.getDrawable(view.resources, R.drawable.stroken_gray_radius21, null))
        // Shows the withdrawal container and hides the earning list, the opposite of
        // onEarningTabClick.
        mBinding.flRedeem.visibility = View.VISIBLE
        mBinding.refreshLayout.visibility = View.GONE
        Net.behavior(137)
    }

    private fun loadBankRequests(pp: Int) {
        // Hides the empty view while loading. The callback shows it again only if bankList is
        // still empty.
        mBinding.llNoData.visibility = View.GONE
        showLoading()
        requestNet(call = {
            it.my_bank_request(HttpUtils.getRequestBody {
                it["page"] = pp
                it["limit"] = bankPageSize
            })
        }, null, callback = { isSuccess, res ->
            dismissLoading()
            if (isSuccess) {
                res.data?.let { list ->
                    if(pp == 1){
                        mBinding.refresh.finishRefresh()
                        bankList.clear()
                    }
                    bankList.addAll(list)
                    mBinding.recyclerRedeem.adapter?.notifyDataSetChanged()
                    // Fewer than 5 rows marks the last page. For example, 3 rows calls
                    // finishLoadMoreWithNoMoreData, while 5 rows keeps load-more available.
                    if (list.size < bankPageSize) mBinding.refresh.finishLoadMoreWithNoMoreData() else mBinding.refresh.finishLoadMore()
                }
            } else {
                // On failure both animations are stopped, because the code cannot tell whether a
                // refresh or a load-more was running.
                mBinding.refresh.finishRefresh()
                mBinding.refresh.finishLoadMore()
                Log.e("xxx", "数据请求失败或者数据为空")
            }
            mBinding.llNoData.visibility = if (bankList.size == 0) View.VISIBLE else View.GONE
        })
    }

    private fun loadBankRecordsRefresh(refresh: RefreshLayout) {
        bankPage = initialPage
        loadBankRequests(bankPage)
    }

    private fun loadBankRecordsLoadMore(loadMore: RefreshLayout) {
        // The counter advances before the request. A failed load-more leaves it advanced, and the
        // next pull asks for the page after it.
        bankPage++
        loadBankRequests(bankPage)
    }

    //Dialog
    private fun showShareDialog(shareText: String) {
        // The dialog receives the share link. The popup closes on back or an outside tap and is
        // destroyed when dismissed.
        val shareDialog = DialogInviteVersionBottomA(this, shareText)

        AlertDialogs.PopupBuilder(this)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(shareDialog)
            .show()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared jumpSource so a later plain start does not see the old value.
        jumpSource = ""
    }
}
