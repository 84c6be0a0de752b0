/*
 * Shows a centered popup that cannot be cancelled and that displays a reward number with a close
 * button and a next button. The companion show() builds the view and shows it with back press and
 * outside touch turned off. It returns the view so the caller can attach a ViewClickListener,
 * which is read only when next is tapped.
 */
package com.torbelor.app.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

/**
 * 剩余次数提示
 * */
@SuppressLint("ViewConstructor")
class DialogRemainHint(context: Context, val reward: Int) : CenterPopupView(context) {
    /**
     * Nullable, and read only at click time, so it may be set after show().
     */
    private var clickListener: ViewClickListener? = null

    override fun E() {
        super.E()
        findViewById<View>(R.id.imgClose).setOnClickListener(this::onCloseClick)
        // The reward is shown as plain digits, so 50 gives "50".
        findViewById<TextView>(R.id.tvReward).text = reward.toString()
        findViewById<View>(R.id.tvNext).setOnClickListener(this::onNextClick)
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onNextClick(v: View) {
        // The listener runs after dismiss(); with no listener set, only dismiss() runs.
        dismiss()
        clickListener?.onNextClicked()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_remain_hint

    /**
     * Width is 93% of XPopupUtils.asConfirm(context), truncated; e.g. 1080 gives 1004.
     */
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(context) * 0.93f).toInt()

    fun setOnViewClickClickListener(clickListener: ViewClickListener?) {
        this.clickListener = clickListener
    }

    interface ViewClickListener {
        fun onNextClicked()
    }

    companion object {
        fun show(context: Activity, reward: Int): DialogRemainHint {
            val hint = DialogRemainHint(context, reward)
            // Both dismiss options are off, so only the close and next buttons end this dialog.
            AlertDialogs.PopupBuilder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(hint).show()
            return hint
        }
    }
}
