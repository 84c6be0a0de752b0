package com.torbelor.app.dialog

import android.content.Context
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.torbelor.app.R

/**
 * Bubble attached under the privacy checkbox when the user goes on without agreeing; its text is
 * in the layout.
 */
class CustomBubbleAttachPopup(context: Context) : BubbleAttachPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.custom_bubble_attach_popup
}
