/*
 * Shows the user's coin balance, a list of withdrawal options fetched from the server, and a row
 * of account types, and runs the withdrawal flow when an option is tapped. Balance text is drawn
 * from EEApp.userInfo on resume and on each BalanceEvent. fetchBankList writes the first account
 * type into the companion's shared tabIndex and then calls refreshPayIndexes, which refills
 * payIndexes in place for the option list. A tapped option passes through local checks in
 * withdraw, then the server check in checkWithdraw, then fetchDrawMsg, a rewarded ad or task
 * dialog, PayDialog and finally submitDraw, which refreshes both user info and options. The
 * binding exists only between onCreateView and onDestroyView, so every network callback reaches
 * views through binding?.
 */
package com.torbelor.app.main.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ads.RewardAdManager
import app.device.TimeUtils
import dialog.PayDialog
import com.bumptech.glide.Glide
import com.torbelor.app.R
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.OBank
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.UserBank
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.bean.WithdrawCheck
import com.torbelor.app.bean.WithdrawInfo
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.ItemWithCardBinding
import com.torbelor.app.databinding.Tab3FBinding
import com.torbelor.app.dialog.DialogCoinsShort
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.dialog.DialogSignGoogleReward
import com.torbelor.app.dialog.DialogTiXian2
import com.torbelor.app.dialog.DialogWithdrawalDeclined
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.tab3.TopLeftFragment
import com.torbelor.app.main.fragment.tab3.TopRightFragment
import com.torbelor.app.task.TaskAct
import com.torbelor.app.ui.AuthenticationActivity
import com.torbelor.app.ui.CashAccountActivity
import com.torbelor.app.ui.CoinChangeRecordAct
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref
import log.AppLog
import event.BalanceEvent
import event.PermissionUtils
import ext.clickWithOnline
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.XPopup

class Tab3Fragment : KtBaseFragment(), WithdrawAdHandler.Host {
    /**
     * Index of the highlighted option row; each bound row compares its position with it, so the
     * first row starts highlighted. It is not reset when the list is refilled.
     */
    var selectedPosition = 0

