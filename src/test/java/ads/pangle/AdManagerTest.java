/*
 * Robolectric tests of the splash screen's launch counting and of how the Pangle rewarded
 * placements answer the web tab. AppTest.server() is started once for the whole class. webTab
 * signs a user in, builds MainActivity and waits for its second fragment's binding before any ad
 * is asked for. Outcomes are read from the web view's last evaluated JavaScript. The type-6 test
 * also registers this instance on the default EventBus, so onEvent fills adEvents, and it
 * unregisters in finally so the bus does not keep feeding this instance.
 */
package ads.pangle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.StartAct;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.main.fragment.TabHybridFragment;
import com.torbelor.app.splash.LoginActTourist;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import event.AdEvent;

/** Pangle's placements where the app meets them (no ad is filled here). */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    /**
     * Filled only while this instance is registered on the bus; JUnit makes a new instance for
     * each test, so the list starts empty.
     */
    private final List<AdEvent> adEvents = new ArrayList<>();

    @Subscribe
    public void onEvent(AdEvent event) {
        adEvents.add(event);
    }

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    @Test
    public void splashCountsTwoLaunchesThenGoesOnWhenTheOpenAdFails() {
        EEApp.EEAppCompanion.setToken("");
        Application app = RuntimeEnvironment.getApplication();
        // Three launches: Math.min(launch, 2) expects the stored count to be 1, then 2, then still
        // 2.
        for (int launch = 1; launch <= 3; launch++) {
            Robolectric.buildActivity(StartAct.class).setup();
            // peek waits without taking the intent; the next line takes it, so each later launch
            // is judged by its own intent.
            AppTest.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
            assertEquals(LoginActTourist.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
            // The third launch loads the open ad instead of counting; its failure (-1) lets the splash go on.
            assertEquals(Math.min(launch, 2), SPUtils.get(app, AdManager.firstOpenKey, 0));
        }
    }

    /** Signs the user in and opens MainActivity's web tab, which hears the rewarded ads' outcomes. */
    private static TabHybridFragment webTab(String user) {
        AppTest.login(user);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHybridFragment web = (TabHybridFragment) main.getFragments().get(1);
        AppTest.idleUntil(() -> web.binding != null);
        return web;
    }

    @Test
    public void rewardedPlacementReportsToTheWebPage() {
        TabHybridFragment web = webTab("pangle-user");
        AdManager.Companion.loadAdByType(5);
        AppTest.idleUntil(() -> "javascript:userReward({type:5,status:-1})".equals(
                shadowOf(web.binding.webView).getLastEvaluatedJavascript()));
    }

    @Test
    public void typeSixFailureReachesThePageOnce() {
        TabHybridFragment web = webTab("pangle-user-6");
        EventBus.getDefault().register(this);
        try {
            AdManager.Companion.loadAdByType(6);
            AppTest.idleUntil(() -> "javascript:userReward({type:6,status:-1})".equals(
                    shadowOf(web.binding.webView).getLastEvaluatedJavascript()));
            // One more simulated second lets any late duplicate event arrive before the count is
            // taken.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The page's userReward runs once per event: a second -1 would be a second answer.
            assertEquals(1, Collections.frequency(adEvents, new AdEvent(-1, 6)));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
