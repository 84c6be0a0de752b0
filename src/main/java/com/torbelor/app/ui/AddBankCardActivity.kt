/*
 * Shows a form for adding a bank card or wallet entry, picking the bank from a server-loaded
 * spinner and submitting the result through Net. Callers launch it with the companion helpers,
 * which put a "bankId" extra in the Intent. startWithBankInfo also stores a UserBank in the static
 * sharedBankInfo. populateSpinner reads that value to preselect the bank and prefill the fields,
 * and addBankCard reads it to add an "id" to the request. onCreate reads cardType, loads the bank
 * list and wires the submit button. onDestroy clears sharedBankInfo.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.Bank
import com.torbelor.app.bean.UserBank
import com.torbelor.app.databinding.ActivityAddBankCardBinding
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.Tab3Fragment
import com.gyf.immersionbar.ImmersionBar
import m3.BankChangedEvent
import r8.EventBus
import app.util.setClickHandler

class AddBankCardActivity : KtBaseAct(){
    lateinit var binding: ActivityAddBankCardBinding
    companion object {
        // 静态变量用于存储共享的 bankInfo
        var sharedBankInfo: UserBank? = null

        /**
         * The value is kept in a companion field, so it outlives any single Activity instance
         * until onDestroy resets it to null.
         */
        fun cacheBankInfo(bank: UserBank?) {
            sharedBankInfo = bank
        }

        /**
         * The bank is cached before the Activity starts because populateSpinner and addBankCard
         * read sharedBankInfo rather than the Intent.
         */
        fun startWithBankInfo(context: Activity, userBankInfo: UserBank) {
            val intent = Intent(context, AddBankCardActivity::class.java)
            intent.putExtra("bankId", userBankInfo.id)
            cacheBankInfo(userBankInfo)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }


        /**
         * Leaves sharedBankInfo untouched, so any value still cached from an earlier call is used
         * for prefill and for the request "id".
         */
        fun startWithBankId(context: Activity, bankId: String)
        {
            val intent = Intent(context, AddBankCardActivity::class.java)
            intent.putExtra("bankId", bankId)
            context.startActivity(intent)
            context.overridePendingTransition(0, 0)
        }
        /**
         * On a successful submit, addBankCard calls setResult(RESULT_OK) and finishes, so the
         * caller gets that result for requestCode.
         */
        fun startForResult(context: Activity, bankId: String, requestCode: Int)
        {
            val intent = Intent(context, AddBankCardActivity::class.java)
            intent.putExtra("bankId", bankId)
            context.startActivityForResult(intent, requestCode)
            context.overridePendingTransition(0, 0)
        }

    }
     /**
      * Set from the user's area in onCreate; the value 1 shows the IFSC field and adds "IFSC" to
      * the request.
      */
     var cardType :Int = 0

    /**
     * The bank parameter is the typed card or wallet number, sent as "name", while bankId goes out
     * as "bank". The toast shows res.msg on both success and failure.
     */
    private fun addBankCard(bankId: String,bank:String,real_name:String,ifsc:String,){
        showLoading()
        Net.requestNet({
            it.user_bank_add(HttpUtils.getRequestBody {
                it.put("type", Tab3Fragment.type)
                it.put("name", bank)
                it.put("bank", bankId)
                it.put("real_name",real_name)
                sharedBankInfo?.let {bankInfo ->
                    it.put("id", bankInfo.id)
                    Log.e("xxaaax",bankInfo.id.toString())
                }
                // When Tab3Fragment.type is not 2, the submit handler leaves ifsc as "", so that
                // empty string is what gets sent.
                if (cardType ==1)
                    it.put("IFSC",ifsc)
            })
        }) { success,res ->
            dismissLoading()
            ToastKit.show(this, res.msg)
            if (success){
                setResult(Activity.RESULT_OK)
                finish()
                // Once the Activity has finished, this refreshes user info with an empty callback
                // and posts a BankChangedEvent.
                Net.getUserinfo {  }
                EventBus.instance().send(BankChangedEvent(),)
            }
        }
    }
    /**
     * Starts as the Intent extra, is replaced by the first loaded bank's id, and is then replaced
     * by each spinner selection.
     */
    var bankId :String?= null
    var bankName :String?= null
    fun loadBankInfo() {
        showLoading ()
        Net.getBankInfo { bans ->
          dismissLoading ()
            // An empty list leaves the spinner without an adapter, and bankId keeps the Intent
            // extra.
            if (bans.isNotEmpty()) {
                populateSpinner(bans)
                bankId = bans[0].id
            } else {
                showT("Get bank info error!")
            }

        }
    }

    private fun populateSpinner(banks: List<Bank>) {
        binding.spinner.adapter = BankSpinnerAdapter(this, banks)
        binding.spinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
                bankId = banks[position].id
                bankName = banks[position].value
                Log.e("xxx",bankId.toString())
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {}
        }
         // 设置选中的 bank 信息
        sharedBankInfo?.let {userBankInfo ->
            Log.e("xxx",userBankInfo.toString())
            for (i in banks.indices) {
                Log.e("xxx",banks[i].value +"   " + userBankInfo.bank + "  " + i.toString())
                if (banks[i].value == userBankInfo.bank||banks[i].id == userBankInfo.bank) {
                    binding.spinner.setSelection(i)
                }
            }
            binding.realname.setText(userBankInfo.real_name)
            binding.vercode.setText(userBankInfo.name)
        }
    }



    /**
     * getItemId returns the position itself. getView inflates a fresh row on every call, ignoring
     * convertView, and shows the bank value above its id.
     */
    class BankSpinnerAdapter(private val context: Context, private val banks: List<Bank>) : BaseAdapter() {

        override fun getCount(): Int {
            return banks.size
        }

        override fun getItem(position: Int): Any {
            return banks[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val inflater = LayoutInflater.from(context)
            val view: View? = inflater.inflate(R.layout.item_spinner, null)
            if (view != null){
                val nameTextView = view.findViewById<TextView>(R.id.tv_name)
                nameTextView.text = banks[position].value
                val numberTextView = view.findViewById<TextView>(R.id.tv_number)
                numberTextView.text = banks[position].id
            }
            return view
        }

    }
    /**
     * The title reads add_a_bank_card only when type is 2, and binding_wallet otherwise. Type 4
     * also switches the hints to wallet wording and hides the IFSC field.
     */
    fun initViews(){
        binding.tvTitle.text =    resources.getText(
            if (Tab3Fragment.type == 2){
            R.string.add_a_bank_card} else {R.string.binding_wallet})
        if (Tab3Fragment.type == 4){
            binding.realname.hint =resources.getString(R.string.wallet_holder_name)
            binding.vercode.hint =resources.getString(R.string.wallet_number)
            binding.ifsc.visibility =View.GONE
            binding.tvHint.text =resources.getString(R.string.add_wallet)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBankCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(binding.flTitle)
            .init()
        initViews()
        Net.getUserinfo {  }
        binding.back.setOnClickListener {
            finish()
        }
        bankId = intent.getStringExtra("bankId")
        val userInfo = EEApp.getUserInfo()
        // With no cached user info, cardType stays 0, which keeps IFSC hidden and unsent.
        userInfo?.let {
            cardType = it.area
        }
        loadBankInfo()
        binding.ifsc.visibility = if (cardType == 1 && Tab3Fragment.type != 4) View.VISIBLE else View.GONE
        binding.ifscLine.visibility = if (cardType == 1 && Tab3Fragment.type != 4) View.VISIBLE else View.GONE
        binding.submit.setClickHandler {
            val bank= binding.vercode.text.toString().trim()
            if  (bank.isEmpty()){
                ToastKit.show(this, R.string.bankisempty)
                return@setClickHandler
            }
            val realName= binding.realname.text.toString().trim()
            if  (realName.isEmpty()){
                ToastKit.show(this, R.string.fsaf)
                return@setClickHandler
            }
            var ifsc: String =""
            // Only cardType 1 with type 2 validates IFSC. The trimmed value must be exactly 11
            // characters, so "ABCD0123456" passes and a 10-character entry shows fghfgh.
            if (cardType == 1&&Tab3Fragment.type == 2){
                ifsc= binding.ifsc.text.toString().trim()
                if (ifsc.isEmpty()){
                    ToastKit.show(this, R.string.ghfgdfg)
                    return@setClickHandler
                }else if (ifsc.length != 11){
                    ToastKit.show(this, R.string.fghfgh)
                    return@setClickHandler
                }
            }

            // If bankId is null, the tap does nothing and no message is shown.
            bankId?.let { it1 -> addBankCard(it1,bank,realName,ifsc) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the cache stops a later startWithBankId launch from prefilling fields or
        // sending an "id" from this session.
        sharedBankInfo = null
    }
}
