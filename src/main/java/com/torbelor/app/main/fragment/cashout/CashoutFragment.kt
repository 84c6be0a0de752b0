/*
 * Renders the cash-out page, where the user picks one payment channel and one withdrawal option
 * and then starts a withdrawal. Data flows from loadBankList into bankList, then through
 * loadPayIndexList into payIndexList, and splitByTxType rebuilds every option view from it.
 * Small-amount cards, a new-user card and a grid adapter all share the selectedBank and
 * selectedPayIndex fields and the isChose flags on each item; selectTab and updateBottomButton
 * keep the highlights and the button's state in step with them. Pressing the enabled bottom button
 * runs tryWithdraw, then requestWithdrawCheck, then requestWithdrawInfo, which ends in a reward ad
 * or a tips dialog. A countdown timer decrements the small-amount expiry values once per second.
 */
package com.torbelor.app.main.fragment.cashout

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import app.ads.RewardAdManager
import app.device.TimeUtils
import app.ui.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.databinding.ItemWalletAmountBinding
import com.torbelor.app.databinding.ItemWalletChannelBinding
import com.torbelor.app.databinding.TabCashoutBinding
import com.torbelor.app.dialog.DialogCashoutTips
import com.torbelor.app.dialog.DialogCoinsShort
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.dialog.DialogSignGoogleReward
import com.torbelor.app.dialog.DialogWithdrawalDeclined
import com.torbelor.app.main.fragment.TxCheckRequest
import com.torbelor.app.main.fragment.WithdrawAdHandler
import com.torbelor.app.main.fragment.WithdrawDeclinedListener
import com.torbelor.app.ui.AuthenticationActivity
import com.torbelor.app.ui.CoinChangeRecordAct
import com.torbelor.app.widget.TViewHolder
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import event.BalanceEvent
import event.RefreshBankEvent
import bus.Subscribe
import popup.AlertDialogs

class CashoutFragment : KtBaseFragment(), WithdrawAdHandler.Host {

    /**
     * Set in onCreateView. The event handlers use ?. on it because they can run while no view
     * exists; the binding getter asserts non-null instead.
     */
    private var _binding: TabCashoutBinding? = null
    private val binding get() = _binding!!

    /**
     * Created and attached at most once (see initNormalView), so spacing does not stack each time
     * the grid's adapter is replaced.
     */
    var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * Both must be non-null for the bottom button to take its enabled look and start a withdrawal.
     * The channel adapter fills selectedBank with the first row if it is still null when that row
     * binds.
     */
    var selectedBank: Bank? = null
    var selectedPayIndex: PayIndex? = null

    /**
     * Holds the server's full option list. splitByTxType spreads it into the three lists below,
     * which back the views.
     */
    private val payIndexList = mutableListOf<PayIndex>()

    /**
     * Filled from the first bank when the list loads, and from the tapped bank on each channel
     * click.
     */
    var channelId = ""

    /** The name (Bank.value) of the channel picked on this page. */
    override fun currentWallet(): String = channelId

    private val bankList = mutableListOf<Bank>()
    /**
     * Only the first two entries are ever drawn, as the two small-amount cards. The countdown
     * decrements expire_time on every entry.
     */
    private val smallAmountList = mutableListOf<PayIndex>()
    private val newUserList = mutableListOf<PayIndex>()
    private val normalList = mutableListOf<PayIndex>()

    /**
     * True after each successful bank load, so initChannel builds one new channel adapter per
     * loaded bank list and skips the work on later option reloads.
     */
    var channelAdapterNeeded = true

