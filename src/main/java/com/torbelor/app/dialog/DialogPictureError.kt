/*
 * Shows a centered error popup with a title, an optional message and a next button whose tap is
 * reported through DialogPictureErrorClickListener. create() shows the popup with back press and
 * outside touch disabled and returns it. The listener can therefore be attached after the popup is
 * showing, as long as it is set before tvNext is tapped.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.XPopup

class DialogPictureError(
    context: Context,
    val title: String?,
    val content: String?
) : CenterPopupView(context) {
    companion object {
        fun create(context: Context, title: String, msg: String): DialogPictureError {
            var spinner = DialogPictureError(context, title, msg)
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(spinner)
                .show()

            return spinner
        }
    }

    private var listener: DialogPictureErrorClickListener? = null

    override fun E() {
        super.E()
        // TextUtils.isEmpty treats null and empty alike, so either one hides tv_mark instead of
        // showing a blank line.
        if (!TextUtils.isEmpty(content)) {
            findViewById<TextView>(R.id.tv_mark).text = content
        }else {
            findViewById<TextView>(R.id.tv_mark).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        // dismiss() runs before next(), and next() is skipped when no listener is set.
        findViewById<View>(R.id.tvNext).setOnClickListener {
            dismiss()
            listener?.next()
        }
    }

    /**
     * Shows the dialog passed in, which need not be this one, using this popup's context, and
     * allows back press and outside touch, unlike create().
     */
    fun show(dialog: DialogPictureError){
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Caps the width at 93% of the app width, truncated; 720 gives 669.
     */
    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(context) * 0.93F).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: DialogPictureErrorClickListener?) {
        listener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_picture_error
    }

    interface DialogPictureErrorClickListener {
        fun next()
    }
}
