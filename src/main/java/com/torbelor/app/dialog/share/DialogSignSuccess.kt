package com.torbelor.app.dialog.share

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.torbelor.app.R
import com.torbelor.app.databinding.DialogSigninSuccessBinding

/**
 * Shown once the day's sign-in is granted: the hint names the day's reward, and the bottom line
 * the share reward as "+inCome". Confirm and the close icon close it.
 */
class DialogSignSuccess(context: Context, private val reward: Int, private val inCome: Int) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = DialogSigninSuccessBinding.bind(popupImplView)
        binding.tvTitle.setText(R.string.congratulations)
        binding.tvContent.text = String.format(context.getString(R.string.sign_in_success_hint), reward)
        binding.tvBottom.text = "+$inCome"
        binding.tvConfirm.setOnClickListener { dismiss() }
        binding.imgClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_signin_success

    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.92).toInt()
}
