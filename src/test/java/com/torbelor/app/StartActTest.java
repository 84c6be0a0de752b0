/*
 * Builds StartAct with different token and network states and reads which activity it starts next.
 * next() waits until a start is queued, then consumes it and returns its class name. Without a
 * token the splash goes to LoginActTourist and stores the guide flag and welcome text, and with a
 * token from login it goes to MainActivity. With no active network nothing starts, and the retry
 * popup stays on the window.
 */
package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.torbelor.app.base.EEApp;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.splash.LoginActTourist;

import java.time.Duration;

import obmebex.AppConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The splash fetches its settings, then routes by the stored token. */
@RunWith(RobolectricTestRunner.class)
public class StartActTest {

    @BeforeClass
    public static void server() {
        // Called only so the server is running before any test; the return value is not used.
        AppTest.server();
    }

    private String next() {
        Application app = RuntimeEnvironment.getApplication();
        // Polling uses peek, which leaves the intent queued, so the get on the next line still
        // returns it.
        AppTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void withoutTokenGoesToGuestLogin() {
        EEApp.EEAppCompanion.setToken("");
        Robolectric.buildActivity(StartAct.class).setup();
        assertEquals(LoginActTourist.class.getName(), next());
        Context app = RuntimeEnvironment.getApplication();
        // The lookup defaults to false, so true shows that the splash wrote the flag.
        assertTrue((Boolean) SPUtils.get(app, "guide", false));
        // The preference key is the value AppConfig returns from getWelcomeText, not a fixed
        // string.
        assertEquals("Welcome! Complete offers and cash out.", SPUtils.get(app, AppConfig.INSTANCE.getWelcomeText(), ""));
    }

    @Test
    public void withTokenGoesToMain() {
        AppTest.login("splash-user");
        Robolectric.buildActivity(StartAct.class).setup();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void offlineWaitsForRetry() {
        EEApp.EEAppCompanion.setToken("");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device read as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        StartAct act = Robolectric.buildActivity(StartAct.class).setup().get();
        // Five seconds of looper time pass, and still no activity may have started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The retry popup (DialogNetworkError) is on the window.
        assertNotNull(act.getWindow().getDecorView().findViewById(R.id.tvNext));
    }
}
