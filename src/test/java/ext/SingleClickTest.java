/*
 * Checks ClicksKt.onSingleClick on a plain View: the first click runs the action and a second
 * click at the same moment is dropped. A click after SINGLE_CLICK_INTERVAL minus 1 ms of
 * main-looper time is still dropped, while one after a further 1 ms runs it again.
 */
package ext;

import static org.junit.Assert.assertEquals;

import android.view.View;


import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SingleClickTest {

    @Test
    public void aSecondClickWithinTheIntervalIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        int[] runs = {0};
        ClicksKt.onSingleClick(view, v -> {
            runs[0]++;
            return Unit.INSTANCE;
        });

        view.performClick();
        view.performClick();
        assertEquals(1, runs[0]);

        ShadowLooper.idleMainLooper(ClicksKt.SINGLE_CLICK_INTERVAL - 1, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(1, runs[0]);

        // With exactly SINGLE_CLICK_INTERVAL ms passed since the first click, the click runs, so
        // the boundary counts as elapsed.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.MILLISECONDS);
        view.performClick();
        assertEquals(2, runs[0]);
    }
}
