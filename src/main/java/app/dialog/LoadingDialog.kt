/*
 * The message is kept in a field so setMessage can be called before the views exist, and onCreate
 * applies it once they are built. The layout is made in code: a padded vertical column with a
 * spinner and a text line, on a transparent window.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * A spinner with an optional message under it. setMessage works before and after show().
 */
class LoadingDialog(context: Context) : Dialog(context) {
    /**
     * Holds the text until onCreate builds messageView.
     */
    private var message: CharSequence? = null
    private var messageView: TextView? = null

    fun setMessage(text: CharSequence?) {
        message = text
        messageView?.let {
            it.text = text
            // Null or empty text hides the line, so the spinner stands alone.
            it.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transparent window leaves only the column's own background visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 16dp truncated to whole pixels: at density 2.625 this is 42.0, so 42.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            // toInt turns the ARGB Long literal into the Int that the colour setter takes.
            setBackgroundColor(0xCC000000.toInt())
        }
        root.addView(ProgressBar(context))
        messageView = TextView(context).apply { setTextColor(Color.WHITE) }
        root.addView(messageView)
        setContentView(root)
        // Applies any message set before show, or hides the empty text line.
        setMessage(message)
    }
}
