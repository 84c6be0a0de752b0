/*
 * Checks the floating progress ball, which is reached through FloatBallView.getInstance. After two
 * click callbacks and two progress values are set, the window manager holds exactly one view. That
 * view shows the latest progress, a tap runs only the callback registered last, and
 * removeFloatView removes the view. The window's views are read through Robolectric's
 * ShadowWindowManagerImpl.
 */
package com.torbelor.app.floatv;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** While a task's target app is open, the ball floats once with the progress and a tap goes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FloatBallViewTest {
    @Test
    public void ballShowsOnceAndItsTapRunsTheLastAction() {
        Application app = RuntimeEnvironment.getApplication();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // One counter per registered callback, so the test can tell which callback ran.
        int[] opened = {0, 0};
        FloatBallView ball = FloatBallView.getInstance(app);
        ball.onFloatViewClick(() -> { opened[0]++; return Unit.INSTANCE; });
        // Registered second, so it is the callback the tap must run.
        ball.onFloatViewClick(() -> { opened[1]++; return Unit.INSTANCE; });
        ball.setProgress(33);
        // Setting 33 and then 50 must leave 50 on the single view.
        ball.setProgress(50);

        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews();
        assertEquals(1, views.size());
        CircularProgressView shown = (CircularProgressView) views.get(0);
        assertEquals(50, shown.getProgress());
        shown.performClick();
        assertEquals(0, opened[0]);
        assertEquals(1, opened[1]);

        // Taken through getInstance again, so the removal acts on the same ball that was shown.
        FloatBallView.getInstance(app).removeFloatView();
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(windowManager)).getViews().size());
    }
}
