/*
 * Shows an announcement taken from a HelpBean, with its name as the title and its content as the
 * body. Next opens HelpInfoAct for that bean, while close only dismisses.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.bean.HelpBean
import com.torbelor.app.user.HelpInfoAct
import com.lxj.xpopup.core.CenterPopupView

/**
 * 公告
 */
class DialogAnnounce(context: Activity, val helpBean: HelpBean) : CenterPopupView(context) {

    /**
     * The setter gets the JVM name setContext. This Activity is what clickNext starts HelpInfoAct
     * from and what getMaxWidth measures, so replacing it changes both.
     */
    @set:JvmName("setContext")
    var activity: Activity = context

    fun clickClose(v: View) {
        dismiss()
    }

    fun clickNext(v: View) {
        // HelpInfoAct is started with the announcement id before dismiss() runs.
        HelpInfoAct.start(activity, helpBean.id)
        dismiss()
    }

    override fun E() {
        super.E()


        findViewById<TextView>(R.id.tvTitle).let {
            it.text = helpBean.name
        }

        findViewById<TextView>(R.id.tvContent).let {
            it.text = helpBean.content
        }

        findViewById<View>(R.id.imgClose).setOnClickListener { clickClose(it) }
        findViewById<View>(R.id.tvNext).setOnClickListener { clickNext(it) }
    }

    override fun getMaxWidth(): Int {
        // 92% of the app width, truncated: 1080 gives 993.
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(activity) * 0.92f).toInt()
    }

    override fun getImplLayoutId(): Int {

        return R.layout.dialog_announce
    }

    companion object{
        val announceTag = "announce"
    }
}
