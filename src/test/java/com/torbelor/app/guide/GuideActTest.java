/*
 * Tests two onboarding activities, starting the test server before each. The guide package's
 * GuideAct moves one page per tvStart tap up to page 3; btNext then stores the guide flag, starts
 * LoginActTourist, finishes, and reports a behavior call of type 10 to the server. The app
 * package's GuideAct opens with an exchange-rate hint and pages the same way. On its last page,
 * tvStart is hidden and btNext is shown.
 */
package com.torbelor.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.torbelor.app.AppTest;
import com.torbelor.app.R;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.splash.LoginActTourist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The onboarding pager pages through to its last page, then hands on to the guest login. */
@RunWith(RobolectricTestRunner.class)
public class GuideActTest {

    @Test
    public void pagesThroughThenOpensGuestLogin() {
        AppTest.server();
        GuideAct act = Robolectric.buildActivity(GuideAct.class).setup().get();
        androidx.viewpager.widget.ViewPager vp = act.findViewById(R.id.vp);
        // Each tap moves one page on from page 0, so pages 1, 2 and 3 are checked in order.
        for (int page = 1; page <= 3; page++) {
            act.findViewById(R.id.tvStart).performClick();
            assertEquals(page, vp.getCurrentItem());
        }
        act.findViewById(R.id.btNext).performClick();
        assertTrue((Boolean) SPUtils.get(act, "guide", false));
        // Read from the application's shadow, which records activities started through it.
        assertEquals(LoginActTourist.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
        // Confirms that the server got the behavior call with type 10.
        AppTest.request("/api/behavior", "type", "10");
    }

    /** The other onboarding screen (com.torbelor.app.GuideAct) opens on its rate page and pages on to its last. */
    @Test
    public void appGuideOpensAndShowsItsPages() {
        AppTest.server();
        com.torbelor.app.GuideAct act = Robolectric.buildActivity(com.torbelor.app.GuideAct.class).setup().get();
        TextView hint = act.findViewById(R.id.tvHint);
        assertTrue(hint.isShown());
        // The hint is the exchange_rate_new string filled with "100", "INR" and "10000".
        assertEquals(act.getString(R.string.exchange_rate_new, "100", "INR", "10000"), hint.getText().toString());
        androidx.viewpager.widget.ViewPager vp = act.findViewById(R.id.vp);
        for (int page = 1; page <= 3; page++) {
            act.findViewById(R.id.tvStart).performClick();
            assertEquals(page, vp.getCurrentItem());
            // Checks that the page the pager moved to is the one on screen.
            assertTrue(act.getPages().get(page).isShown());
        }
        assertFalse(act.findViewById(R.id.tvStart).isShown());
        assertTrue(act.findViewById(R.id.btNext).isShown());
    }
}
