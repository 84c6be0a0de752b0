/*
 * Checks the first-run intro. TransparentActivity is started through its companion, built from the
 * intent that start recorded, paged forward with the next button and then closed.
 */
package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first-run intro over the main screen: its four pages, then closing ends the screen. */
@RunWith(RobolectricTestRunner.class)
public class TransparentActivityTest {

    @Test
    public void introPagesThenCloses() {
        // Starts the shared test server before the screen can send any request.
        AppTest.server();
        Application app = RuntimeEnvironment.getApplication();
        // Under Robolectric this only records the intent on the application. Building the screen
        // from that intent gives it the same extras.
        TransparentActivity.Companion.start(app, 1, 0);
        TransparentActivity act = Robolectric.buildActivity(TransparentActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        View window = act.getWindow().getDecorView();
        ViewPager pages = window.findViewById(R.id.vp);
        // Three clicks move the pager from item 0 to item 3, the last of the four pages. After
        // each click the current item equals the click count.
        for (int page = 1; page <= 3; page++) {
            window.findViewById(R.id.tvNext).performClick();
            assertEquals(page, pages.getCurrentItem());
        }
        window.findViewById(R.id.imgClose).performClick();
        assertTrue(act.isFinishing());
    }
}
