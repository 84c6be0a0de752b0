/*
 * Shows withdrawal options fetched from the server for the chosen payout type and takes the user
 * from tapping an option to submitting a withdrawal. The companion's shared withdrawType (2 for
 * the bank card tab, 4 for the wallet tab) is sent as the type on every option list request and on
 * the bank list request. Because it outlives the screen, it is set back to 2 when the activity is
 * destroyed. Tapping an option checks the cached user's coin balance, registration flag and phone,
 * then, by the option's own type, fetches either one bound account for a confirm dialog or the
 * saved bank list for a picker. Both paths end in submitWithdraw, which posts the request,
 * refetches the user and reloads the options on success.
 */
package com.torbelor.app.withdraw

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.OBank
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.UserBank
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ActWithDrawBinding
import com.torbelor.app.databinding.Item72Binding
import com.torbelor.app.dialog.DialogSignGoogleReward
import com.torbelor.app.dialog.DialogTiXian2
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.splash.LoginActOpen
import com.torbelor.app.ui.AddBankCardActivity
import com.torbelor.app.ui.AuthenticationActivity
import com.torbelor.app.ui.CashAccountActivity
import com.torbelor.app.ui.FeedbackAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.gyf.immersionbar.ImmersionBar
import bus.Subscribe
import app.dialog.BindEmailDialog
import app.dialog.WithdrawDialog
import events.RefreshEvent
import popup.AlertDialogs
import views.setClickHandler

class WithDrawAct : KtBaseAct() {

    companion object {

        /**
         * Shared by every instance and by callers of setType; 2 selects the bank card list and 4
         * the wallet list, matching the two tab handlers below.
         */
        private var withdrawType = 2
        fun getType(): Int {
            return withdrawType
        }

        /**
         * Opens the screen with no transition animation; call setType beforehand to change the
         * type used by the first list request.
         */
        fun start(context: Activity) {
            context.startActivity(Intent(context, WithDrawAct::class.java))
            context.overridePendingTransition(0, 0)
        }

        fun setType(type: Int) {
            withdrawType = type
        }
    }

