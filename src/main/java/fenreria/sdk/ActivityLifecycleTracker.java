/*
 * Counts activities through the Application lifecycle callbacks to tell foreground from
 * background, and notifies registered listeners on each change. Created and started activities are
 * kept in separate lists, and only the started list drives the state. The first start signals
 * foreground, and the stop that empties the list signals background. The most recently resumed
 * activity is held only weakly and cleared on pause.
 */
package fenreria.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public long lastCreatedTime;
    /**
     * Entries are added on create and removed on destroy, so each created activity is held
     * strongly until it is destroyed.
     */
    public final List<Activity> createdActivities = new LinkedList<Activity>();
    public final List<Activity> startedActivities = new LinkedList<Activity>();
    public final List<ForegroundListener> listeners = new LinkedList<ForegroundListener>();
    public WeakReference<Activity> resumedActivity;

    public ActivityLifecycleTracker(Context context) {
        Context appContext = context.getApplicationContext();
    }

    public void addListener(ForegroundListener listener) {
        listeners.add(listener);
    }

    /**
     * True while at least one activity has started and not yet stopped.
     */
    public boolean isForeground() {
        return startedActivities.size() > 0;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        lastCreatedTime = System.currentTimeMillis();
        createdActivities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long ts = System.currentTimeMillis();
        startedActivities.add(activity);
        ts = System.currentTimeMillis();
        // Only the change from zero to one started activity notifies, so a second activity
        // starting while one is visible (size 1 to 2) does not.
        if (startedActivities.size() == 1) {
            notifyForeground();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears whichever activity was last resumed, not necessarily the one being paused; the
        // reference is null until the first resume.
        if (resumedActivity != null) {
            resumedActivity.clear();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long ts = System.currentTimeMillis();

        startedActivities.remove(activity);
        // The stop that leaves no started activity, for example size 1 to 0, reports background.
        if (startedActivities.size() <= 0) {
            ts = System.currentTimeMillis();
            notifyBackground();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        createdActivities.remove(activity);
    }

    public final void notifyForeground() {
        // Iterates a snapshot array, so a listener can add listeners while being notified without
        // a ConcurrentModificationException.
        for (ForegroundListener listener : listeners.toArray(new ForegroundListener[]{})) {
            listener.onForeground();
        }
    }

    public final void notifyBackground() {
        for (ForegroundListener listener : listeners.toArray(new ForegroundListener[]{})) {
            listener.onBackground();
        }
    }
}
