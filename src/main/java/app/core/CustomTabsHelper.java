/*
 * Opens and prefetches URLs in a Custom Tabs browser through a lazily created, process-wide
 * instance. Construction resolves the browser package and binds its Custom Tabs service, giving
 * the connection object this helper as its listener. onConnected stores the client and warms it
 * up. onDisconnected clears the client and the connection so that a later bind can run. getSession
 * creates one session per client on demand; openUrl uses it to build the launch intent and
 * mayLaunchPrefetch uses it to hint a URL. prefetch only hints once the client is connected and
 * warmed up; otherwise it repeats the package lookup and bind.
 */
package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsCallback;
import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.browser.customtabs.CustomTabsServiceConnection;
import androidx.browser.customtabs.CustomTabsSession;

import com.safedk.android.utils.Logger;

import java.util.List;

public class CustomTabsHelper implements TabsConnectionListener {

    public static final String TAG = "t";

    public String packageName;

    public CustomTabsSession session;

    public CustomTabsClient customTabsClient;

    public CustomTabsServiceConnection serviceConnection;

    public Uri url;

    public boolean warmedUp;

    /**
     * Passed to mayLaunchUrl as the list of other likely URLs; null means no extra URLs are
     * hinted.
     */
    public List<Bundle> likelyBundles = null;

    /**
     * Created on the first getInstance call; initInstance does nothing once it is set.
     */
    public static CustomTabsHelper instance;


    /**
     * Callback attached to each new session; it only logs the navigation event code.
     */
    public static class NavigationLogger extends CustomTabsCallback {
        @Override
        public void onNavigationEvent(int navigationEvent, Bundle extras) {
            Log.w(CustomTabsHelper.getTag(), "onNavigationEvent: Code = " + navigationEvent);
        }
    }

    public CustomTabsHelper(Context context) {
        resolvePackageAndBind(context);
    }

    public static CustomTabsHelper getInstance(Context context) {
        if (instance == null)
            initInstance(context);

        return instance;
    }

    public static void initInstance(Context context) {
        if (instance != null)
            return;

        instance = new CustomTabsHelper(context);
    }

    /**
     * Logs the call and launches the intent, skipping a null uri.
     */
    public static void launchUrlSafely(CustomTabsIntent intent, Context context, Uri uri) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/browser/customtabs/CustomTabsIntent;->launchUrl(Landroid/content/Context;Landroid/net/Uri;)V");
        // A null uri ends the call without launching anything.
        if (uri == null) {
            return;
        }
        intent.launchUrl(context, uri);
    }

    @Override
    public void onConnected(CustomTabsClient client) {
        customTabsClient = client;

        // The warmup result is kept; prefetch does not hint any URL unless it returned true.
        if(customTabsClient != null)
            warmedUp = customTabsClient.warmup(0l);
    }

    @Override
    public void onDisconnected() {
        // Clearing both fields lets bindService run again, since it returns early while either one
        // is set.
        customTabsClient = null;
        serviceConnection = null;
    }

    public final void bindService(Context context) {
        // Already connected, or a bind is already pending: returning here avoids binding twice.
        if (customTabsClient != null || serviceConnection != null) {
            return;
        }

        // No Custom Tabs browser was found, so there is nothing to bind and the client stays null.
        if (TextUtils.isEmpty(packageName)) {
            return;
        }

        serviceConnection = new TabServiceConnection(this);

        // may return false if we don't have the browser package or it couldn't be bound
        boolean successful = CustomTabsClient.bindCustomTabsService(context.getApplicationContext(), packageName, serviceConnection);

        // A failed bind drops the connection so that a later prefetch or resolvePackageAndBind can
        // retry.
        if (!successful) {
            serviceConnection = null;
        }
    }

    public void openUrl(Context context, String url) {
        try {
            // With no client the session is null, and the builder then makes a plain intent
            // without a session.
            CustomTabsSession session = getSession();
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder(session).build();

            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if(!(context instanceof Activity))
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            launchUrlSafely(customTabsIntent, context, Uri.parse(url.trim()));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Sorry, we couldn't find any browser app", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Prefetches the url if Custom Tabs is connected and warmed up, otherwise binds the service.
     */
    public void prefetch(final Context context, final String url) {
        if (TextUtils.isEmpty(url))
            return;

        // When the client is not ready, this URL is not prefetched; the call only triggers another
        // package lookup and bind attempt.
        if(customTabsClient == null || !warmedUp) {
            // check for package and bind if there is no package
            resolvePackageAndBind(context);
            return;
        }

        // Stored in the field that mayLaunchPrefetch reads.
        this.url = Uri.parse(url.trim());

        mayLaunchPrefetch();
    }

    public final CustomTabsSession getSession() {
        // Losing the client also discards the old session, so a reconnect gets a new session from
        // the new client.
        if (customTabsClient == null) {
            session = null;
        }
        else if (session == null) {
            // Create session when Custom Tabs UI is used or mayLaunchUrl() is called
            session = customTabsClient.newSession(new NavigationLogger());
            CustomTabsSessionHelper.wrapSessionWeakly(session);
        }
        return session;
    }

    public final void mayLaunchPrefetch() {
        CustomTabsSession session = getSession();

        if (customTabsClient != null)
            if(session != null)
                session.mayLaunchUrl(url, null, likelyBundles);
    }

    /**
     * The package is looked up again on each call, so a browser that becomes available later can
     * be picked up.
     */
    public final void resolvePackageAndBind(Context context) {
        packageName = BrowserPackageResolver.getPackageName(context);
        bindService(context);
    }

    public static String getTag() {
        return TAG;
    }
}
