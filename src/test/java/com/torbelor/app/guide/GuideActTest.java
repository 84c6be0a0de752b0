package com.torbelor.app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.torbelor.app.AppTest;
import com.torbelor.app.R;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.splash.LoginActTourist;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A7: the onboarding pager pages through to its last page, then hands on to the guest login. */
@RunWith(RobolectricTestRunner.class)
public class GuideActTest {

    @Test
    public void pagesThroughThenOpensGuestLogin() {
        AppTest.server();
        GuideAct act = Robolectric.buildActivity(GuideAct.class).setup().get();
        androidx.viewpager.widget.ViewPager vp = act.findViewById(R.id.vp);
        for (int page = 1; page <= 3; page++) {
            act.findViewById(R.id.tvStart).performClick();
            assertEquals(page, vp.getCurrentItem());
        }
        act.findViewById(R.id.btNext).performClick();
        assertTrue((Boolean) SPUtils.get(act, "guide", false));
        assertEquals(LoginActTourist.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
        AppTest.request("/api/behavior", "type", "10");
    }
}