    /**
     * Started (after a cancel) on each successful option load and cancelled in onDestroyView, so
     * no more than one instance counts down at a time.
     */
    private val countdownTimer = PayIndexCountdown()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = TabCashoutBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Reports a numeric behaviour code through Net each time the page resumes. The page's
        // other Net.behavior calls do the same for clicks.
        Net.behavior(3)
        // The balance, the history click handler and the button state are refreshed on every
        // resume, so values changed on other screens show up on return.
        refreshBalance()
        initDrawButton()
        updateBottomButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the load chain: the bank list, then (from its callback) the options for the
        // chosen channel.
        loadBankList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countdownTimer.cancel()
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e(TAG, isVisibleToUser.toString())
        // The visibility hint can arrive before the view is created; without this check the reload
        // would touch a missing binding.
        if (isVisibleToUser && _binding != null) {
            loadPayIndexList()
            refreshBalance()
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: BalanceEvent) {
        // The event's values are shown first. When userInfo exists, the lines below overwrite them
        // with userInfo's values.
        _binding?.balance?.text = event.balance.toString()
        _binding?.tvBalanceCount?.text = event.money.toString()
        try {
            // With no userInfo, tvBalanceCount keeps event.money while the other fields are reset.
            if (EEApp.userInfo == null) {
                _binding?.balance?.text = "0"
                _binding?.tvCrash?.text = "≈ "
            } else {
                _binding?.balance?.text = EEApp.userInfo?.balance.toString()
                _binding?.tvCrash?.text = "≈ ${EEApp.userInfo?.money_fuhao_res}"
                _binding?.tvBalanceCount?.text = EEApp.userInfo?.money.toString()
                val split =
                    EEApp.userInfo?.money?.toString()
                        ?.split(".")
                // Drops a zero fraction: "12.0" splits into ["12","0"] and shows "12", and "12.00"
                // also shows "12" because "00".toInt() is 0. "12.50" keeps its full text. If the
                // fraction fails to parse, the catch leaves the full money text that was already
                // set.
                if (split != null) {
                    try {
                        if (split.size > 1 && split[1].toInt() == 0) {
                            _binding?.tvBalanceCount?.text = split[0]
                        } else {
                            _binding?.tvBalanceCount?.text =
                                EEApp.userInfo?.money.toString()
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            // Runs for both branches, so with no userInfo the format argument is null.
            _binding?.blance?.text = String.format(
                getString(R.string.balance_1_s),
                EEApp.userInfo?.money_jiancheng
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe
    fun onEvent(event: RefreshBankEvent) {
        // Another part of the app can post this event to reload channels, which then reloads the
        // options too.
        loadBankList()
    }

    @SuppressLint("SetTextI18n")
    private fun refreshBalance() {
        try {
            // Unlike the event handler, this uses the asserting binding, so it must run only while
            // the view exists. Callers are onResume and setUserVisibleHint, which checks _binding
            // first.
            if (EEApp.userInfo == null) {
                binding.balance.text = "0"
                binding.tvCrash.text = "≈ "
                binding.tvBalanceCount.text = "0"
                binding.blance.text = String.format(getString(R.string.balance_1_s), "")
            } else {
                binding.blance.text = String.format(
                    getString(R.string.balance_1_s),
                    EEApp.userInfo?.money_jiancheng
                )
                binding.balance.text = EEApp.userInfo?.balance.toString()
                binding.tvCrash.text = "≈ ${EEApp.userInfo?.money_fuhao_res}"
                binding.tvBalanceCount.text = EEApp.userInfo?.money.toString()
                // Same zero-fraction trimming as in onEvent, e.g. "7.0" is shown as "7".
                val split =
                    EEApp.userInfo?.money?.toString()?.split(".")
                if (split != null) {
                    try {
                        if (split.size > 1 && split[1].toInt() == 0) {
                            binding.tvBalanceCount.text = split[0]
                        } else {
                            binding.tvBalanceCount.text =
                                EEApp.userInfo?.money.toString()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure in the block is reported as one analytics event with no details and
            // otherwise ignored.
            FirebaseAnalytics.getInstance(requireContext()).logEvent("ExceptionA", Bundle())
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    fun updateBottomButton() {
        // The click listener is replaced each time, so the button always acts on the selection
        // current at click time.
        if (selectedBank != null && selectedPayIndex != null) {
            binding.tvBottom.background = resources.getDrawable(R.drawable.solid_radius100_purplemain)
            binding.tvBottom.setOnClickListener {
                Net.behavior(134)

                selectedPayIndex?.let { d ->
                    if (d.tx_type == 3) {
                        if (d.small_pay_status > 0) {
                            showCashoutTipsDialog(d.small_pay_status)
                        } else {
                            tryWithdraw(d)
                        }
                    } else {
                        tryWithdraw(d)
                    }
                }

            }
        } else {
            // Without both selections the button keeps its disabled look and only reports the
            // behaviour code.
            binding.tvBottom.setOnClickListener {
                Net.behavior(134)
            }
            binding.tvBottom.background = resources.getDrawable(R.drawable.solid_radius100_purple)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initChannel() {
        // Option reloads call this through splitByTxType; the flag stops them from replacing the
        // adapter and losing the channel selection.
        if (!channelAdapterNeeded) return

        val adapter = object :
            BaseQuickAdapter<Bank, TViewHolder<ItemWalletChannelBinding>>(
                R.layout.item_wallet_channel,
                bankList
            ) {
            override fun onItemViewHolderCreated(
                viewHolder: TViewHolder<ItemWalletChannelBinding>,
                viewType: Int
            ) {
                super.onItemViewHolderCreated(viewHolder, viewType)
                viewHolder.viewBind = ItemWalletChannelBinding.bind(viewHolder.itemView)
            }

            override fun convert(
                holder: TViewHolder<ItemWalletChannelBinding>,
                item: Bank
            ) {
                // Auto-selects the first channel while nothing is selected. It marks the item
                // during binding, so the highlight below applies in the same pass.
                if (holder.layoutPosition == 0 && selectedBank == null) {
                    item.isChose = true
                    selectedBank = item
                }
                ImageLoader.getInstance()
                    .loadRoundImage(context, item.icon, holder.viewBind.imgChannel, 10)

                if (item.isChose) {
                    holder.viewBind.root.background =
                        AppCompatResources.getDrawable(context, R.drawable.solid_radius15_purple)
                } else {
                    holder.viewBind.root.background =
                        AppCompatResources.getDrawable(context, R.drawable.tran)
                }
            }
        }
        // Selection is exclusive: every isChose is cleared before the tapped bank is marked.
        // Changing the channel then reloads its options, drops the chosen option, clears every
        // highlight through selectTab(-1) and disables the button.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            bankList.forEachIndexed { index, _ -> bankList[index].isChose = false }
            bankList[i].isChose = true
            adapter.notifyDataSetChanged()
            selectedBank = bankList[i]
            channelType = bankList[i].type
            channelId = bankList[i].value
            loadPayIndexList()
            selectedPayIndex = null
            selectTab(-1)
            updateBottomButton()
            channelIcon = bankList[i].icon
        }

        binding.recycleViewChannel.adapter = adapter
        channelAdapterNeeded = false
    }

    private fun loadBankList() {
        Net.requestNet(
            { commonApi -> commonApi.getBankList(HttpUtils.getRequestBody {}) }
        ) { success, info ->
            if (success) {
                channelAdapterNeeded = true
                // If data is null, nothing is replaced and the option list is not reloaded. An
                // empty list still clears bankList and reloads options, but the channel fields
                // keep their old values.
                info.data?.let {
                    if (it.isNotEmpty()) {
                        channelType = it[0].type
                        channelId = it[0].value
                        channelIcon = it[0].icon
                    }
                    // bankList is also the channel adapter's data list, so it is refilled in place
                    // rather than replaced.
                    bankList.clear()
                    bankList.addAll(it)
                    loadPayIndexList()
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadPayIndexList() {
        showLoading()
        // The "no data" view is hidden while loading and shown again only if the result leaves
        // payIndexList empty.
        binding.llNoData.visibility = View.GONE
        requestNet(
            { commonApi ->
                commonApi.pay_index(
                    HttpUtils.getRequestBody(PayIndexBody(this@CashoutFragment))
                )
            },
            sr = null
        ) { success, info ->
            dismissLoading()
            payIndexList.clear()
            // A failed request or null data splits the now-empty list, so all option sections are
            // hidden and old cards do not remain.
            if (!success || info.data == null) {
                splitByTxType(payIndexList)
            }
            if (success) {
                info.data?.let {
                    payIndexList.addAll(it)
                    splitByTxType(payIndexList)
                }
                // The timer restarts whenever the request succeeds, even when data is null; the
                // cancel first stops an older timer from double-decrementing.
                countdownTimer.cancel()
                countdownTimer.start()
            }
            _binding?.llNoData?.visibility = if (payIndexList.size == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Sorts options by tx_type: 2 to newUserList, 3 to smallAmountList, any other value to
     * normalList. All three are cleared first, so a repeat call gives no duplicates. Every section
     * is then rebuilt.
     */
    private fun splitByTxType(datas: List<PayIndex>) {
        newUserList.clear()
        smallAmountList.clear()
        normalList.clear()
        datas.forEach {
            when (it.tx_type) {
                2 -> {
                    newUserList.add(it)
                }
                3 -> {
                    smallAmountList.add(it)
                }
                else -> {
                    normalList.add(it)
                }
            }
        }
        initSmallAmountView()
        initChannel()
        initNewUserView()
        initNormalView()
    }

    @SuppressLint("SetTextI18n")
    fun initSmallAmountView() {
        binding.tvSmallAmount.visibility = if (smallAmountList.size !=0 ) View.VISIBLE else View.GONE
        binding.llSmallAmount.visibility = if (smallAmountList.size !=0 ) View.VISIBLE else View.GONE

        // Both cards are hidden and their animations cleared before filling. When the new list has
        // fewer than two entries, the unused card does not keep stale content or motion.
        binding.consSmallOne.visibility = View.GONE
        binding.consSmallTwo.visibility = View.GONE
        binding.consSmallOne.clearAnimation()
        binding.consSmallTwo.clearAnimation()

        // Indexes past 1 match no branch, so a third or later small-amount option is never shown.
        for (index in 0 until smallAmountList.size) {
            when (index) {
                0 -> {
                    binding.consSmallOne.visibility = View.VISIBLE
                    binding.textView62.text =
                        smallAmountList[index].symbol + " " + smallAmountList[index].money
                    binding.textView61.text = smallAmountList[index].jf.toString()
                    // An expire_time of 0 hides the timer. A non-zero value is formatted as hours,
                    // minutes and seconds and then counted down by the timer.
                    binding.tvTime.visibility =
                        if (smallAmountList[index].expire_time != 0L) View.VISIBLE else View.GONE
                    binding.tvTime.text =
                        TimeUtils.formatHoursMinutesSeconds(smallAmountList[index].expire_time.toInt())

                    // Only options with small_pay_status 0 get the rotate animation. Options with
                    // another status show no motion, and the bottom button sends them to the tips
                    // dialog.
                    if (smallAmountList[index].small_pay_status == 0) {
                        binding.consSmallOne.startAnimation(getRotateAnimation())
                    }
                    // Tab 1 highlights this card and clears the grid's selection.
                    // updateBottomButton then runs through selectTab.
                    binding.consSmallOne.setOnClickListener {
                        selectedPayIndex = smallAmountList[index]
                        selectTab(1)
                        Net.behavior(132)
                    }
                }
                1 -> {
                    binding.consSmallTwo.visibility = View.VISIBLE
                    binding.tvAmount.text =
                        smallAmountList[index].symbol + " " + smallAmountList[index].money
                    binding.tvCoin.text = smallAmountList[index].jf.toString()
                    binding.tvTime2.visibility =
                        if (smallAmountList[index].expire_time != 0L) View.VISIBLE else View.GONE
                    binding.tvTime2.text =
                        TimeUtils.formatHoursMinutesSeconds(smallAmountList[index].expire_time.toInt())

                    if (smallAmountList[index].small_pay_status == 0) {
                        binding.consSmallTwo.startAnimation(getRotateAnimation())
                    }
                    binding.consSmallTwo.setOnClickListener {
                        selectedPayIndex = smallAmountList[index]
                        selectTab(2)
                        Net.behavior(133)
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initNewUserView() {
        // Both views depend only on whether the list is empty; only its first entry is drawn.
        binding.consNew.visibility = if (newUserList.size != 0) View.VISIBLE else View.GONE
        binding.tvNewTitle.visibility = if (newUserList.size != 0) View.VISIBLE else View.GONE
        for (index in 0 until newUserList.size) {
            when (index) {
                0 -> {
                    binding.consNew.visibility = View.VISIBLE
                    binding.tvAmountNewUser.text =
                        newUserList[index].symbol + " " + newUserList[index].money
                    binding.tvCoinNewUser.text = newUserList[index].jf.toString()
                    // Unlike the small-amount cards, this click sends no behaviour code.
                    binding.consNew.setOnClickListener {
                        selectedPayIndex = newUserList[index]
                        selectTab(3)
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initNormalView() {
        // A new adapter is built on each rebuild, and it shares normalList directly, so clearing
        // and refilling that list is enough to change its content.
        val adapter = NormalAdapter(normalList)
        // Grid selection is exclusive. selectTab(0) keeps the grid's flags and only hides the card
        // highlights.
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            normalList.forEachIndexed { index, _ -> normalList[index].isChose = false }
            normalList[i].isChose = true
            selectedPayIndex = normalList[i]
            selectTab(0)
            updateBottomButton()
        }

        if (itemDecoration == null) {
            itemDecoration = NormalItemDecoration()
            binding.recycleAmount.addItemDecoration(itemDecoration as RecyclerView.ItemDecoration)
        }
        binding.recycleAmount.adapter = adapter
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectTab(where: Int) {
        binding.viewBg.visibility = if (where == 1) View.VISIBLE else View.INVISIBLE
        binding.viewBgTwo.visibility = if (where == 2) View.VISIBLE else View.INVISIBLE
        binding.viewNewUserBg.visibility = if (where == 3) View.VISIBLE else View.INVISIBLE

        if (where != 0) {
            normalList.forEachIndexed { index, _ -> normalList[index].isChose = false }
        }
        binding.recycleAmount.adapter?.notifyDataSetChanged()
        updateBottomButton()
    }

    private fun initDrawButton() {
        binding.tvDraw.setOnClickListener {
            CoinChangeRecordAct.startWithSource(requireActivity(), "draw")
            Net.behavior(62)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab3HistoryClick", Bundle())
            AppEventsLogger.newLogger(requireContext()).logEvent("Tab3HistoryClick")
        }
    }

    /**
     * Nothing happens when userInfo is null. The checks run in order: balance first, then
     * registration (reg_flag 1), then phone. Example: balance 300 against an option with jf 500
     * opens the short dialog with 200.
     */
    fun tryWithdraw(data: PayIndex) {
        val userInfo = EEApp.userInfo
        userInfo?.let {
            if (it.balance < data.jf) {
                showCoinsShortDialog(data.jf - it.balance)
            } else {
                if (it.reg_flag != 1) {
                    Net.behavior(47)
                    FirebaseAnalytics.getInstance(requireActivity())
                        .logEvent("WithDrawLoginDialog", Bundle())
                    AppEventsLogger.newLogger(requireActivity())
                        .logEvent("WithDrawLoginDialog")
                    val sign =
                        DialogSignGoogleReward(
                            requireActivity(),
                            getString(R.string.google_login),
                            getString(R.string.you_must_be_our_official_user_to_withdraw_cash_login_and_get_1_d_coins)
                        )
                    sign.setOnViewClickClickListener(
                        GoogleSignListener(sign, this)
                    )
                    sign.showPopup(sign)
                } else {
                    // The literal text "null" counts as a missing phone, the same as null or
                    // empty.
                    if (it.phone.isNullOrEmpty() || it.phone == "null") {
                        AuthenticationActivity.start(requireActivity())
                    } else {
                        requestWithdrawCheck(data)
                    }
                }
            }
        }
    }

    fun requestWithdrawCheck(data: PayIndex) {
        showLoading()
        Net.requestNet(
            TxCheckRequest(data)
        ) { success, info ->
            dismissLoading()
            if (success) {
                info.data?.let {
                    // The withdrawal continues only when successNum and taskNum are both 0;
                    // otherwise the declined dialog shows those counts and the money. A failed
                    // request only clears the loading indicator.
                    if (it.successNum == 0 && it.taskNum == 0) {
                        requestWithdrawInfo(data.symbol, data.money, data.jf.toString(), data.id)
                    } else {
                        DialogWithdrawalDeclined.show(
                            requireActivity(),
                            DialogWithdrawalDeclined(requireActivity(), it.successNum, it.taskNum, it.money),
                            WithdrawDeclinedListener()
                        )
                    }
                }
            }
        }
    }

    private fun requestWithdrawInfo(
        symbol: String,
        crash: String,
        coins: String,
        id: Int
    ) {
        showLoading()
        // The request body uses the money of selectedPayIndex, or an empty string if it is null,
        // not the crash argument. crash is passed on only to the ad callback.
        var money = ""
        selectedPayIndex?.let { money = it.money }
        requestNet(
            { commonApi ->
                commonApi.getDrawMsg(
                    HttpUtils.getRequestBody(
                        WithdrawInfoBody(
                            this@CashoutFragment,
                            money
                        )
                    )
                )
            }, sr = null
        ) { success, info ->
            Log.e("xxx", "$success  ${info.data.toString()}")
            dismissLoading()
            val withdrawInfo = info.data
            withdrawInfo?.let {
                // A mutable flag shared with the ad callback. It is created fresh for each
                // request.
                val isShowAd = Ref.BooleanRef()
                // Type 0 opens a reward ad with loading shown again. Any other type shows a tips
                // dialog carrying the server message, the no value and the type. Null data does
                // nothing after loading is dismissed.
                if (it.type == 0) {
                    showLoading()
                    RewardAdManager.getOrCreateInstance()
                        ?.loadActivityAd(requireActivity(), WithdrawInfoCallback(this, it, symbol, crash, coins, id, isShowAd))
                } else {
                    showTipsDialog(info.msg, it.no, it.type)
                }
            }
        }
    }

    private fun getRotateAnimation(): Animation {
        // Repeat mode REVERSE makes each repeat play back toward the start. The repeat count comes
        // from the animation resource.
        val rotateAnimation = AnimationUtils.loadAnimation(context, R.anim.rotate_animation)
        rotateAnimation.repeatMode = Animation.REVERSE
        return rotateAnimation
    }

    private fun showCoinsShortDialog(short: Int) {
        val normal =
            DialogCoinsShort(
                requireActivity(),
                short
            )
        AlertDialogs.PopupBuilder(
            requireContext(),
        )
            .asCustom(normal)
            .show()
    }

    private fun showTipsDialog(msg: String, no: String, type: Int) {
        val normal = DialogNormal(requireActivity(), getString(R.string.tips), msg)
        normal.setOnViewClickClickListener(TipsListener(type, this, no))
        normal.showDialog(normal)
    }

    private fun showCashoutTipsDialog(hint: Int) {
        DialogCashoutTips.show(requireActivity(), DialogCashoutTips(requireContext(), hint))
    }

    /**
     * Runs for 36,000,000 ms (ten hours) with one tick each 1000 ms. Each tick lowers every
     * small-amount expire_time by one, so the values count down in seconds. Example: 3661 becomes
     * 3660 after one tick. Only the first two timer texts are redrawn.
     */
    inner class PayIndexCountdown : CountDownTimer(36000000L, 1000L) {
        override fun onTick(p0: Long) {
            for (i in 0 until smallAmountList.size) {
                // The value changes on the list item, so the cards read the new value on their
                // next rebuild and keep counting from it.
                smallAmountList[i].expire_time--
                when (i) {
                    0 -> {
                        binding.tvTime.text = TimeUtils.formatHoursMinutesSeconds(
                            smallAmountList[i].expire_time.toInt()
                        )
                    }
                    1 -> {
                        binding.tvTime2.text = TimeUtils.formatHoursMinutesSeconds(
                            smallAmountList[i].expire_time.toInt()
                        )
                    }
                }
            }
        }

        override fun onFinish() {
        }
    }

    /**
     * Draws one grid option. The item's isChose flag picks both the selected background and the
     * coin icon, and is_hot 1 shows a "HOT" badge.
     */
    class NormalAdapter(datas: MutableList<PayIndex>) :
        BaseQuickAdapter<PayIndex, TViewHolder<ItemWalletAmountBinding>>(
            R.layout.item_wallet_amount,
            datas
        ) {
        @SuppressLint("SetTextI18n")
        override fun convert(
            holder: TViewHolder<ItemWalletAmountBinding>,
            item: PayIndex
        ) {
            holder.viewBind.tvSymbol.text = item.symbol
            holder.viewBind.tvAmount.text = item.money
            holder.viewBind.tvCoins.text = item.jf.toString()
            holder.viewBind.itemRoot.background =
                AppCompatResources.getDrawable(
                    holder.viewBind.itemRoot.context,
                    if (item.isChose) R.drawable.solid_radius10_purple else R.drawable.solid_radius10_gray
                )
            holder.viewBind.ivCoins.background =
                AppCompatResources.getDrawable(
                    holder.viewBind.itemRoot.context,
                    if (item.isChose) R.drawable.coin4_ else R.drawable.coins_
                )

            // Options that are not hot have the badge hidden, so the fallback background and empty
            // text only matter if visibility changes later.
            holder.viewBind.tvHot.visibility = if (item.is_hot == 1) View.VISIBLE else View.GONE
            holder.viewBind.tvHot.background =
                AppCompatResources.getDrawable(
                    holder.viewBind.itemRoot.context,
                    if (item.is_hot == 1) R.drawable.solid_starttoend_fe2788_cb00e5_radius50 else R.drawable.ic_cashout_sale
                )
            holder.viewBind.tvHot.text = if (item.is_hot == 1) "HOT" else ""
        }

        override fun onItemViewHolderCreated(
            viewHolder: TViewHolder<ItemWalletAmountBinding>,
            viewType: Int
        ) {
            super.onItemViewHolderCreated(viewHolder, viewType)
            viewHolder.viewBind = ItemWalletAmountBinding.bind(viewHolder.itemView)
        }
    }

    class NormalItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Offsets are given in dp and converted to pixels
            val density = view.resources.displayMetrics.density
            // Adapter position modulo 3 picks the spacing: 0 gets a 16 dp left and 8 dp right
            // inset, 2 gets 8 dp left and 16 dp right, and 1 gets 8 dp on each side. At density
            // 2.0, position 3 gets left 32 px and right 16 px, and every item gets a 26 px top.
            outRect.left =
                if ((parent.getChildAdapterPosition(view) % 3) == 0) (16 * density).toInt() else (8 * density).toInt()
            outRect.right =
                if ((parent.getChildAdapterPosition(view) % 3) == 2) (16 * density).toInt() else (8 * density).toInt()
            outRect.top = (13 * density).toInt()
        }
    }

    companion object CashoutCompanion {
        const val TAG = "CashoutFragment"

        /**
         * Companion fields outlive any single fragment, so the last channel type and icon stay set
         * across new instances. Both are set from the first bank on load and from the tapped bank
         * on click.
         */
        var channelType = 2

        var channelIcon = ""

        fun newInstance(): CashoutFragment {
            return CashoutFragment()
        }
    }

}
