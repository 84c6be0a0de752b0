/*
 * Each test signs in a new user and builds MainActivity, then drives the tab spotlight guide,
 * logout from the drawer, or a request made with an expired token. The session tests check that
 * the end of a session empties EEApp's token, drops its user record and opens LoginActTourist.
 * awaitGuestLogin drains the queue of started intents while idling, so other screens started on
 * the way do not hide the guest login.
 */
package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbelor.app.api.HttpUtils;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.guide.GuideController;
import com.torbelor.app.splash.LoginActTourist;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** On the main screen: the tab spotlight guides, log out and session expiry. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private MainActivity act;

    @Before
    public void open() {
        AppTest.login("session-user-" + System.nanoTime());
        // setup() runs create, start and resume, so binding and the drawer views exist before any
        // test touches them.
        act = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Idles until the program opens the guest login (other screens it opens meanwhile are skipped). */
    private void awaitGuestLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppTest.idleUntil(() -> {
            Intent next;
            // getNextStartedActivity consumes each intent. On every poll the loop drains the whole
            // queue, and it returns false once the queue is empty so idleUntil keeps idling.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (LoginActTourist.class.getName().equals(next.getComponent().getClassName())) return true;
            }
            return false;
        });
    }

    /**
     * Scans the decor's children from the last one added back to the first, matching any class
     * whose name starts with GuideController's, which includes its nested classes. Returning null
     * means no guide layer is on the window.
     */
    private View guideLayer() {
        ViewGroup decor = (ViewGroup) act.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i).getClass().getName().startsWith(GuideController.class.getName())) return decor.getChildAt(i);
        }
        return null;
    }

    private String layerText() {
        // Assumes the layer's first child is the guide's TextView. If there is no layer, this
        // fails with a null pointer.
        ViewGroup layer = (ViewGroup) guideLayer();
        return ((TextView) layer.getChildAt(0)).getText().toString();
    }

    /**
     * Sends a full DOWN and UP gesture at (1,1) instead of performClick, so views that react to
     * touch events rather than clicks still respond.
     */
    private void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    @Test
    public void tabGuidesShowInTurnThenStayOff() {
        // The preference is set to true so the guide shows. After both steps it must read false,
        // and because the lookup defaults to true, false proves the value was written.
        SPUtils.put(act, "MASK_HOME_TAB", true);
        act.showHomeTabGuide(act.binding.tab2);
        assertEquals(act.getString(R.string.guide_home_tab), layerText());
        tap(guideLayer());
        assertEquals(act.getString(R.string.guide_mine_tab), layerText());
        tap(guideLayer());
        assertNull(guideLayer());
        assertFalse((Boolean) SPUtils.get(act, "MASK_HOME_TAB", true));
        // The spotlight also reports a behavior of type 2 to the server.
        AppTest.request("/api/behavior", "type", "2");
    }

    @Test
    public void logoutFromDrawerEndsSession() {
        act.findViewById(R.id.tvLogOut).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_yes).performClick();
        awaitGuestLogin();
        assertNotNull(AppTest.server().last("/api/logout"));
        // The token is emptied to "" rather than set to null.
        assertEquals("", EEApp.EEAppCompanion.getToken());
        assertNull(EEApp.EEAppCompanion.getUserInfo());
    }

    @Test
    public void staleTokenReturnsToGuestLogin() {
        // The server does not know this token, so the user-info request fails as expired. The
        // callback ignores the result, because only the redirect to the guest login is checked.
        EEApp.EEAppCompanion.setToken("expired-token");
        Net.INSTANCE.requestNet(api -> api.getUserinfo(HttpUtils.INSTANCE.getRequestBody(m -> Unit.INSTANCE)),
                null, true, (ok, res) -> Unit.INSTANCE);
        awaitGuestLogin();
        assertEquals("", EEApp.EEAppCompanion.getToken());
    }
}