    private lateinit var binding: ActWithDrawBinding
    /**
     * Each row compares its position to this value to draw the highlight; reloading the list
     * leaves it unchanged.
     */
    var selectedIndex = 0
    /**
     * The adapter is built on this list, and loadPayIndex clears and refills it in place rather
     * than replacing it, then notifies the adapter.
     */
    val payList: MutableList<PayIndex> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActWithDrawBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        supportActionBar?.hide()
        init()
        loadPayIndex()
    }

    /**
     * Restores the default so a later launch starts on bank cards unless setType is called again.
     */
    override fun onDestroy() {
        super.onDestroy()
        withdrawType = 2
    }

    /**
     * Any RefreshEvent delivered through the bus triggers a fresh user fetch.
     */
    @Subscribe
    fun onEvent(event: RefreshEvent) {
        Net.getUserinfo {
            updateUserInfo(it)
        }
    }

    /**
     * Runs after onCreate too, so the option list is requested here as well, each time the screen
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        Net.getUserinfo {
            updateUserInfo(it)
        }
        loadPayIndex()
    }


    @SuppressLint("SetTextI18n")
    fun updateUserInfo(ui: UserInfo) {
    }


    var refreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }

    /**
     * Pull to refresh hides the empty view and sets page back to 1 before reloading.
     */
    private fun onRefresh() {
        binding.nodata?.visibility = View.GONE
        page = 1
        loadPayIndex()
    }

    @SuppressLint("NotifyDataSetChanged")
    public fun loadPayIndex() {
        showLoading()
        binding.nodata?.visibility = View.GONE
        requestNet(
            {
                it.pay_index(HttpUtils.getRequestBody {
                    it.put("type", getType())
                })
            }, binding.refresh
        ) { isSuccess, it ->
            binding.list.finishRefresh()
            payList.clear()
            if (isSuccess) {
                it.data?.let { data -> payList.addAll(data) }
            } else {
                ToastKit.show(this, it.msg)
            }
            dismissLoading()
            binding.list.adapter?.notifyDataSetChanged()
            binding.nodata.isVisible = payList.size == 0
        }
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    fun init() {
        // The bank card tab starts selected and the wallet tab unselected; the tab handlers flip
        // both, so they rely on exactly one being selected.
        binding.bankCard.apply {
            isSelected = true
            setOnClickListener {
                onBankCardTabClick(this@apply)
            }
        }
        binding.wallet.apply {
            isSelected = false
            setOnClickListener {
                onWalletTabClick(this@apply)
            }
        }
        binding.imgBack.setOnClickListener {
            onBackClick()
        }
        binding.tvFeedback.setOnClickListener {
            onFeedbackClick()
        }
        binding.edit.setOnClickListener {
            onEditClick()
        }
        binding.nodata.isVisible = false
        // Shows the spinner before the first response arrives.
        binding.refresh.isRefreshing = true
        binding.refresh.setOnRefreshListener(refreshListener)
        binding.list.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.list.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The dimension is added above and below every row, so two adjacent rows end up
                // twice that distance apart.
                val space = resources.getDimensionPixelOffset(R.dimen.dp_9)
                outRect.set(0, space, 0, space)
            }

        })
        binding.list.adapter = JDKAdapter(this, Item72Binding::class.java, payList) { itemB2, data, index ->
            itemB2.root.isSelected = index == selectedIndex
            itemB2.root.setOnClickListener {
                selectedIndex = index
                binding.list.adapter?.notifyDataSetChanged()
            }
            Glide.with(this).load(data.img).into(itemB2.icon)
            itemB2.toptext.setText(data.symbol + " " + data.money)
            val type = data.type
            // A first_flag of 1 shows the first withdrawal badge and its own background. Setting
            // both branches keeps a reused row from keeping the badge of an earlier option.
            if (data.first_flag == 1) {
                itemB2.tvFirstDraw.isVisible = true
                itemB2.rlItem.setBackgroundResource(R.drawable.firsh_draw)
            } else {
                itemB2.tvFirstDraw.isVisible = false
                itemB2.rlItem.setBackgroundResource(R.drawable.item7_bg)
            }
            // Remarks containing %d are formatted with the option's jf, so "Costs %d coins" with
            // jf 500 becomes "Costs 500 coins". An empty remark leaves the text view untouched.
            if (!TextUtils.isEmpty(data.remark))
                if (data.remark.contains("%d"))
                    itemB2.remark.setText(String.format(data.remark, data.jf))
                else
                    itemB2.remark.setText(data.remark)

            // The tap first moves the highlight, then runs the gates below in order: cached user,
            // balance, registration flag, phone.
            itemB2.root.setClickHandler {
                selectedIndex = index
                binding.list.adapter?.notifyDataSetChanged()
                EEApp.getUserInfo()?.let {
                    // Example: a balance of 300 against a jf of 500 only shows the not enough
                    // coins message. With no cached user, the tap does nothing beyond the
                    // highlight.
                    if (it.balance >= data.jf) {
                        // Only reg_flag 1 continues; any other value logs the event and shows the
                        // login prompt in the else branch.
                        if (it.reg_flag == 1) {
                            val phone = it.phone
                            Log.e("xxx", type.toString())
                            // A phone that is null, empty, blank or the literal text "null" sends
                            // the user to AuthenticationActivity instead.
                            if (!phone.isNullOrEmpty() && !phone.isBlank() && phone != "null") {
                                // The option's own type, not the selected tab, picks the flow;
                                // types outside 1 to 4 do nothing.
                                when (type) {
                                    1 -> {
                                        // Type 1 needs one bound account. On a 201 reply or empty
                                        // data, BindEmailDialog opens with true, and its callback
                                        // refetches user info but ignores the result.
                                        requestUserBank(type) { isSuccess, bankId, bank ->
                                            if (isSuccess) {
                                                showWithdrawDialog(data, bankId, bank)
                                            } else
                                                BindEmailDialog(this, true) {
                                                    Net.getUserinfo {
                                                    }
                                                }.show()
                                        }
                                    }
                                    2, 4 -> {
                                        // Types 2 and 4 need at least one saved bank. With none,
                                        // the first entry from getBankInfo opens
                                        // AddBankCardActivity, and an empty result shows an error.
                                        requestBankList { isSuccess, bankList ->
                                            if (isSuccess) {
                                                showBankPicker(data, bankList!!)
                                            } else Net.getBankInfo { bans ->
                                                if (bans.isNotEmpty()) {
                                                    AddBankCardActivity.startWithBankId(this@WithDrawAct, bans.get(0).id)
                                                } else showT("Get bank info error!")
                                            }
                                        }
                                    }

                                    3 -> {
                                        // Same as type 1, except BindEmailDialog receives false.
                                        requestUserBank(type) { isSuccess, bankId, bank ->
                                            if (isSuccess) {
                                                showWithdrawDialog(data, bankId, bank)
                                            } else
                                                BindEmailDialog(this, false) {
                                                    Net.getUserinfo { }
                                                }.show()
                                        }
                                    }
                                }
                            } else {
                                AuthenticationActivity.start(this)
                            }
                        } else {
                            // The login prompt is recorded through the server behavior call,
                            // Firebase and the Facebook logger before it appears. Its next button
                            // closes it and opens the login screen with 1.
                            Net.behavior(47)
                            FirebaseAnalytics.getInstance(this).logEvent("WithDrawLoginDialog", Bundle())
                            AppEventsLogger.newLogger(this).run {
                                logEvent("WithDrawLoginDialog")
                            }
                            val rwardDialog = DialogSignGoogleReward(this, getString(R.string.google_login), getString(R.string.you_must_be_our_official_user_to_withdraw_cash_login_and_get_1_d_coins))
                            rwardDialog.setOnViewClickClickListener(object : DialogSignGoogleReward.NextListener {
                                override fun next() {
                                    rwardDialog.dismissPopup()
                                    LoginActOpen.start(this@WithDrawAct, 1 )
                                }
                            })
                            rwardDialog.showPopup(rwardDialog)
                        }
                    } else showT(getString(R.string.not_enough_coins))
                }
            }
        }
        EEApp.getUserInfo()?.let {
            updateUserInfo(it)
        }
    }

    fun fetchUserInfo() {
        Net.getUserinfo {
            updateUserInfo(it)
        }
    }

    /**
     * Confirming submits with the given bank id, which for types 1 and 3 is the id of the account
     * returned by requestUserBank.
     */
    fun showWithdrawDialog(
        data: PayIndex,
        bank_id: Int,
        bank: OBank?
    ) {
        WithdrawDialog(this, data, bank) {
            submitWithdraw(data, bank_id)
        }.show()
    }

    fun showBankPicker(
        data: PayIndex,
        bankList: List<UserBank>
    ) {
        // The picker gets a mutable copy of the bank list. Choosing a bank closes the picker and
        // submits straight away, with no separate confirm step.
        val tixian = DialogTiXian2(this, data, bankList.toMutableList())
        tixian.setOnViewClickClickListener(object : DialogTiXian2.OnBankSelectedListener {
            override fun onBankSelected(bank_id: Int) {
                tixian.dismissPopup()

                submitWithdraw(data, bank_id)
            }
        })
        AlertDialogs.PopupBuilder(this).setContent(tixian).show()
    }

    /**
     * Sends the option's id, money and jf. The server message is shown and the user refetched even
     * on failure, but only success reloads the options.
     */
    fun submitWithdraw(data: PayIndex, bank_id: Int) {
        showLoading()
        requestNet({
            it.tixian(
                HttpUtils.getRequestBody {
                    it.put("id", data.id)
                    it.put("money", data.money)
                    it.put("jf", data.jf)
                    // A bank id of 0 stands for no bank chosen, so the field is left out rather
                    // than sent.
                    if (bank_id != 0) {
                        it.put("bank_id", bank_id)
                    }
                }
            )
        }, binding.refresh) { isSuccess, it ->
            dismissLoading()
            showT(it.msg)
            fetchUserInfo()
            if (isSuccess) {
                loadPayIndex()
            }
        }
    }

    /**
     * Asks for up to 100 saved accounts of the current tab type. A successful reply with an empty
     * list still reports failure, so the caller takes its add-card path.
     */
    private fun requestBankList(call: (Boolean, List<UserBank>?) -> Unit) {
        showLoading()
        requestNet({
            it.user_bank_index(
                HttpUtils.getRequestBody {
                    it.put("page", 1)
                    it.put("limit", 100)
                    it.put("type", getType())
                }
            )
        }, binding.refresh) { isSuccess, it ->
            dismissLoading()
            if (isSuccess) {
                val data = it.data
                if (data != null && data.isNotEmpty()) {
                    call(true, data)
                } else {
                    call(false, null)
                }
            } else call(false, null)
        }
    }

    /**
     * Unlike requestBankList, the type comes from the tapped option, not the tab.
     */
    private fun requestUserBank(type: Int, call: (Boolean, Int, OBank?) -> Unit) {
        showLoading()
        requestNet({
            it.get_user_bank(
                HttpUtils.getRequestBody {
                    it.put("type", type)
                }
            )
        }, binding.refresh) { isSuccess, it ->
            dismissLoading()
            if (isSuccess) {
                val data = it.data
                if (data != null) {
                    call(true, data.id, data)
                } else call(false, 0, null)
            } else if (it.code == 201) {
                call(false, 0, null)
            } else showT(it.msg)
        }
    }

    private fun onBackClick() {
        finish()
    }

    private fun onFeedbackClick() {
        FeedbackAct.start(this)
    }

    private fun onEditClick() {
        CashAccountActivity.start(this)
    }

    private fun onBankCardTabClick(selectedTab: TextView) {
        // withdrawType is written before the early return, so tapping the tab that is already
        // selected rewrites it without reloading.
        withdrawType = 2
        if (selectedTab.isSelected) return
        // Flipping both tabs moves the selection, with white text for the selected tab and black
        // for the other. The list then reloads for the new type.
        selectedTab.isSelected = !selectedTab.isSelected
        selectedTab.setTextColor(if (selectedTab.isSelected) selectedTab.resources.getColor(R.color.white, null) else selectedTab.resources.getColor(R.color.black, null))
        val walletTab = binding.wallet
        walletTab.isSelected = !walletTab.isSelected
        walletTab.setTextColor(if (walletTab.isSelected) selectedTab.resources.getColor(R.color.white, null) else selectedTab.resources.getColor(R.color.black, null))
        loadPayIndex()
    }

    private fun onWalletTabClick(selectedTab: TextView) {
        // Mirrors the bank card handler, using type 4 and flipping the bank card tab.
        withdrawType = 4
        if (selectedTab.isSelected) return
        selectedTab.isSelected = !selectedTab.isSelected
        selectedTab.setTextColor(if (selectedTab.isSelected) selectedTab.resources.getColor(R.color.white, null) else selectedTab.resources.getColor(R.color.black, null))
        val bankCardTab = binding.bankCard
        bankCardTab.isSelected = !bankCardTab.isSelected
        bankCardTab.setTextColor(if (bankCardTab.isSelected) selectedTab.resources.getColor(R.color.white, null) else selectedTab.resources.getColor(R.color.black, null))
        loadPayIndex()
    }
}
