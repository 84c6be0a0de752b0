package com.torbelor.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonPrimitive;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's offer-wall entry goes straight to the one wall the user has, through its wrapper. */
@RunWith(RobolectricTestRunner.class)
public class OfferWallEntryTest {

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    /** The home tab of MainActivity for a user whose one wall flag is on. */
    private static View entry(String user, String flag) {
        String token = AppTest.login(user);
        // The flag is set after login but before the activity is built, so the user record the
        // home tab fetches already has it.
        AppTest.server().setUserField(token, flag, new JsonPrimitive(1));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tab1Fragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof Tab1Fragment) home = (Tab1Fragment) f;
        assertNotNull(home);
        View root = home.requireView();
        // Waiting on both the user record and a visible container means the tab has applied the
        // flags before any click.
        AppTest.idleUntil(() -> {
            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            return info != null && root.findViewById(R.id.shimmer_view_container).getVisibility() == View.VISIBLE;
        });
        return root;
    }

    private static Intent started(Class<?> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Drains the application's queue of started activities, skipping other classes; each
        // intent read is consumed, and null comes back when none matches.
        for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity())
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) return i;
        return null;
    }

    @Test
    public void youMiOnlyOpensYouMisWall() {
        View home = entry("wall-ym", "ym_task_flag");
        home.findViewById(R.id.llOfferWall).performClick();
        assertNotNull(started(YoumiOffersWallActivity.class));
    }

    @Test
    public void tapjoyWithNoContentHidesTheEntry() {
        View home = entry("wall-tapjoy", "tapjoy_flag");
        home.findViewById(R.id.llOfferWall).performClick();
        // Tapjoy has no content here, so its wall is not ready and the entry is put away.
        assertEquals(View.GONE, home.findViewById(R.id.shimmer_view_container).getVisibility());
    }
}