    /**
     * Set in onCreateView and cleared in onDestroyView; callbacks that return after the view is
     * gone find it null and skip their UI work.
     */
    private var binding: Tab3FBinding? = null
    /**
     * Filled from the first fetched bank's value or by selectBank, and handed to the Host
     * interface by currentWallet; empty until one of those runs.
     */
    var selectedBankId = ""
    /** 最近一次拉到的收款账户，提现弹窗按 id 从中取选中的一个 */
    private var userBanks: List<UserBank> = emptyList()
    /**
     * The two pages behind selectLeft and selectRight, index 0 and 1 in the ViewPager.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * This exact list object is given to JDKAdapter, so refreshPayIndexes clears and refills it
     * and then calls notifyDataSetChanged instead of building a new adapter.
     */
    val payIndexes = mutableListOf<PayIndex>()
    /**
     * The first failed list fetch only sets this flag; from then on each failure also shows the
     * error_hint toast.
     */
    var hasNetworkError = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = Tab3FBinding.inflate(inflater, container, false)
        // Cleared first so that recreating the view adds exactly two pages, not four.
        fragments.clear()
        fragments.add(TopLeftFragment.newInstance())
        fragments.add(TopRightFragment.newInstance())

        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropping the binding keeps the destroyed view hierarchy from being held by this
        // fragment.
        super.onDestroyView()
        binding = null
    }


    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: BalanceEvent) {
        // These event values are shown first and then overwritten below from EEApp.userInfo
        // whenever it is present.
        binding?.balance?.text = event.balance.toString()
        binding?.tvBalanceCount?.text = event.money.toString()
        // Rows are redrawn because each row's progress width depends on the current balance.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
        try {
            if (EEApp.userInfo==null){
                binding?.balance?.text = "0"
                binding?.tvCrash?.text = "≈ "
            }else{
                binding?.balance?.text =
                    EEApp.userInfo?.balance.toString()  // available balance
                binding?.tvCrash?.text =
                    "≈ " + EEApp.userInfo?.money_fuhao_res

                binding?.tvBalanceCount?.text = EEApp.userInfo?.money.toString()


                try {
                    // Drops a zero fraction: money 12.0 splits into "12" and "0", so "12" is
                    // shown, while 12.5 keeps "12.5". A second part that is not an integer, such
                    // as "0E7" from 1.0E7, throws in toInt and the catch leaves the full string.
                    val moneys = EEApp.userInfo?.money?.toString()?.split(".")
                    if (moneys != null) {
                        if (moneys.size > 1 && moneys[1].toInt() == 0) {
                            binding?.tvBalanceCount?.text = moneys[0]
                        } else {
                            binding?.tvBalanceCount?.text =
                                EEApp.userInfo?.money.toString()
                        }
                    }
                } catch (e: Exception) {

                }
            }
            binding?.blance?.let {
                it.text = String.format(
                    getString(R.string.balance_1_s),
                    EEApp.userInfo?.money_jiancheng
                )
            }
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        Net.behavior(3)
        Log.e(TAG,(null == EEApp.userInfo).toString())
        // Same balance rendering as onEvent, run on every resume, followed by a fresh options
        // request.
        if (EEApp.userInfo==null){
            binding?.balance?.text = "0"
            binding?.tvCrash?.text = "≈ "
        }else{
            binding?.balance?.text =
                EEApp.userInfo?.balance.toString()  // available balance
            binding?.tvCrash?.text =
                "≈ " + EEApp.userInfo?.money_fuhao_res

            binding?.tvBalanceCount?.text = EEApp.userInfo?.money.toString()
            try {
                val moneys = EEApp.userInfo?.money?.toString()?.split(".")
                if (moneys != null) {
                    if (moneys.size > 1 && moneys[1].toInt() == 0) {
                        binding?.tvBalanceCount?.text = moneys[0]
                    } else {
                        binding?.tvBalanceCount?.text =
                            EEApp.userInfo?.money.toString()
                    }
                }
            } catch (e: Exception) {

            }
        }
        binding?.blance?.let {
            it.text = String.format(
                getString(R.string.balance_1_s),
                EEApp.userInfo?.money_jiancheng
            )
        }
        binding?.tvTitle?.setOnClickListener {
        }
        refreshPayIndexes()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (binding == null) return
        // Non-null local copy used by the listeners below; callbacks that may run later read
        // this.binding instead so they notice a destroyed view.
        val binding = binding!!
        binding.edit.setOnClickListener { CashAccountActivity.start(requireActivity()) }


        // 1. 获取图片
        val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.coin)

        // 2. 调整图片大小
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, 65, 65, true)

        // 3. 创建ImageSpan
        val imageSpan = ImageSpan(requireContext(), scaledBitmap)


        // The coin bitmap, scaled to 65 by 65 pixels, replaces the last character of the hint
        // text, so the hint must hold at least one character or setSpan gets a start of -1 and
        // throws.
        val spannableString = SpannableString(binding.tvHint.text)
        spannableString.setSpan(
            imageSpan,
            binding.tvHint.text.length - 1,
            binding.tvHint.text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvHint.text = spannableString
        Log.e(TAG, "onViewCreated: ")
        // bankCard and wallet act as a two-button switch: bankCard starts selected, tapping the
        // selected one does nothing, and tapping the other flips both, recolours them (white when
        // selected, black otherwise) and refetches the options.
        this.binding?.bankCard?.let {
            it.isSelected = true
            it.setOnClickListener { _ ->
                Log.e("xxxx", it.isSelected.toString())

                if (it.isSelected) {
                    return@setOnClickListener
                }
                it.isSelected = !it.isSelected // 切换选择状态
                it.setTextColor(if (it.isSelected) it.resources.getColor(R.color.white,null) else it.resources.getColor(R.color.black,null))
                this.binding?.wallet?.isSelected = !this.binding?.wallet?.isSelected!! // 更新 view 的选择状态
                this.binding?.wallet?.setTextColor(if (this.binding?.wallet?.isSelected!!) it.resources.getColor(R.color.white,null) else it.resources.getColor(R.color.black,null))
                refreshPayIndexes()
                Log.e("xxxx", it.isSelected.toString())
            }
        }
        this.binding?.wallet?.let { view ->
            view.isSelected = false
            view.setOnClickListener { _ ->
                if (view.isSelected) {
                    return@setOnClickListener
                }
                view.isSelected = !view.isSelected // 切换选择状态
                view.setTextColor(if (view.isSelected) view.resources.getColor(R.color.white,null) else view.resources.getColor(R.color.black,null))
                this.binding?.bankCard?.isSelected = !this.binding?.bankCard?.isSelected!! // 更新 view 的选择状态
                this.binding?.bankCard?.setTextColor(if (this.binding?.bankCard?.isSelected!!) view.resources.getColor(R.color.white,null) else view.resources.getColor(R.color.black,null))
                refreshPayIndexes()
            }
        }

        // Opens the coin record screen with source "draw" and logs the click to Firebase and the
        // Facebook app events logger.
        binding.tvDraw.setOnClickListener {
            CoinChangeRecordAct.startWithSource(requireActivity(), "draw")
            Net.behavior(62)
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab3HistoryClick", Bundle())
            AppEventsLogger.newLogger(requireContext()).logEvent("Tab3HistoryClick")
        }

        // The empty-state view doubles as a retry button.
        binding.llNoData.setOnClickListener {
            refreshPayIndexes()
        }

        binding.balance.text = EEApp.userInfo?.balance.toString()

        // Binds one withdrawal option per row from payIndexes.
        binding.recyclerView.adapter = JDKAdapter(
            requireActivity(),
            ItemWithCardBinding::class.java,
            payIndexes
        ) { bind, data, pos ->
            bind.root.isSelected = pos == selectedPosition
            bind.root.setOnClickListener {
                selectedPosition = pos
                // The whole list is redrawn so the previously highlighted row loses its selected
                // state.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            Glide.with(requireActivity()).load(data.img).into(bind.icon)
            bind.topText.text = "${data.symbol} ${data.money}"
            // Share of the option's cost the balance covers: balance 300 and jf 1000 give 0.3.
            // With jf 0 the Double division gives Infinity for a positive balance and NaN for
            // zero.
            val number = EEApp.userInfo?.balance?.toDouble()?.div(data.jf) // rate

            if (number != null) {
                val number = number.toDouble()

                this.binding?.let { current ->
                    if (number > 1) {
                        bind.imgProgress.visibility = View.GONE
                    } else {
                        bind.imgProgress.layoutParams.width =
                            ((current.recyclerView.width.toDouble() / 2) * (1 - number)).toInt()
                    }
                }
            }
            // first_flag 1 shows the first-withdrawal badge and its own background; any other
            // value shows the plain background.
            if (data.first_flag == 1) {
                bind.tvFirstDraw.visibility = View.VISIBLE
                bind.rlItem.setBackgroundResource(R.drawable.draw_item_bg_first)
            } else {
                bind.tvFirstDraw.visibility = View.GONE
                bind.rlItem.setBackgroundResource(R.drawable.draw_item_bg)
            }

            if (data.expire_time > 0) {
                bind.tvCountdown.visibility = View.VISIBLE
                try {
                    // Takes the first colon-separated field of the formatted time and adds one, so
                    // a value formatting as 01:30:00 reads "2 hours". The countdown also hides the
                    // first-withdrawal badge; a parse failure is only logged and the text keeps
                    // its old value.
                    val hour =
                        TimeUtils.formatHoursMinutesSeconds((data.expire_time).toInt()).split(":")[0].toInt() + 1

                    bind.tvFirstDraw.visibility = View.GONE
                    bind.tvCountdown.text =
                        String.format(getString(R.string.disappears_after_1_s_hours), hour.toString())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                bind.tvCountdown.visibility = View.GONE
            }

            // tvValue is set to jf only for options that carry a remark; others keep whatever the
            // row view held.
            if (!TextUtils.isEmpty(data.remark)){
                 bind.tvValue.text = "${data.jf}"
            }

            if (data.type == 0) {

            }
            bind.root.clickWithOnline {
                // Type 1 goes straight to the server check; every other type first passes the
                // local balance, login and phone checks in withdraw. Each branch logs its own
                // click event.
                if (data.type == 1) {
                    checkWithdraw(data)
                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("ClaimWithdraw1Click", Bundle())
                    AppEventsLogger.newLogger(requireActivity()).logEvent("ClaimWithdraw1Click")

                } else {
                    withdraw(data)

                    FirebaseAnalytics.getInstance(requireActivity()).logEvent("ClaimWithdraw2Click", Bundle())
                    AppEventsLogger.newLogger(requireActivity()).logEvent("ClaimWithdraw2Click")
                }
            }
        }




        binding.selectLeft.setOnClickListener {
            resetTabSelection()
            binding.selectLeft.isSelected = true
            binding.vp.setCurrentItem(0, false)
        }
        binding.selectRight.setOnClickListener {
            resetTabSelection()
            binding.selectRight.isSelected = true
            binding.vp.setCurrentItem(1, false)

        }
        // Pages change only through the two tab buttons, because swiping is turned off.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = Simple2Adapter(
            requireActivity(),
            fragments
        )
        // Selects page 0 and highlights the left tab through the same listener a tap would use.
        binding.selectLeft.performClick()


        page = 1

        fetchBankList()

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        Log.e(TAG, isVisibleToUser.toString())
        // Refetches the options whenever the fragment becomes visible to the user.
        if (isVisibleToUser) {
            refreshPayIndexes()
        }
    }

    private fun resetTabSelection() {
        binding?.selectLeft?.isSelected = false
        binding?.selectRight?.isSelected = false
    }

    private fun fetchUserInfo() {
        Net.getUserinfo(::onUserInfoUpdated)
    }

    /**
     * Local gates, checked in this order: user info present, enough coins, registered, phone
     * number set; only then the server check. Without user info it returns silently.
     */
    private fun withdraw(data: PayIndex) {
        val info = EEApp.userInfo ?: return
        if (info.balance < data.jf) {
            // The dialog gets the shortfall: balance 300 and jf 1000 pass 700.
            showCoinsShortDialog(data.jf - info.balance)
            return
        } // not enough


        // Unregistered users see the login dialog, and the flow stops here.
        if (info.reg_flag != 1) {
            Net.behavior(47)
            FirebaseAnalytics.getInstance(requireActivity()).logEvent("WithDrawLoginDialog", Bundle())
            AppEventsLogger.newLogger(requireActivity()).logEvent("WithDrawLoginDialog")

            val d = DialogSignGoogleReward(
                requireActivity(),
                getString(R.string.google_login),
                getString(R.string.you_must_be_our_official_user_to_withdraw_cash_login_and_get_1_d_coins)
            )
            d.setOnViewClickClickListener {
                d.dismiss()
            }

            d.showPopup(d)
            return
        }


        // A phone held as the literal text "null" counts as missing, the same as an empty one.
        if (TextUtils.isEmpty(info.phone) || "null" == info.phone) {
            AuthenticationActivity.start(requireActivity())
            return
        }
        checkWithdraw(data)

    }

    private fun showCoinsShortDialog(count: Int) {
        XPopup.Builder(requireContext()).asCustom(
            DialogCoinsShort(requireActivity(), count)
        ).show()
    }

    /**
     * On success with data, the first bank (if any) decides the account type and selectedBankId
     * before the options are refetched and the type list is drawn. Success with null data draws
     * nothing. On failure an empty type list is drawn.
     */
    private fun fetchBankList() {
        val list = mutableListOf<Bank>()

        Net.requestNet(BankListFetcher) { success, res: BaseResponse<List<Bank>> ->
                if (success) {
                    val d = res.data
                    if (d != null) {
                        if (d.isNotEmpty()){
                            // The first bank's type goes into the companion-level tabIndex, which
                            // all instances share. The pay indexes are refreshed before the list
                            // is shown.
                            tabIndex= d[0].type
                            selectedBankId = d[0].value
                        }
                        refreshPayIndexes()
                        list.addAll(d)
                        initRecycleView(list)

                    }
                } else {

                    if (hasNetworkError) {
                        ToastKit.show(EEApp.requireApp(), R.string.error_hint)
                    }
                    hasNetworkError = true
                    initRecycleView(list)
                }
            }
    }

    private fun fetchBankCards(){
        val list = mutableListOf<Bank>()
        // The list always begins with an entry whose two fields are both the bank_card string;
        // fetched banks follow it, and on failure only that entry is shown.
        list.add(Bank(getString(R.string.bank_card),getString(R.string.bank_card)))
        Net.requestNet(Type4BankListFetcher) {success,res:BaseResponse<List<Bank>> ->
                if(success){
                    val d = res.data
                    if(d!= null){
                        list.addAll(d)
                        initRecycleView(list)
                    }
                }else{
                    if (hasNetworkError) {
                        ToastKit.show(EEApp.requireApp(), R.string.error_hint)
                    }
                    hasNetworkError = true
                    initRecycleView(list)
                }
            }

    }

    /**
     * Shows the loading dialog until the response arrives. An empty list, null data and a failed
     * request all become call(false, null), so the caller cannot tell them apart.
     */
    private fun fetchUserBanks(call: (success: Boolean, list: List<UserBank>?) -> Unit) {
        showLoading()
        requestNet(UserBanksFetcher.instance,
            null
        ) { success, res: BaseResponse<List<UserBank>> ->
                dismissLoading()
                if (success) {
                    val d = res.data
                    if (d == null || d.isEmpty()) {
                        call(false, null)
                    } else {
                        call(true, res.data)
                    }
                } else {
                    call(false, null)
                }
            }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshPayIndexes() {
        showLoading()
        binding?.llNoData?.visibility = View.GONE
        requestNet(
            { commonApi -> commonApi.pay_index(HttpUtils.getRequestBody(WalletTypeParams(this))) },
            null
        ) { success, res: BaseResponse<List<PayIndex>> ->
                dismissLoading()
                // The list is cleared before the result is checked, so a failed request leaves no
                // rows at all rather than stale ones.
                this.payIndexes.clear()
                binding?.recyclerView?.adapter?.notifyDataSetChanged()
                if (success) {
                    val d = res.data
                    if (d != null) {
                        this.payIndexes.addAll(d)
                        binding?.recyclerView?.adapter?.notifyDataSetChanged()
                        Log.e("xxx", payIndexes.size.toString())
                    }
                } else {
                    binding?.recyclerView?.adapter?.notifyDataSetChanged()
                    val titleBinding = binding?.llNoData?.layoutTitleBinding
                    // Only the failure path sets the not_support text; a successful but empty
                    // answer shows the empty view with whatever text it already had.
                    titleBinding?.tvNoData?.text = getString(R.string.not_support)
                    AppLog.e("数据请求失败或者数据为空")
                }
                // The empty view follows the final row count, so zero rows always show it.
                binding?.llNoData?.visibility =
                    if (payIndexes.size == 0) View.VISIBLE else View.GONE
            }
    }


    private  fun initRecycleView(data: MutableList<Bank>){
        // Each call builds a new adapter with a starting selection of -1, so any choice made in
        // the previous type list is dropped.
        val adapter = BankTypeAdapter(data, selectedPosition = Ref.IntRef().apply { element = -1 }, this)
        binding?.recycleType?.adapter = adapter
    }

    /**
     * The server message is toasted and user info refetched whether or not the submit worked; the
     * options are refreshed only on success.
     */
    fun submitDraw(data: PayIndex,bankId:Int) {
        showLoading()
        requestNet(
            TixianRequest(data, bankId), null) { success, res: BaseResponse<Any> ->
                dismissLoading()
                showToast(res.msg)
                fetchUserInfo()
                if (success) {
                    refreshPayIndexes()
                }
            }
    }



    /**
     * The dialog's button opens TaskAct with the task number and type from the withdrawal info.
     */
    private fun showTaskDialog(msg: String,taskNo:String,taskType:Int) {
        val d = DialogNormal(requireActivity(), getString(R.string.tips), msg)
        d.setOnViewClickClickListener {
            TaskAct.start(requireActivity(),taskNo,taskType)
        }
        d.showDialog(d)
    }

    /** 拉取用户的收款账户，再弹出提现弹窗；没有账户时去添加 */
    fun showWithdraw(data: PayIndex) {
        // Any failure, including an account list that comes back empty, sends the user to add a
        // cash account instead of opening the dialog.
        fetchUserBanks { success, list ->
            if (success && list != null) {
                showWithdrawDialog(data, list)
            } else {
                CashAccountActivity.start(requireActivity())
            }
        }
    }

    private fun showWithdrawDialog(it: PayIndex, list: List<UserBank>) {
        // Stored before the dialog opens so that withdraw(it, bankId) can look the picked account
        // up by id.
        userBanks = list
        val dialog = DialogTiXian2(requireActivity(), it, list.toMutableList())
        // Account picks in the dialog are routed to BankPickHandler, built with the dialog, this
        // fragment and the option.
        dialog.setOnViewClickClickListener(BankPickHandler(dialog, this, it))
        XPopup.Builder(requireContext()).asCustom(dialog).show()

    }

    /** 弹窗里选定账户后的提现；选中的是末尾的“添加”行时去添加账户 */
    fun withdraw(it: PayIndex, bankId: Int) {
        val item = userBanks.firstOrNull { bank -> bank.id == bankId }
        if (null == item) {
            CashAccountActivity.start(requireActivity())
            return
        }
        try {
            val id = item.id.toInt()
            // The account id is sent as fetchOBank's type argument. A null OBank, from missing
            // data or a 201 reply, ends the flow without a message.
            fetchOBank(id) { _, _, oBank: OBank? ->
                if (oBank == null) {
                    return@fetchOBank
                }
                // Type 2 options submit directly with no payment dialog; all other types go
                // through PayDialog, which submits on confirm.
                if (it.type == 2) {
                    submitDraw(it, bankId)
                    FirebaseAnalytics.getInstance(requireActivity())
                        .logEvent("ClaimWalletPaySubmitClick", Bundle())
                    AppEventsLogger.newLogger(requireActivity())
                        .logEvent("ClaimWalletPaySubmitClick")
                    return@fetchOBank
                }
                showPayDialog(it, bankId, oBank)
                FirebaseAnalytics.getInstance(requireActivity())
                    .logEvent("ClaimPaySubmitClick", Bundle())
                AppEventsLogger.newLogger(requireActivity())
                    .logEvent("ClaimPaySubmitClick")
            }

        } catch (e: Exception) {
            // Any exception thrown here while setting up the request ends in the select_bank_error
            // toast.
            ToastKit.show(requireContext(), getString(R.string.select_bank_error))
            return
        }

    }

    fun showPayDialog(it: PayIndex, bankId: Int, oBank: OBank?) {
        // PayDialog's confirm action is the only caller of submitDraw on this path.
        PayDialog(requireActivity(), it, oBank ) {
            submitDraw(it, bankId)
        }.show()
    }

    /**
     * Only a successful reply with data continues. Zero successful withdrawals and zero tasks lead
     * to the withdrawal info request; any other count shows the declined dialog with both counts
     * and the money value.
     */
    private fun checkWithdraw(data: PayIndex) {
        showLoading()
        Net.requestNet(TxCheckRequest(data)) { success,res: BaseResponse<WithdrawCheck> ->

            dismissLoading()
            if (success){
                res.data?.run {
                   if(successNum ==0 && taskNum == 0){
                       // jf is sent as a string and parsed back in fetchDrawMsg, where the
                       // PayIndex is rebuilt from just these four values.
                       fetchDrawMsg(data.symbol,data.money,data.jf.toString(),data.id)
                   }else{
                       DialogWithdrawalDeclined.show(
                           requireActivity(),
                           DialogWithdrawalDeclined(requireActivity(),successNum,taskNum,money),
                           WithdrawDeclinedListener()
                       )
                   }
                }
            }


        }
    }

    private fun fetchDrawMsg(symbol: String,money: String,jf:String,id:Int){
        showLoading()
        // The success flag is not read; the reply acts only when it carries data, and a reply
        // without data just closes the loading dialog.
        requestNet({ commonApi ->
            commonApi.getDrawMsg(HttpUtils.getRequestBody(WalletIdParams(this)))
        }, null) { success, res:BaseResponse<WithdrawInfo> ->
        dismissLoading()
            res.data?.run {
                var ok = false
              // Type 0 needs a rewarded ad first. The ad answers with codes: -1 failed to load or
              // show, 1 started, 4 rewarded, 3 closed. ok is set on 4 and read only on 3, so the
              // pay dialog opens only when the reward was granted before the ad closed.
              if(this.type == 0){
                  // Loading stays up until the ad reports -1 or 1.
                  showLoading()
                    RewardAdManager.getOrCreateInstance()?.loadActivityAd(requireActivity()) { code ->
                        when (code) {
                            -1, 1 -> {
                                dismissLoading()
                                if (code == -1) {
                                    showToast(getString(R.string.encounter_some_issues))
                                }
                            }

                            4 -> {
                                ok = true
                                Log.e("xxxx","onShowReward")
                            }

                            3 -> {
                                if(ok){
                                    // No account is picked on this path, so the bank id is 0
                                    // and bank_id is left out. The info's no is the OBank id. A
                                    // non-numeric no makes toInt throw here.
                                    showPayDialog(PayIndex(symbol = symbol, money = money, jf = jf.toInt(), id = id), 0, OBank(id = this@run.no.toInt()))
                                }else{
                                    showToast(getString(R.string.encounter_some_issues))
                                }
                            }
                        }
                    }
                } else {
                    // Any type other than 0 shows the server message in a task dialog instead of
                    // an ad.
                    showTaskDialog(res.msg, no, type)
                }
            }
        }
    }

    /**
     * Success with data gives (true, id, data); success without data and failure with code 201
     * give (false, 0, null). Any other failure only toasts the message and never calls back, so
     * the caller's flow stops there.
     */
    private fun fetchOBank(type: Int, call: (Boolean, Int, OBank?) -> Unit) {
        showLoading()
        requestNet(
            UserBankFetcher(type), null
        ) { success, res: BaseResponse<OBank> ->
                dismissLoading()
                if (success) {
                    val d = res.data
                    if (d != null) {
                        call(true, d.id, d)
                    } else {
                        call(false, 0, null)
                    }
                } else {
                    if (res.code == 201) {
                        call(false, 0, null)
                    } else {
                        showToast(res.msg)
                    }
                }
            }

    }

    // Rebuilds the bank list
    @Subscribe
    fun onEvent(event: PermissionUtils) {
        fetchBankList()
    }

    @SuppressLint("SetTextI18n")
    fun onUserInfoUpdated(ui:UserInfo) {
    }

    /** 当前所选的钱包/银行的名称（Bank.value） */
    override fun currentWallet(): String = selectedBankId

    /**
     * Changes only the stored id; the options are refetched by reload or by another refresh
     * trigger.
     */
    fun selectBank(id: String) {
        selectedBankId = id
    }

    fun reload() {
        refreshPayIndexes()
    }

    companion object {
        const val TAG = "Tab3Fragment"
        /**
         * Shared by every instance and kept across view and fragment recreation. It is 2 until
         * fetchBankList writes the first bank's type; each accessor below reads or writes this one
         * value.
         */
        var tabIndex = 2

        /** The account type in use (2 bank card, 4 e-wallet, 6 phone): the same shared tabIndex. */
        var type: Int
            get() = tabIndex
            set(value) {
                tabIndex = value
            }

        val drawType: Int
            get() = tabIndex

        fun bankType(): Int = tabIndex

        fun getAccountType(): Int = tabIndex

        fun newInstance(): Tab3Fragment {
            return Tab3Fragment()
        }
    }


}
