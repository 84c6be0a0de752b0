package h4

import android.content.Context
import app.dialog.LoadingDialog

/** The app's short name for loading.LoadingDialogHelper. */
object LoadingDialogHelper {
    @JvmStatic
    fun create(context: Context?): LoadingDialog = loading.LoadingDialogHelper.createDialog(context!!)
}
