package fenreria.sdk;

/**
 * Receives app-level foreground and background changes from ActivityLifecycleTracker.
 */
public interface ForegroundListener {
    void onForeground();

    void onBackground();
}
