package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.UserBank
import com.torbelor.app.databinding.ActivityCashAccountBinding
import com.torbelor.app.dialog.DialogBankDel
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.Tab3Fragment
import com.torbelor.app.main.fragment.UserBanksFetcher
import com.gyf.immersionbar.ImmersionBar
import popup.AlertDialogs

/**
 * 收款账户管理：列出当前类型（Tab3Fragment.type，2 银行卡、4 钱包）已绑定的账户，可添加、修改、删除。
 */
class CashAccountActivity : KtBaseAct() {

    companion object {
        fun start(context: Activity) {
            context.startActivity(Intent(context, CashAccountActivity::class.java))
            context.overridePendingTransition(0, 0)
        }
    }

    private lateinit var binding: ActivityCashAccountBinding

    private val accounts = mutableListOf<UserBank>()

    /** DialogBankDel hands back no id, so the row it was opened for is kept here. */
    private var picked: UserBank? = null

    private val adapter = object : BaseQuickAdapter<UserBank, BaseViewHolder>(R.layout.item_spinner, accounts) {
        override fun convert(holder: BaseViewHolder, item: UserBank) {
            // bank is the bank or wallet picked in AddBankCardActivity, name the account typed there.
            holder.setText(R.id.tv_name, item.bank)
            // Only the last four characters of the account are shown, e.g. "123456789012" shows
            // "**** 9012".
            holder.setText(R.id.tv_number, "**** " + item.name.takeLast(4))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.flTitle).init()

        val wallet = Tab3Fragment.type == 4
        binding.tvTitle.text = getString(if (wallet) R.string.wallet else R.string.bank_card)
        binding.tvBind.text = getString(if (wallet) R.string.add_wallet else R.string.add_a_bank_card)
        binding.back.setOnClickListener { finish() }
        binding.cvBindingBankCard.setOnClickListener { addAccount() }
        binding.tvBind.setOnClickListener { addAccount() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> showAccountMenu(accounts[position]) }
    }

    /**
     * Reloads on every return, so a card added or changed in AddBankCardActivity shows at once.
     */
    override fun onResume() {
        super.onResume()
        loadAccounts()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun loadAccounts() {
        showLoading()
        requestNet(UserBanksFetcher.instance) { success, res ->
            dismissLoading()
            accounts.clear()
            if (success) {
                res.data?.let { accounts.addAll(it) }
            } else {
                ToastKit.show(this, res.msg)
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * A new account starts on the first bank of the current type, as WithDrawAct does.
     */
    private fun addAccount() {
        Net.getBankInfo { banks ->
            if (banks.isNotEmpty()) {
                AddBankCardActivity.startWithBankId(this, banks[0].id)
            } else {
                showT("Get bank info error!")
            }
        }
    }

    private fun showAccountMenu(account: UserBank) {
        picked = account
        val menu = DialogBankDel(this)
        menu.setOnViewClickClickListener(object : DialogBankDel.Listener {
            override fun onRemove(id: String?) {
                picked?.let { removeAccount(it) }
            }

            override fun onModify() {
                picked?.let { AddBankCardActivity.startWithBankInfo(this@CashAccountActivity, it) }
            }
        })
        AlertDialogs.PopupBuilder(this).asCustom(menu).show()
    }

    private fun removeAccount(account: UserBank) {
        showLoading()
        requestNet({
            it.user_bank_del(HttpUtils.getRequestBody { map -> map["id"] = account.id })
        }) { success, res ->
            dismissLoading()
            if (success) {
                loadAccounts()
            } else {
                ToastKit.show(this, res.msg)
            }
        }
    }
}
