/*
 * Centered popup with a title, an optional message and one action button, closable from ivClose or
 * the action button. create() builds a new instance, enables dismissal by back press and outside
 * touch, shows it and returns it in one call. showDialog() does the same for an instance passed
 * in. The action button dismisses and then calls the optional NextListener, which is read at click
 * time, so it can still be attached to the instance returned by create().
 */
package com.torbelor.app.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class DialogNormal(context: Context, val title: String?, val content: String?, val btn: String = "OK") :
    CenterPopupView(context) {

    fun interface NextListener {
        fun next()
    }

    private var clickListener: NextListener? = null

    companion object{
        /**
         * 显示弹窗
         */
        fun create(context: Context,title: String,msg: String,btn: String = "OK"): DialogNormal {
            val dialog = DialogNormal(context,title,msg,btn)
            val builder = XPopup.Builder(context)
            builder.dismissOnBackPressed(true)
            builder.dismissOnTouchOutside(true)
            builder.asCustom(dialog).show()
            return dialog
        }

    }

    override fun E() {
        super.E()
        // TextUtils.isEmpty treats null and empty alike, so either one hides tv_mark with GONE
        // instead of leaving a blank message line.
        if (!TextUtils.isEmpty(content)){
            findViewById<TextView>(R.id.tv_mark).text = content
        }else{
            findViewById<TextView>(R.id.tv_mark).visibility = View.GONE
        }
        findViewById<TextView>(R.id.tv_title).text = title
        findViewById<TextView>(R.id.tvNext).text = btn

        findViewById<View>(R.id.ivClose).setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.tvNext).setOnClickListener {
            // dismiss() runs before next(), so next() is invoked after dismiss() has already been called on
            // this dialog.
            dismiss()
            clickListener?.next()
        }
    }


    /**
     * This builds a fresh XPopup.Builder from this dialog's context but shows the dialog given as
     * the argument, which need not be this instance.
     */
    fun showDialog(dialog:DialogNormal){
        val builder = XPopup.Builder(context)
        builder.dismissOnBackPressed(true)
        builder.dismissOnTouchOutside(true)
        builder.asCustom(dialog).show()
    }

    override fun getMaxWidth(): Int {
        return (com.lxj.xpopup.util.XPopupUtils.getAppWidth(context) * 0.93f).toInt()
    }

    fun setOnViewClickClickListener(onViewClickClickListener: NextListener?) {
        clickListener = onViewClickClickListener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_normal
    }
}
