/*
 * Shows a centered popup with a title, up to two message lines and one action button, and reports
 * which of two controls the user tapped. createAndShow builds the popup, shows it through
 * AlertDialogs.PopupBuilder with back-press and outside-touch cancelling on, and returns it so the
 * caller can attach a ClickCallback. onCreate fills the views from the constructor values and
 * hides any message view whose text is null or empty. It wires the close icon to cancel() and the
 * action button to next(), each called after dismiss().
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import popup.AlertDialogs

class DialogNormal2 : CenterPopupView {
    val title: String?
    val content: String?
    val content2: String?
    val btnContent: String
    /**
     * Stays null until setOnViewClickClickListener is called; with none set, both buttons only
     * dismiss the popup.
     */
    private var listener: ClickCallback? = null

    constructor(context: Context, title: String?, content: String?, content2: String?, btnContent: String) : super(context) {
        this.title = title
        this.content = content
        this.content2 = content2
        this.btnContent = btnContent
    }

    companion object {
        fun createAndShow(
            context: Activity,
            title: String,
            msg1: String,
            msg2: String,
            btnContent: String
        ): DialogNormal2 {
            // The strings are only stored here and read later in onCreate, so the returned dialog
            // can still receive a callback.
            val dialog = DialogNormal2(context, title, msg1, msg2, btnContent)
            AlertDialogs.PopupBuilder(context).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
                asCustom(dialog).show()
            }
            return dialog
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content?.toString()
        } else {
            findViewById<TextView>(R.id.tv_mark).visibility = GONE
        }
        if (!TextUtils.isEmpty(content2)) {
            findViewById<TextView>(R.id.tvMark2).text = content2.toString()
        } else {
            findViewById<TextView>(R.id.tvMark2).visibility = GONE
        }
        // An empty label keeps whatever text the layout gives tvNext.
        if (!TextUtils.isEmpty(btnContent)) {
            findViewById<TextView>(R.id.tvNext).text = btnContent
        }
        // Unlike the two message views, the title view is never hidden.
        findViewById<TextView>(R.id.tv_title).text = title
        // The listener is read when the click happens, so one set after the popup is shown still
        // gets the event. dismiss() runs before the callback.
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            listener?.next()
        }
    }

    /**
     * Shows the popup passed in, which need not be this instance, with the same cancel settings as
     * createAndShow.
     */
    fun showPopup(dialog: DialogNormal2) {
        val builder = AlertDialogs.PopupBuilder(context).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        builder.asCustom(dialog).show()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: ClickCallback?) {
        listener = onViewClickClickListener
    }

    /**
     * This is 93% of h_2.asConfirm(context), truncated. For example, 1080 gives 1004.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_normal2
    }

    /**
     * next() follows a tap on tvNext and cancel() a tap on ivClose; a dismissal by back press or
     * outside touch calls neither.
     */
    interface ClickCallback {
        fun next()
        fun cancel()
    }
}
