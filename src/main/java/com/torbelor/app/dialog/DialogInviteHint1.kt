/*
 * Shows a centered popup listing invite reward tiers from a list of InviteRuleA, each with a
 * reward and an action text. The headline uses the last tier's action and the reward string passed
 * in. The rows below show the tiers in list order, reward on the left and action on the right.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.torbelor.app.R
import com.torbelor.app.bean.InviteRuleA
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogInviteHint1(val activity: Activity, var data: List<InviteRuleA>, val reward: String) : CenterPopupView(activity) {

    override fun onCreate() {
        super.onCreate()
        initViews()
    }

    fun initViews() {
        findViewById<ImageView>(R.id.imgClose).setOnClickListener(::onCloseClick)
        // data[data.lastIndex] needs a non-empty list, because an empty list has lastIndex -1 and
        // the lookup throws. With three tiers, the third tier's action fills the headline.
        findViewById<TextView>(R.id.textView46).text = String.format(activity.getString(R.string.invite_friends_to_complete), data[data.lastIndex].action, reward)
        // Only sizes 2 and 3 fill rows. With 2, the third row is hidden. Any other size leaves the
        // rows empty.
        when (data.size) {
            2 -> {
                // GONE also removes llThree's space, so the layout closes up around the two filled
                // rows.
                findViewById<View>(R.id.llThree).visibility = View.GONE
                findViewById<TextView>(R.id.tvOneLeft).text = data[0].reward
                findViewById<TextView>(R.id.tvOneRight).text = data[0].action
                findViewById<TextView>(R.id.tvTwoLeft).text = data[1].reward
                findViewById<TextView>(R.id.tvTwoRight).text = data[1].action
            }
            3 -> {
                findViewById<TextView>(R.id.tvOneLeft).text = data[0].reward
                findViewById<TextView>(R.id.tvOneRight).text = data[0].action
                findViewById<TextView>(R.id.tvTwoLeft).text = data[1].reward
                findViewById<TextView>(R.id.tvTwoRight).text = data[1].action
                findViewById<TextView>(R.id.tvThreeLeft).text = data[2].reward
                findViewById<TextView>(R.id.tvThreeRight).text = data[2].action
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun getMaxWidth(): Int {
        // A value of 1080 from XPopupUtils.getAppWidth gives 1004 (1004.4).
        return (XPopupUtils.getAppWidth(activity) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_invite_hint1
    }
}
