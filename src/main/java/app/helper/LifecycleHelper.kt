/*
 * One set of lifecycle callbacks is registered with the application by start and removed by stop.
 * While it is registered, each activity start or resume is forwarded to every added listener. The
 * other lifecycle events are ignored, and no activity is passed on.
 */
package app.helper

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tells its listeners each time one of the application's activities starts or resumes, from
 * start() until stop().
 */
class LifecycleHelper(private val application: Application) {

    interface ActivityListener {
        fun onActivityResumed()
        fun onActivityStarted()
    }

    /**
     * A plain list: duplicates are kept, so a listener added twice is told twice, and none is ever
     * removed.
     */
    private val listeners = mutableListOf<ActivityListener>()

    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityStarted(activity: Activity) {
            // Iterating over a copy lets a listener add listeners during dispatch without breaking
            // the loop; those see only later events.
            listeners.toList().forEach { it.onActivityStarted() }
        }

        override fun onActivityResumed(activity: Activity) {
            listeners.toList().forEach { it.onActivityResumed() }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    fun addListener(listener: ActivityListener) {
        listeners.add(listener)
    }

    fun start() {
        application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * The listeners are kept, so a later start resumes delivery to them.
     */
    fun stop() {
        application.unregisterActivityLifecycleCallbacks(callbacks)
    }
}
