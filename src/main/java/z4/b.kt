package z4

import android.content.Context
import com.lxj.xpopup.XPopup

/** The app's short name for XPopup: b(context) starts an XPopup.Builder. */
object b {
    fun b(context: Context): XPopup.Builder = XPopup.Builder(context)
}
