package com.torbelor.app.custom

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.torbelor.app.R

/**
 * Dialogs shared by the web pages.
 */
class CustomDialogs private constructor() {
    companion object {
        val instance: CustomDialogs by lazy { CustomDialogs() }
    }

    /**
     * The page failed to load: the first listener leaves the page, the second loads it again.
     * Not cancelable, so one of the two always runs.
     */
    fun create(
        context: Context,
        onExit: DialogInterface.OnClickListener,
        onReload: DialogInterface.OnClickListener
    ): AlertDialog {
        return AlertDialog.Builder(context)
            .setMessage(R.string.web_load_failed)
            .setCancelable(false)
            .setNegativeButton(R.string.web_exit, onExit)
            .setPositiveButton(R.string.web_reload, onReload)
            .create()
    }
}
