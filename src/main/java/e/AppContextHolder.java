package e;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application and its activity in front, found without an init call: the application comes
 * from the running ActivityThread, and from the first call on its activities are followed.
 */
public class AppContextHolder {
    public static Application application;
    public static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static synchronized Context getAppContext() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return application;
        }
        // The host may start the application anew (as Robolectric does for each test).
        if (current != null && current != application) {
            application = current;
            currentActivity = new WeakReference<>(null);
            application.registerActivityLifecycleCallbacks(new Tracker());
        }
        return application;
    }

    public static Context getContext() {
        return getAppContext();
    }

    /**
     * The activity last resumed, or null.
     */
    public static Activity getActivity() {
        getAppContext();
        return currentActivity.get();
    }

    public static class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = new WeakReference<>(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity.get() == activity) {
                currentActivity = new WeakReference<>(null);
            }
        }
    }
}
