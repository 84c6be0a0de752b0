package loading

import android.content.Context
import app.dialog.LoadingDialog

/** Makes the loading dialog shown while something loads; LoadingHelper closes it. */
object LoadingDialogHelper {
    @JvmStatic
    fun createDialog(context: Context): LoadingDialog = LoadingDialog(context).also { LoadingHelper.track(it) }
}
