/*
 * Runs the cash-out form. The companion's `start` stores the amount, points, channel name and
 * `WithdrawInfo` in static fields, and `onCreate` reads those fields back. `onCreate` then sets
 * the form's labels, hints, rows and input limits from `Tab3Fragment.drawType`,
 * `CashoutFragment.channelType`, the user's `area` and `bankName`. Pressing submit sends a USDT
 * request directly, or goes through `checkAndWithdraw`, which in area 1 verifies an IFSC code with
 * the server before `withdraw` posts the form. The spinners record the chosen document types and
 * show or hide the matching detail rows. A `DateUtils` event is posted on the default EventBus
 * whenever the screen is destroyed.
 */
package com.torbelor.app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.TextView
import app.currency.UsdtNetwork
import app.ui.ImageLoader
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseAct
import com.torbelor.app.bean.WithdrawInfo
import com.torbelor.app.databinding.ActDrawNewBinding
import com.torbelor.app.dialog.DialogDatePicker
import com.torbelor.app.dialog.DialogNormal
import com.torbelor.app.kit.ToastKit
import com.torbelor.app.main.fragment.Tab3Fragment
import com.torbelor.app.main.fragment.cashout.CashoutFragment
import com.gyf.immersionbar.ImmersionBar
import event.DateUtils
import org.greenrobot.eventbus.EventBus

class DrawActivity : KtBaseAct() {


    /**
     * Assigned first thing in `onCreate`; every helper below reads views through it, so none of
     * them may run before inflation.
     */
    lateinit var mBinding: ActDrawNewBinding

    companion object {


        /**
         * These launch parameters live in the companion rather than in intent extras. They outlive
         * the activity and are overwritten by each `start` call, so opening the screen without
         * `start` shows whatever the previous launch left behind.
         */
        var withdrawInfo: WithdrawInfo? = null
        var drawId = 0
        var money = ""
        var points = ""
        var currencySymbol = ""
        var bankName=""

        /**
         * Copies each argument into its companion field and then launches. `crash` becomes
         * `money`, `coins` becomes `points`, and `typeName` becomes `bankName`. A `typeName` equal
         * to `UsdtNetwork.USDT_TRC20` later switches the form and the submit path to USDT.
         */
        fun start(
            context: Activity,
            drawInfo: WithdrawInfo?,
            symbol: String,
            crash: String,
            coins: String,
            id: Int,
            typeName:String,
        ) {

            val intent = Intent(context, DrawActivity::class.java)

            withdrawInfo = drawInfo
            money =crash
            points = coins
            drawId = id
            currencySymbol = symbol
            bankName=typeName
            context.startActivity(intent)
        }
    }


    /**
     * Set only by the spinner listeners. Until a selection is reported they stay empty strings and
     * are sent as empty strings.
     */
    private var documentType = ""
    private var documentType2 = ""
    private var documentType3 = ""

    /**
     * Read from the form only inside `withdraw`, just before the request body is built.
     */
    private var documentId = ""
    private var documentId2 = ""
    private var documentId3 = ""

    /**
     * Both are created in `onCreate` before `fillPayeeTwo` and `fillPayeeThree` attach the click
     * listeners that show them. They are only reachable when the user's area is 12.
     */
    lateinit var dialog: DialogDatePicker
    lateinit var dialog2: DialogDatePicker

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding = ActDrawNewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        // The callback receives the picked date as text and writes it into `tvTwo`, which
        // `withdraw` then reads as `documentId2`.
        dialog = DialogDatePicker(this, 1) { choseDate ->

            mBinding.tvTwo.text = choseDate

        }

        dialog.setOnDismissListener {
        }

        // Same as `dialog`, but the date goes into `tvThree`, which `withdraw` reads as
        // `documentId3`.
        dialog2 = DialogDatePicker(this, 1) { choseDate ->

            mBinding.tvThree.text = choseDate

        }

        dialog2.setOnDismissListener {
        }





