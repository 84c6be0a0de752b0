package loading

import android.app.Dialog
import java.lang.ref.WeakReference

/**
 * Closes the loading dialog that LoadingDialogHelper last handed out, once what it waited for
 * (a page) has loaded.
 */
object LoadingHelper {
    private var current: WeakReference<Dialog>? = null

    internal fun track(dialog: Dialog) {
        current = WeakReference(dialog)
    }

    @JvmStatic
    fun onLoadComplete() {
        current?.get()?.takeIf { it.isShowing }?.dismiss()
        current = null
    }
}
