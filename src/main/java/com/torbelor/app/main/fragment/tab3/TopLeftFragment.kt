/*
 * Lists payout options fetched from the server, shows the user's balance, and takes a tap on an
 * option through phone, email or bank checks to a withdrawal request. The options live in payList,
 * which the adapter built in onViewCreated draws; loadPayIndex refills it on view creation and on
 * pull-to-refresh. A tap moves selectedPosition, requires a phone number in the cached user info,
 * then calls requestBankInfo with the option's type. A found record opens WithdrawDialog, whose
 * confirm runs withdraw; a missing one opens a binding dialog. The balance is redrawn on resume,
 * on any bus event and after each withdrawal.
 */
package com.torbelor.app.main.fragment.tab3

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.BindBankDialog
import app.dialog.BindEmailDialog
import app.dialog.BindPhoneDialog
import app.dialog.WithdrawDialog
import util.setClickHandler
import com.bumptech.glide.Glide
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.OBank
import com.torbelor.app.bean.PayIndex
import com.torbelor.app.bean.UserInfo
import com.torbelor.app.custom.JDKAdapter
import com.torbelor.app.databinding.Item7Binding
import com.torbelor.app.databinding.Tab3topleftBinding
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import event.BusEvent
import org.greenrobot.eventbus.Subscribe

@Suppress("NotifyDataSetChanged")
class TopLeftFragment : KtBaseFragment() {


    /**
     * Backing list handed to the adapter once, so it is cleared and refilled in place rather than
     * replaced.
     */
    val payList: MutableList<PayIndex> = ArrayList()


    /**
     * Index of the highlighted row; it starts at 0, so the first option shows as selected, and a
     * reload does not reset it.
     */
    var selectedPosition = 0


    /**
     * Set in onCreateView and cleared in onDestroyView; the safe calls on _binding let late
     * callbacks skip work once the view is gone, while binding throws if read then.
     */
    private var _binding: Tab3topleftBinding? = null

    // Pull-to-refresh hides the empty view and resets paging
    var refreshListener = SwipeRefreshLayout.OnRefreshListener {
        _binding?.nodata?.visibility = View.GONE
        page = 1
        loadPayIndex()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = Tab3topleftBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Only valid between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }




    @Subscribe
    fun onEvent(event: BusEvent) {
        // Every BusEvent, whatever its content, triggers a balance refresh.
        reloadUserInfo()
    }


