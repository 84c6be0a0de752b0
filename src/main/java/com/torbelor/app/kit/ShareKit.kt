/*
 * Sends text (null becomes empty) as a plain-text ACTION_SEND through the system chooser.
 */
package com.torbelor.app.kit

import android.content.Context
import android.content.Intent

/**
 * Hands plain text to the system share sheet.
 */
object ShareKit {

    fun shareText(context: Context, text: String?) {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text ?: "")
        val chooser = Intent.createChooser(send, null)
        // Lets a non-activity context start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
