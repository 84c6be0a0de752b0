package app.popup

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * The app's name for XPopup: PopupBuilder is XPopup.Builder, with the Dialog-style names of the
 * callers here. Each setter returns this builder.
 */
class AlertDialogs {
    class PopupBuilder(context: Context) : XPopup.Builder(context) {
        /** Back closes the popup. */
        fun setCancelable(value: Boolean): PopupBuilder = apply { dismissOnBackPressed(value) }

        fun setCloseOnBackPressed(value: Boolean): PopupBuilder = apply { dismissOnBackPressed(value) }

        fun setCanceledOnTouchOutside(value: Boolean): PopupBuilder = apply { dismissOnTouchOutside(value) }

        /** The content sits in the middle of the screen whatever the kind of popup. */
        fun setGravityCenter(value: Boolean): PopupBuilder = apply { popupInfo.isCenter = value }

        /** Colour of the dimmed layer behind the content. */
        fun setBackgroundColor(color: Int): PopupBuilder = apply {
            popupInfo.hasShadowBg = true
            popupInfo.shadowBgColor = color
        }

        /** The popup fades in. */
        fun setAnimated(value: Boolean): PopupBuilder = apply { V(value) }

        /**
         * Asked for by the coin popup. A popup here is put on screen as soon as it is shown, with
         * no loading stage in between, so there is nothing to show.
         */
        fun setShowLoading(value: Boolean): PopupBuilder = this

        fun setContent(popup: BasePopupView): BasePopupView = asCustom(popup)
    }
}