    override fun onResume() {
        super.onResume()
        // Refreshes the balance each time the fragment comes back to the foreground.
        Net.getUserinfo {

            showUserInfo(it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.nodata?.visibility = View.GONE
        _binding?.let { it2 ->
            it2.refresh.isRefreshing = true
            it2.refresh.setOnRefreshListener(refreshListener)
            it2.list.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
            it2.list.adapter =
                JDKAdapter(requireActivity(), Item7Binding::class.java, payList) { itemBinding: Item7Binding, data: PayIndex, pos: Int ->
                    itemBinding.root.isSelected = pos == selectedPosition
                    itemBinding.root.setOnClickListener {
                        selectedPosition = pos
                        it2.list.adapter?.notifyDataSetChanged()
                    }
                    runOnActivity { Glide.with(it).load(data.img).into(itemBinding.icon) }
                    // Fields are joined by spaces: pay_name "Card", symbol "$" and money 10 give
                    // "Card $ 10".
                    itemBinding.toptext.text = "${data.pay_name} ${data.symbol} ${data.money}"
                    itemBinding.money.text = data.jf.toString()
                    itemBinding.remark.text = data.remark

                    // type picks the path after the phone check: 1 and 3 fall back to
                    // BindEmailDialog, with its flag true only for 1, while 2 falls back to
                    // BindBankDialog. Any other value does nothing beyond changing the selection.
                    val type = data.type
                    itemBinding.root.setClickHandler {
                        selectedPosition = pos
                        it2.list.adapter?.notifyDataSetChanged()
                        // With no cached user info, the tap only changes the selection.
                        EEApp.getUserInfo()?.let { info ->

                            val phone = info.phone
                            // A null, empty or blank phone, or the literal text "null", counts as
                            // missing; the bind-phone dialog opens and no bank lookup is made.
                            if (phone.isNullOrEmpty() || phone.isBlank() || phone == "null") {
                                runOnActivity {
                                    BindPhoneDialog(
                                        it, "To ensure the safety of your funds, we need to veify your mobile number"
                                    ) {}.show()
                                }
                                return@let
                            }
                            when (type) {
                                3, 1 -> {
                                    requestBankInfo(type) { hasInfo, id, bank ->
                                        if (hasInfo) {
                                            showBankDialog(data,id, bank)
                                        } else {
                                            runOnActivity {
                                                BindEmailDialog(it, type == 1) {
                                                    Net.getUserinfo { }
                                                }.show()
                                            }
                                        }
                                    }
                                }

                                2 -> {
                                    requestBankInfo(type) { hasInfo, id, bank ->
                                        if (hasInfo) {
                                            showBankDialog(data,id, bank)
                                        } else {
                                            // For type 2 with no record, the result of
                                            // Net.getBankInfo is passed into BindBankDialog, and
                                            // closing it re-fetches user info with an empty
                                            // callback.
                                            Net.getBankInfo {
                                                runOnActivity { myctx ->
                                                    BindBankDialog(myctx, it) {
                                                        Net.getUserinfo { }
                                                    }.show()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
        }
        // The first load starts right away, and the cached user info fills in the balance without
        // waiting for the network.
        loadPayIndex()
        EEApp.getUserInfo()?.let {
            showUserInfo(it)
        }


    }

    @SuppressLint("NotifyDataSetChanged")
    fun loadPayIndex() {
        _binding?.nodata?.visibility = View.GONE
        requestNet({
            it.pay_index(HttpUtils.getRequestBody { })
        }, binding.refresh) { s, res ->
            binding.list.h()
            // The list is cleared before success is checked, so a failed request leaves it empty
            // and the nodata view shows.
            payList.clear()
            if (s) {
                res.data?.let { payList.addAll(it) }
            }
            binding.list.adapter?.notifyDataSetChanged()
            _binding?.nodata?.visibility = if (payList.size == 0) View.VISIBLE else View.GONE
        }
    }

    fun reloadUserInfo() {
        Net.getUserinfo {
            showUserInfo(it)
        }
    }

    @SuppressLint("SetTextI18n")
    fun showUserInfo(ui: UserInfo) {
        _binding?.apply {
            // Only the balance from UserInfo is displayed.
            blance.text = ui.balance.toString()

        }
    }


    /**
     * The dialog receives the option and the bank record for display; bankId is kept in the
     * closure and used only if the user confirms.
     */
    fun showBankDialog(data: PayIndex, bankId: Int, dd: OBank?) {
        runOnActivity {
            WithdrawDialog(it, data, dd) { withdraw(data, bankId) }.show()
        }
    }

    /**
     * The body carries the option's id, money and jf; bank_id is added only when bankId is not 0.
     */
    fun withdraw(data: PayIndex, bankId: Int) {
        requestNet({
            it.tixian(
                HttpUtils.getRequestBody {
                    it["id"] = data.id
                    it["money"] = data.money
                    it["jf"] = data.jf
                    if (bankId != 0) {
                        it["bank_id"] = bankId
                    }
                }
            )

        }, binding.refresh) { _, it ->
            showToast(it.msg)
            // Whether or not the request succeeds, the server message is shown and the balance is
            // reloaded.
            reloadUserInfo()
        }

    }


    /**
     * The callback gets (true, id, record) when the server returns data, and (false, 0, null) on
     * success without data or on code 201. Any other failure only shows the server message and
     * never calls back, so no dialog opens.
     */
    fun requestBankInfo(type: Int, call: (Boolean, Int, OBank?) -> Unit) {

        requestNet(
            {
                it.get_user_bank(
                    HttpUtils.getRequestBody {
                        it["type"] = type
                    }
                )
            },
            binding.refresh
        ) { s, re ->

            if (s) {
                re.data?.let {
                    call(true, it.id, it)
                } ?: run {
                    call(false, 0, null)
                }
            } else {
                if (re.code == 201) {
                    call(false, 0, null)
                } else {

                    showToast(re.msg)
                }
            }


        }

    }

    companion object {
        /**
         * Takes no arguments, so the new fragment starts with an empty list and the first row
         * selected.
         */
        fun newInstance() = TopLeftFragment()
    }


}
