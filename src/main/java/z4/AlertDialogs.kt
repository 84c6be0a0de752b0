package z4

import android.content.Context
import com.lxj.xpopup.XPopup

/** The app's short name for XPopup: PopupBuilder is XPopup.Builder. */
class AlertDialogs {
    class PopupBuilder(context: Context) : XPopup.Builder(context)
}
