package hooks

import android.app.Activity
import com.safedk.android.utils.Logger

/** SafeDK's activity hook at onResume: notes the activity through SafeDK's logger. */
object ActivityWatcher {

    fun attach(activity: Activity) {
        Logger.d("SafeDK|SafeDK: Activity> ${activity.javaClass.name} onResume (ActivityWatcher)")
    }
}
