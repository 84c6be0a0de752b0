package com.torbelor.app.kit

import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Short toasts: show puts the message in the middle of the screen, showBottom leaves it at the
 * system's place at the bottom. A null context or an empty message shows nothing.
 */
object ToastKit {

    fun show(context: Context?, msg: String?) {
        toast(context, msg, true)
    }

    fun show(context: Context?, @StringRes resId: Int) {
        context ?: return
        toast(context, context.getString(resId), true)
    }

    fun showBottom(context: Context?, msg: String?) {
        toast(context, msg, false)
    }

    private fun toast(context: Context?, msg: String?, center: Boolean) {
        if (context == null || msg.isNullOrEmpty()) return
        val toast = Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT)
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0)
        }
        toast.show()
    }
}
