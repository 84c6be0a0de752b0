/*
 * Shows a centered popup with one line of text built from an InviteRuleAB. The for_every_1 string
 * receives userReward, pertukaranUserReward, proxyReward and pertukaranProxyReward, in that order.
 * The close image only dismisses the popup.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.bean.InviteRuleAB
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogInviteHint2(val activity: Activity, var data: InviteRuleAB) : CenterPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {
        findViewById<View>(R.id.imgClose).setOnClickListener(::onCloseClick)
        // userReward and proxyReward are turned into strings before formatting, while the other
        // two values are passed as they are.
        findViewById<TextView>(R.id.linearLayoutCompat8).text = String.format(activity.getString(R.string.for_every_1), data.userReward.toString(), data.pertukaranUserReward, data.proxyReward.toString(), data.pertukaranProxyReward)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getMaxWidth(): Int {
        // A value of 1080 from XPopupUtils.getAppWidth gives 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_hint2
    }
}
