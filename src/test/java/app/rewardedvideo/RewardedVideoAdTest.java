/*
 * Loads and shows a rewarded video ad against a local page server that answers the ad request with
 * one ad whose creative URL points back at that server. setUp points the SDK at the server through
 * the fenreria.base property, marks the SDK as initialized with the test application, and clears
 * the asset cache, the downloader and the dialog's showing flag, so that no test starts with
 * another test's state. tearDown clears the property and closes the server. newAd writes each
 * listener callback into events as a short string, and each test checks that list in order.
 */
package app.rewardedvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenreria.sdk.core.videoad.VideoAdDialog;
import com.fenreria.sdk.rewardedvideo.RewardedVideoCacheActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AssetCache;
import app.core.FileDownloader;
import app.core.LocalPages;
import fenreria.sdk.AdError;
import fenreria.sdk.FenreriaSdk;
import fenreria.sdk.Identifiable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RewardedVideoAdTest {
    private LocalPages server;
    private Application app;
    /**
     * Callbacks may be added from a thread other than the one that polls the list, and a
     * copy-on-write list can be read and written from both without locking.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The video path is registered first so that server.url can put its address into the ad
        // JSON below.
        server = new LocalPages().put("/v.mp4", "video/mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The ad JSON has code 0 and a single ad whose creative url is this server's /v.mp4, so
        // the video download comes back to this server.
        server.put("/advert/native", "application/json", "{\"code\":0,\"data\":{\"ads\":[{\"type\":\"ssp\",\"style_id\":\"8\","
                + "\"creative_id\":\"c9\",\"placement_id\":\"p1\",\"admnative\":{\"creative\":{\"url\":\""
                + server.url("/v.mp4") + "\",\"title\":\"Watch\"},\"fields\":[{\"id\":1,\"data\":{\"title\":\"Watch\"}}]}}]}}");
        // The property is set before any ad is created, so every request the SDK makes in the test
        // goes to this server.
        System.setProperty("fenreria.base", server.url(""));
        FenreriaSdk.getInstance().application = app;
        FenreriaSdk.getInstance().initialized = true;
        // Clearing the singletons makes each test download and cache the video anew.
        AssetCache.instance = null;
        FileDownloader.instance = null;
        VideoAdDialog.setShowing(false);
    }

    @After
    public void tearDown() {
        System.clearProperty("fenreria.base");
        server.close();
    }

    private rewardedvideo.RewardedVideoAd newAd() {
        // The unit id 3412 comes back through getUnitId in the "loaded 3412" event.
        rewardedvideo.RewardedVideoAd ad = rewarded.RewardedVideoAd.create("3412");
        ad.setListener(new RewardedVideoListener() {
            public void onRewardedAdLoadSuccess(Identifiable a) { events.add("loaded " + a.getUnitId()); }
            public void onRewardedAdLoadFailure(Identifiable a, AdError e) { events.add("load failed " + e.getErrorCode()); }
            public void onRewardedAdShowed(Identifiable a) { events.add("showed"); }
            public void onRewardedAdShowError(Identifiable a, AdError e) { events.add("show error " + e.getErrorCode()); }
            public void onRewardedAdClick(Identifiable a) { events.add("click"); }
            public void onRewardedAdCompleted(Identifiable a) { events.add("completed"); }
            public void onRewardedAdClosed(Identifiable a) { events.add("closed"); }
        });
        return ad;
    }

    @Test
    public void loadThenShowPlaysTheCachedVideoAndReportsEachStep() throws Exception {
        rewardedvideo.RewardedVideoAd ad = newAd();
        ad.load();
        // load is asynchronous, so the test polls until the first callback arrives.
        assertTrue(LocalPages.await(() -> !events.isEmpty()));
        // The server's request list is the failure message, which shows which requests reached it.
        assertEquals(server.requests.toString(), "loaded 3412", events.get(0));
        assertTrue(ad.isReady());

        ad.show();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        // A "file:" extra means the player gets the cached local copy rather than the remote URL.
        assertTrue(intent.getStringExtra(RewardedVideoCacheActivity.EXTRA_FILE).startsWith("file:"));
        ActivityController<RewardedVideoCacheActivity> player =
                Robolectric.buildActivity(RewardedVideoCacheActivity.class, intent).setup();
        // These calls stand in for the video reaching its end, then the user tapping close, then
        // the activity being torn down.
        player.get().onVideoEnd();
        player.get().closeView.performClick();
        player.pause().stop().destroy();

        assertEquals("[loaded 3412, showed, completed, closed]", events.toString());
        // A closed ad is used up: a new load is needed before the next show.
        ad.show();
        // Error code 5003 is the same one that a show before any load reports.
        assertEquals("show error 5003", events.get(events.size() - 1));
    }

    @Test
    public void showBeforeLoadFails() {
        // No idling happens before the assertion, so the error has to be reported during the show
        // call itself.
        newAd().show();
        assertEquals("[show error 5003]", events.toString());
    }
}
