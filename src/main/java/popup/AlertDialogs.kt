package popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's name for XPopup: PopupBuilder is XPopup.Builder, with the Dialog-style names some
 * callers use for the same settings.
 */
class AlertDialogs {
    open class PopupBuilder(context: Context) : XPopup.Builder(context) {
        /** Back closes the popup. */
        fun setCancelable(value: Boolean): PopupBuilder = apply { dismissOnBackPressed(value) }

        fun setCanceledOnTouchOutside(value: Boolean): PopupBuilder = apply { dismissOnTouchOutside(value) }

        fun setCancelOnTouchOutside(value: Boolean): PopupBuilder = setCanceledOnTouchOutside(value)

        fun setContent(popup: BasePopupView): BasePopupView = asCustom(popup)

        fun withContent(popup: BasePopupView): BasePopupView = asCustom(popup)
    }
}
