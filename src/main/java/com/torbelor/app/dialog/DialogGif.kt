/*
 * Shows a centered popup with an example image chosen by task type, plus a close icon. E() maps
 * taskType to a drawable: 2 and 3 share for_example_search_install, 4 uses for_example_zan, and 5
 * and 6 share for_example_install_open.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogGif(context: Context, private val taskType: Int): CenterPopupView(context) {

    private fun onCloseClick(view: View){
        dismiss()
    }

    override fun E() {
        super.E()
        val ivExample = findViewById<ImageView>(R.id.ivExample)

        when (taskType) {
            2 -> {
                ivExample.setImageResource(R.drawable.for_example_search_install)
            }
            3 -> {
                ivExample.setImageResource(R.drawable.for_example_search_install)
            }
            4 -> {
                ivExample.setImageResource(R.drawable.for_example_zan)
            }
            5 -> {
                ivExample.setImageResource(R.drawable.for_example_install_open)
            }
            6 -> {
                ivExample.setImageResource(R.drawable.for_example_install_open)
            }

            else -> {}
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener{this.onCloseClick(it)}
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_for_example
    }



}
