/*
 * Shows a fixed centered popup from dialog_invite_hint3 that holds no data of its own; its close
 * image only dismisses it.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogInviteHint3(val activity: Activity) : CenterPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {
        findViewById<View>(R.id.imgClose).setOnClickListener(::onCloseClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getMaxWidth(): Int {
        // The width is 0.93 of the app width, truncated, so 1080 gives 1004.
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_hint3
    }
}
