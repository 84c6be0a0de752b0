/*
 * Drives the guest login screen under Robolectric against the request-recording ApiServer that
 * AppTest supplies. Each test starts from an empty session token and a freshly set-up
 * LoginActTourist. It clicks the screen's buttons, then checks the /api/login requests recorded,
 * the token and uuid kept in EEApp's companion, and which activity was started next.
 */
package com.torbelor.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;

import app.device.DeviceIdUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ApiServer;

/** The guest login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTouristTest {
    private LoginActTourist act;

    @Before
    public void open() {
        AppTest.server();
        // The token is cleared so the guest test can wait for a non-empty token as its sign that
        // login finished. A token left over from an earlier test would let that wait pass at once.
        EEApp.EEAppCompanion.setToken("");
        act = Robolectric.buildActivity(LoginActTourist.class).setup().get();
    }

    /**
     * Counts the recorded /api/login requests. The list is only read while synchronized on it.
     */
    private int logins() {
        int n = 0;
        synchronized (AppTest.server().requests) {
            for (ApiServer.Request r : AppTest.server().requests) if (r.path.equals("/api/login")) n++;
        }
        return n;
    }

    @Test
    public void guestLoginStoresSessionAndOpensMain() {
        act.findViewById(R.id.loginTourist).performClick();
        // Clicking starts the login. The test idles until it stores a token.
        AppTest.idleUntil(() -> !EEApp.EEAppCompanion.getToken().isEmpty());
        String token = EEApp.EEAppCompanion.getToken();
        assertEquals(DeviceIdUtils.getDeviceInfo(), AppTest.server().last("/api/login").param("deviceId"));
        // The stored uuid must match the uuid that the server's user record holds for that same
        // token.
        assertEquals(AppTest.server().userInfo(token).get("uuid").getAsString(), EEApp.EEAppCompanion.getUuid());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void untickedPolicyStopsLogin() {
        // The count before the clicks is the baseline, because the recorded requests are not reset
        // per test.
        int before = logins();
        act.findViewById(R.id.okpoliy).performClick();
        act.findViewById(R.id.loginTourist).performClick();
        act.findViewById(R.id.googleLogin).performClick();
        // Two seconds of main-looper time let any posted or delayed work from the three clicks run
        // before the count is compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(before, logins());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void googleButtonOpensGoogleLogin() {
        act.findViewById(R.id.googleLogin).performClick();
        assertEquals(LoginActOpen.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
