/*
 * Counts started activities to detect app foreground and background changes, sending Firebase
 * Analytics events onFore when the count goes from 0 to 1 and onBack when it returns to 0, each
 * with the activity's localClassName under name. Only the start and stop callbacks do any work.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import com.torbelor.app.base.EEApp
import com.google.firebase.analytics.FirebaseAnalytics

class LifecycleTracker : Application.ActivityLifecycleCallbacks {

    val TAG: String = "LifecycleCallback"

    var activeCount = 0
    var inBackground: Boolean = false

    val wasInBackground: Boolean
        get() = inBackground

    override fun onActivityStarted(activity: Activity) {
        // Moving from activity A to B starts B before A stops, so the count goes 1, 2, 1 and no
        // event fires.
        if (++activeCount == 1) {
            Log.e("LifecycleCallback  start", "$activeCount")

            val bundle = Bundle()
            bundle.putString("name", activity.localClassName)
            FirebaseAnalytics.getInstance(EEApp.appContext()).logEvent("onFore", bundle)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        --activeCount
        Log.e("LifecycleCallback  end", "$activeCount")
        if (activeCount == 0) {
            val bundle = Bundle()
            bundle.putString("name", activity.localClassName)
            FirebaseAnalytics.getInstance(EEApp.appContext()).logEvent("onBack", bundle)
            // Nothing in this class sets it back to false.
            inBackground = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
