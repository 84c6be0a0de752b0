/*
 * Builds the same confirm dialog in two ways: createDialog returns it for the caller to show, and
 * showDialog shows it at once. The no listener goes on the cancel button and yes goes on the retry
 * button.
 */
package app.ui

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import com.torbelor.app.R

class DialogHelper {
    companion object DialogFactory {
        fun createDialog(
            context: Context,
            no: DialogInterface.OnClickListener,
            yes: DialogInterface.OnClickListener
        ): AlertDialog {
            val alertDialog =
                AlertDialog.Builder(context)
                    .setCancelable(false)
                    .setTitle(R.string.dialog_title)
                    .setMessage(R.string.dialog_message)
                    .setNegativeButton(R.string.dialog_cancel, no)
                    .setPositiveButton(R.string.dialog_retry, yes)
                    .create()
            return alertDialog
        }

        fun showDialog(
            context: Context,
            no: DialogInterface.OnClickListener,
            yes: DialogInterface.OnClickListener
        ) {
            // No reference is kept, so only its buttons can close this dialog.
            AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.dialog_title)
                .setMessage(R.string.dialog_message)
                .setNegativeButton(R.string.dialog_cancel, no)
                .setPositiveButton(R.string.dialog_retry, yes)
                .create()
                .show()
        }
    }
}
