/*
 * Checks OtherWallActivity, the offer-wall chooser, with a user logged in through AppTest. One
 * test waits for the four rows, lays the list out and clicks rows. For each row it checks the
 * activity started or an /api/behavior report of a given type. The other test starts the screen
 * through Companion.start from a plain host activity. It then checks which header entries show a
 * name, have height, or are GONE. behavior() scans the server's recorded requests, holding the
 * list's lock while it reads.
 */
package com.torbelor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.ok.gp.OkSpinWebActivity;
import com.torbelor.app.AppTest;
import com.torbelor.app.R;

import java.time.Duration;

import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ApiServer;

/** The offer-wall chooser lists the walls from /api/sdk_conf, and each row does its wall's part. */
@RunWith(RobolectricTestRunner.class)
public class OtherWallActivityTest {

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    /**
     * Returns true at the first recorded /api/behavior request whose "type" param equals the
     * argument. It returns false when there is none.
     */
    private static boolean behavior(String type) {
        synchronized (AppTest.server().requests) {
            for (ApiServer.Request r : AppTest.server().requests) {
                if (r.path.equals("/api/behavior") && type.equals(r.param("type"))) return true;
            }
        }
        return false;
    }

    @Test
    public void eachRowOpensOrReportsItsWall() {
        AppTest.login("wall-chooser");
        OtherWallActivity act = Robolectric.buildActivity(OtherWallActivity.class).setup().get();
        RecyclerView list = act.findViewById(R.id.recyclerView);
        AppTest.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // A RecyclerView creates its view holders only during layout. Without this measure and
        // layout at 1080x1920, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        Application app = RuntimeEnvironment.getApplication();

        // 1 YouMi: its wall opens.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(YoumiOffersWallActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The click also sends a behavior report of type "67", possibly after the start. So the
        // test idles until the report appears.
        AppTest.idleUntil(() -> behavior("67"));

        // 2 OkSpin: placement 8339's page opens.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // getNextStartedActivity removes the intent it returns. Each row's check therefore sees
        // only the start that its own click caused.
        Intent okspin = shadowOf(app).getNextStartedActivity();
        assertEquals(OkSpinWebActivity.class.getName(), okspin.getComponent().getClassName());
        assertTrue(okspin.getStringExtra(OkSpinWebActivity.EXTRA_URL).contains("pid=8339"));

        // 4 TapTime: the Adfly wall shows no offers here, so the row is hidden 2 s later.
        View tapTime = list.findViewHolderForAdapterPosition(3).itemView;
        tapTime.performClick();
        // The wait is 2100 ms, just past the 2 s after which the row hides itself. The test then
        // waits for the type "99" report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(View.GONE, tapTime.getVisibility());
        AppTest.idleUntil(() -> behavior("99"));
    }

    @Test
    public void headerNamesTheWallsTheUserHas() {
        AppTest.login("wall-header");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        OtherWallActivity.Companion.start(home, 1, 0, 0, 1);
        // The screen is built from the exact intent that Companion.start fired on the host, so it
        // receives the same extras.
        OtherWallActivity act = Robolectric.buildActivity(OtherWallActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        View root = act.findViewById(android.R.id.content);
        // The root is laid out so the header views get real sizes. Otherwise the YouMi height
        // check would see 0.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);

        // Each wall the user has reads its name and can be tapped; the others are put away.
        ViewGroup youMi = act.findViewById(R.id.YouMi);
        assertEquals("YouMi", ((TextView) youMi.getChildAt(0)).getText().toString());
        assertTrue(youMi.getHeight() > 0);
        assertEquals("TapTime", ((TextView) ((ViewGroup) act.findViewById(R.id.TapTime)).getChildAt(0)).getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.OkSpin).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.tapJoy).getVisibility());
        assertNotEquals("Coins", ((TextView) act.findViewById(R.id.tvCoins)).getText().toString());

        // Tapping the header's YouMi entry opens the same wall as the list's first row.
        youMi.performClick();
        assertEquals(YoumiOffersWallActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