        // Order matters here: later steps overwrite what earlier ones set. With drawType 4 and a
        // USDT channel, for example, `setupAddressType` replaces the e-wallet label with the
        // address label. `applyVerificationRules` runs last, so its input type and length filter
        // on `etNumber` are the ones that apply.
        mBinding.apply {


            title.title.text = getString(R.string.exchange_cash)

            title.imgBack.setOnClickListener {
                finish()
            }
            // Example: symbol "₹" and money "500" display as "₹ 500".
            val currency = currencySymbol + " " + money

            tvCrash.text = currency
            tvCoins.text = points

            submit.setOnClickListener {

                // USDT skips `checkAndWithdraw`, along with its name check and IFSC check.
                if (bankName==UsdtNetwork.USDT_TRC20){
                    submitUsdtDraw()
                }else{
                    checkAndWithdraw()
                }
            }

            setupWalletType()

            applyPhoneType()

            fillPayeeOne()
            fillPayeeTwo()

            fillPayeeThree()

            setupAddressType()
           // Runs for every channel. The channel icon is loaded into `imageType` even where an
           // earlier step already set `wallet_icon` as its resource.
           ImageLoader.getInstance().loadImage(this@DrawActivity,CashoutFragment.channelIcon,imageType)


         applyVerificationRules()
        }



    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted on every destroy, whether the user submitted or just backed out.
        EventBus.getDefault().post(DateUtils())
    }

    /**
     * For USDT the name field and its hint are hidden, so `etNumber` alone carries the wallet
     * address. This is safe only because the USDT path never reaches `withdraw`'s non-empty name
     * check.
     */
    private fun setupAddressType() {
        //usdt
        if (bankName==UsdtNetwork.USDT_TRC20){
            mBinding.tvDefaultHintTwo.visibility= View.GONE
            mBinding.etName.visibility=View.GONE
            mBinding.tvType.text=getString(R.string.recharge_address)
            mBinding.imageType.setImageResource(R.drawable.wallet_icon)

            ImageLoader.getInstance().loadImage(this,CashoutFragment.channelIcon,mBinding.imageType)
            mBinding.etNumber.hint=getString(R.string.please_enter_address)
        }
    }

    /**
     * drawType 4 is the e-wallet layout: the wallet row shows the channel name, and the name field
     * gets a wallet-specific hint.
     */
    private fun setupWalletType() {
        if (Tab3Fragment.drawType == 4) {
            mBinding.llWallet.visibility =View.VISIBLE
            mBinding.tvWalletName.text=bankName

            mBinding.imageType.setImageResource(R.drawable.wallet_icon)
            ImageLoader.getInstance().loadImage(this,CashoutFragment.channelIcon,mBinding.imageType)
            mBinding.tvType.text = getString(R.string.e_wallet)
            mBinding.etName.hint = getString(R.string.wallet_input_hint)
        }
    }

    private fun applyPhoneType() {
        // drawType 6 relabels the account field as a phone number; other values leave the
        // bank-style labels.
        if (Tab3Fragment.drawType == 6) {
            mBinding.tvType.text = getString(R.string.phone)

            mBinding.etNumber.hint = getString(R.string.input_you_phone)
        }
    }

    /**
     * channelType 2 takes its rules from `pay_bank_verification`; any other value uses
     * `pay_wallet_verification`. A rule type of 1 switches to a numeric keyboard. A positive size
     * replaces the field's filters with a length cap, so size 10 stops input at 10 characters,
     * while a size of 0 or below leaves the length unlimited.
     */
    private fun applyVerificationRules() {
        if (CashoutFragment.channelType == 2) {
            val userInfo = EEApp.getUserInfo()
            userInfo?.pay_bank_verification?.let {
                if (it.type == 1) {
                    mBinding.etNumber.inputType = InputType.TYPE_CLASS_NUMBER
                }
                if (it.size > 0) {
                    mBinding.etNumber.filters = arrayOf(InputFilter.LengthFilter(it.size))
                }
            }
        } else {

            val userInfo = EEApp.getUserInfo()
            userInfo?.pay_wallet_verification?.let {
                if (it.type == 1) {
                    mBinding.etNumber.inputType = InputType.TYPE_CLASS_NUMBER
                }
                if (it.size > 0) {
                    mBinding.etNumber.filters = arrayOf(InputFilter.LengthFilter(it.size))
                }
            }

        }
    }

    /**
     * Shows the first document-type row and its spinner only when `payee_documentType` exists. The
     * first detail row appears only when `payee_documentId` exists, and its label, icon and hint
     * come from that entry.
     */
    private fun fillPayeeOne() {
        withdrawInfo?.let { info ->
            info.payee_documentType?.let { doc ->
                mBinding.llInfoOne.visibility = View.VISIBLE
                mBinding.tvDrawType.text = doc.alias_name
                setupSpinnerOne(doc.option)
            }
            info.payee_documentId?.let { doc ->

                mBinding.llDetailsOne.visibility = View.VISIBLE
                mBinding.tvNameOne.text = doc.alias_name

                ImageLoader.getInstance()
                    .loadImage(this@DrawActivity, doc.icon, mBinding.imgIconOne)

                mBinding.tvEditOne.hint = doc.hint


                val tvName = mBinding.tvNameOne.text

                // The label is trimmed before comparing, so an alias of " IFSC " also matches. The
                // 11-character cap applies only to users in area 1.
                if (tvName.trim() == "IFSC") {
                    val userInfo = EEApp.getUserInfo()

                    if (userInfo != null) {
                        if (userInfo.area == 1) {
                            // `maxEms` only sizes the field's width; the `LengthFilter` is what
                            // actually stops input at 11 characters.
                            mBinding.tvEditOne.maxEms = 11
                            mBinding.tvEditOne.filters = arrayOf(InputFilter.LengthFilter(11))
                        }

                    }

                }


                // Only `afterTextChanged` does anything. It clears the red border that
                // `checkAndWithdraw` sets when the IFSC check fails, as soon as the user edits the
                // field.
                mBinding.tvEditOne.addTextChangedListener(object : TextWatcher {

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        //恢复
                        mBinding.tvEditOne.background =
                            getDrawable(R.drawable.stroke_graycc_10)

                    }

                })


            }
        }
    }

    /**
     * In area 12 the free-text second ID is swapped for a tappable date field backed by `dialog`;
     * other areas keep the text field. This choice is made even when `payee_documentId2` is
     * absent, in which case its row stays hidden.
     */
    private fun fillPayeeTwo() {
        withdrawInfo?.let { info ->
            val userInfo = EEApp.getUserInfo()
            if (userInfo != null && userInfo.area == 12) {
                mBinding.tvEditTwo.visibility = View.GONE
                mBinding.tvTwo.visibility = View.VISIBLE
                mBinding.tvTwo.setOnClickListener {
                    dialog.show()
                }
            } else {
                mBinding.tvEditTwo.visibility = View.VISIBLE
                mBinding.tvTwo.visibility = View.GONE

            }

            // The second spinner is set up only when the server sends `payee_documentType2`.
            info.payee_documentType2?.let { doc ->

                mBinding.llInfoTwo.visibility = View.VISIBLE
                mBinding.tvDrawTypeTwo.text = doc.alias_name
                setupSpinnerTwo(doc.option)


            }
            info.payee_documentId2?.let { doc ->

                mBinding.llDetailsTwo.visibility = View.VISIBLE
                mBinding.tvNameTwo.text = doc.alias_name

                ImageLoader.getInstance()
                    .loadImage(this@DrawActivity, doc.icon, mBinding.imgIconTwo)


                mBinding.tvEditTwo.hint = doc.hint
            }
        }
    }

    /**
     * Same area-12 date switch as `fillPayeeTwo`, here backed by `dialog2`. There is no spinner
     * for the third document type.
     */
    private fun fillPayeeThree() {
        withdrawInfo?.let { info ->

            val userInfo = EEApp.getUserInfo()
            if (userInfo != null && userInfo.area == 12) {
                mBinding.tvEditThree.visibility = View.GONE
                mBinding.tvThree.visibility = View.VISIBLE
                mBinding.tvThree.setOnClickListener {
                    dialog2.show()
                }
            } else {
                mBinding.tvEditThree.visibility = View.VISIBLE
                mBinding.tvThree.visibility = View.GONE

            }


            info.payee_documentType3
            // The third detail row is shown only when `payee_documentId3` exists.
            info.payee_documentId3?.let { doc ->

                mBinding.llDetailsThree.visibility = View.VISIBLE
                mBinding.tvNameThree.text = doc.alias_name

                ImageLoader.getInstance()
                    .loadImage(this@DrawActivity, doc.icon, mBinding.imgIconThree)


                mBinding.tvEditThree.hint = doc.hint
            }
        }
    }

    /**
     * Each selection stores the chosen option in `documentType`. If the first document ID has a
     * `relation.show` list, the detail row is shown only when that list contains the chosen
     * option, for example hidden when "PAN" is picked and the list holds only "Aadhaar". Without a
     * relation or a show list, visibility stays as `fillPayeeOne` left it. Spinner usually reports
     * its initial position, so the first option is normally stored without a tap.
     */
    private fun setupSpinnerOne(options: List<String>) {
        val info = withdrawInfo ?: return

        mBinding.spinner.adapter = SpinnerAdapter(this@DrawActivity, options)
        mBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                documentType = options[position]

                info.payee_documentId?.let { doc2 ->

                    val relation = doc2.relation ?: return@let

                    relation.show?.let { show ->
                        if (show.contains(options[position])) {
                            mBinding.llDetailsOne.visibility = View.VISIBLE
                            mBinding.tvNameOne.text = doc2.alias_name

                            ImageLoader.getInstance()
                                .loadImage(this@DrawActivity, doc2.icon, mBinding.imgIconOne)

                            mBinding.tvEditOne.hint = doc2.hint
                        } else {
                            mBinding.llDetailsOne.visibility = View.GONE
                        }
                    }


                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Mirrors `setupSpinnerOne` for the second row, storing into `documentType2` and toggling
     * `llDetailsTwo` from `payee_documentId2`'s relation.
     */
    private fun setupSpinnerTwo(options: List<String>) {
        val info = withdrawInfo ?: return

        mBinding.spinnerTwo.adapter = SpinnerAdapter(this@DrawActivity, options)
        mBinding.spinnerTwo.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                documentType2 = options[position]

                info.payee_documentId2?.let { doc2 ->

                    val relation = doc2.relation ?: return@let

                    relation.show?.let { show ->
                        if (show.contains(options[position])) {
                            mBinding.llDetailsTwo.visibility = View.VISIBLE
                            mBinding.tvNameTwo.text = doc2.alias_name

                            ImageLoader.getInstance()
                                .loadImage(this@DrawActivity, doc2.icon, mBinding.imgIconTwo)

                            mBinding.tvEditTwo.hint = doc2.hint
                        } else {
                            mBinding.llDetailsTwo.visibility = View.GONE
                        }
                    }


                }


            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Stops with a toast before any loading indicator if either the account or the name is blank.
     * Otherwise it collects the three document IDs, posts the whole form, and shows the server's
     * message in a dialog. Only a successful response makes the dialog's confirm refresh user info
     * and close the screen; on failure the form stays open for another try.
     */
    private fun withdraw() {
        if (TextUtils.isEmpty(mBinding.etNumber.text.toString()) || TextUtils.isEmpty(mBinding.etName.text.toString())) {
            ToastKit.show(this@DrawActivity, R.string.input_hint)
            return
        }

        showLoading()

        documentId = mBinding.tvEditOne.text.toString()

        val userInfo = EEApp.getUserInfo()
        // Must use the same area == 12 tests as fillPayeeTwo and fillPayeeThree, or they would
        // read the hidden views.
        documentId2= if (userInfo != null && userInfo.area == 12) {
            mBinding.tvTwo.text.toString()
        }else{
            mBinding.tvEditTwo.text.toString()
        }
        documentId3= if (userInfo != null && userInfo.area == 12) {
            mBinding.tvThree.text.toString()
        }else{
            mBinding.tvEditThree.text.toString()
        }

        // `documentType3` and `documentId3` are sent alongside the others whether or not their
        // rows were visible.
        Net.requestNet(call = {
            it.withdraw(
                HttpUtils.getRequestBody {
                    it.put("payee_documentType", documentType)
                    it.put("payee_documentType2", documentType2)
                    it.put("payee_documentType3", documentType3)
                    it.put("payee_documentId", documentId)


                    it.put("payee_documentId2", documentId2)
                    it.put("payee_documentId3", documentId3)

                    it.put("bank", bankName)
                    it.put("pay_account", mBinding.etNumber.text.toString())
                    it.put("real_name", mBinding.etName.text.toString())
                    // `money` and `points` are sent exactly as the strings `start` received, with
                    // no local parsing.
                    it.put("money", money)
                    it.put("jf", points)
                    it.put("id", drawId)
                }
            )

        }, callback = { flag, response ->
            dismissLoading()

            DialogNormal.create(this@DrawActivity,getString(R.string.tips), response.msg)
                .setOnViewClickClickListener(object : DialogNormal.NextListener {
                    override fun next() {
                        if (flag) {
                            Net.getUserinfo {}
                            finish()
                        }
                    }
                })

        })


    }

    /**
     * There is no local blank check here; `etNumber`, which holds the address in USDT mode, is
     * sent as typed. The result dialog behaves as in `withdraw`, closing the screen only on
     * success.
     */
    private fun submitUsdtDraw() {
        showLoading()
        Net.requestNet(call = {
            it.usdtDraw(
                HttpUtils.getRequestBody {
                    it.put("pay_account", mBinding.etNumber.text.toString())
                    it.put("payee_documentType", documentType)
                    it.put("bank", bankName)

                    it.put("money", money)
                    it.put("jf", points)
                    it.put("id", drawId)
                }
            )

        }, callback = { flag, response ->
            dismissLoading()

            DialogNormal.create(this@DrawActivity,getString(R.string.tips), response.msg)
                .setOnViewClickClickListener(object : DialogNormal.NextListener {
                    override fun next() {
                        if (flag) {
                            Net.getUserinfo {}
                            finish()
                        }
                    }
                })

        })

    }

    /**
     * Only area-1 users whose first document alias is exactly "IFSC" go through the server check.
     * Example: area 1, alias "IFSC", the check returns 200, so `withdraw` runs. Any other code
     * outlines the field in red, shows the message, and sends nothing. All other users and aliases
     * go straight to `withdraw`.
     */
    private fun checkAndWithdraw() {


        //检查IFSC
        val userInfo = EEApp.getUserInfo()


        if (userInfo != null && userInfo.area == 1) {

            // In area 1, a missing withdrawInfo, payee_documentId or alias_name skips the IFSC
            // check and withdraws directly.
            (withdrawInfo ?: return withdraw()).let { info ->
                (info.payee_documentId ?: return withdraw()).let { doc2 ->

                    val aliasName = doc2.alias_name

                    aliasName ?: return withdraw()

                    if (aliasName == "IFSC") {

                        val text = mBinding.tvEditOne.text
                        // The IFSC text is sent as typed, untrimmed, and `withdraw` runs from the
                        // callback only after the server replies.
                        Net.checkISFC(text.toString()) { code, msg ->

                            if (code == 200) {
                                withdraw()
                            } else {
                                // The red border stays until the `TextWatcher` added in
                                // `fillPayeeOne` resets it on the next edit.
                                mBinding.tvEditOne.background = getDrawable(R.drawable.stroke_red_10)
                                ToastKit.show(this@DrawActivity, msg)
                            }

                        }
                    } else {
                        withdraw()
                    }

                }
            }



        } else {
            withdraw()
        }


    }

    /**
     * Backs both spinners. `BaseAdapter`'s default `getDropDownView` calls `getView`, so dropdown
     * rows and the selected row share this layout. Item IDs are simply the positions.
     */
    class SpinnerAdapter(private val context: Context, private val items: List<String>) : BaseAdapter() {

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(position: Int): Any {
            return items[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        @SuppressLint("ViewHolder", "InflateParams")
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            val inflater = LayoutInflater.from(context)
            // A new row is inflated on every call because `convertView` is never reused. Inflating
            // with a null parent drops the root layout params from `item_spinner`.
            val view = inflater.inflate(R.layout.item_spinner, null)
            if (view != null) {
                view.findViewById<TextView>(R.id.tv_number).text = items[position]
            }
            return view
        }
    }

}
