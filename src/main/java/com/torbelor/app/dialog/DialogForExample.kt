/*
 * Shows a centered popup with a bundled example image, chosen by task type; the close icon dismiss
 * it.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.widget.ImageView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogForExample(context: Context, private val taskType: Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {

        return R.layout.dialog_for_example
    }

    public override fun onCreate() {
        super.onCreate()
        val ivShare = findViewById<ImageView>(R.id.ivExample)
        // Types 2 and 3 share one image, and 5 and 6 share another; any other type leaves the
        // layout's own image in place.
        when (taskType) {
            2,3->ivShare.setImageResource(R.drawable.for_example_search_install)
            4->ivShare.setImageResource(R.drawable.for_example_zan)
            5,6->ivShare.setImageResource(R.drawable.for_example_install_open)
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }
}
