/*
 * Shows a centered leaderboard-reward popup, choosing the weekly or daily message by type and
 * coloring the rank and reward values red. Both the close icon and tvNext dismiss it. tvNext then
 * calls nextListener if one has been set.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils

class DialogRankReward(
    context: Context,
    private val rank: String, //名次
    val reward: String, //奖励金额
    val type: Int //类型 1 每周 2 每日
): CenterPopupView(context) {

    private var nextListener: DialogRankRewardNextListener? = null

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            nextListener?.next()
        }
        var sl: String
        // Only type 1 selects the weekly string; every other value, not just 2, takes the daily
        // one.
        if (type == 1) {
            sl = context.getString(R.string.you_won_the_1_s_place_in_lastweek)
            sl = String.format(sl, rank, reward)
        }else {
            sl = context.getString(R.string.you_won_the_1_s_place_in_yesterday_s_leaderboard_rewarded_with_2_s_coins_please_check)
            sl = String.format(sl, rank, reward)
        }
        // indexOf takes the first occurrence of each value in the formatted text; for example,
        // rank "3" at index 12 is colored from 12 to 13.
        var rankIndex = sl.indexOf(rank)
        var rewardIndex = sl.indexOf(reward)
        val ss = SpannableString(sl)
        // SPAN_EXCLUSIVE_INCLUSIVE lets text inserted right after a value take the red color,
        // while text inserted before it does not.
        ss.setSpan(ForegroundColorSpan(context.getColor(R.color.red)), rankIndex, rankIndex + rank.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ss.setSpan(ForegroundColorSpan(context.getColor(R.color.red)), rewardIndex, rewardIndex + reward.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        findViewById<TextView>(R.id.tvActHint).text = ss
    }

    /**
     * Truncated 93% of h_2.asConfirm(context). For example, 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93F).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DialogRankRewardNextListener?) {
        nextListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rank_rewawrd
    }

    interface DialogRankRewardNextListener {
        fun next()
    }

}
