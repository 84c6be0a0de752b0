package z4

import android.content.Context
import com.lxj.xpopup.XPopup

/** The app's short name for XPopup: b_3 is XPopup.Builder. */
class b_2 {
    class b_3(context: Context) : XPopup.Builder(context)
}
