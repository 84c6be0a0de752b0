/*
 * Robolectric tests of NativeAdWrapper's loading against a local server named through the
 * fenreria.base property. setUp marks the FenreriaSdk singleton initialized and clears the
 * AssetCache and FileDownloader singletons so no earlier download is reused. load wires a listener
 * that writes each callback as a string into events, in arrival order, then starts loading; the
 * tests poll that list. The first test follows a filled reply through the media download and a
 * click. The second checks the no-fill path.
 */
package app.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.AssetCache;
import app.core.FileDownloader;
import app.core.LocalPages;
import fenreria.sdk.FenreriaSdk;
import fenreria.sdk.Identifiable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeAdLoaderTest {
    private LocalPages server;
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new LocalPages();
        System.setProperty("fenreria.base", server.url(""));
        FenreriaSdk.getInstance().application = RuntimeEnvironment.getApplication();
        FenreriaSdk.getInstance().initialized = true;
        AssetCache.instance = null;
        FileDownloader.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("fenreria.base");
        server.close();
    }

    private NativeAdWrapper load(String unitId) throws Exception {
        NativeAdWrapper ad = new NativeAdWrapper(unitId);
        ad.setAdListener(new AdListener() {
            public void onAdLoaded(Identifiable a) { events.add("loaded"); }
            public void onAdFailed(Identifiable a, fenreria.sdk.AdError e) { events.add("failed " + e.getErrorCode()); }
            public void onAdClicked(Identifiable a) { events.add("clicked"); }
            public void onAdClosed(Identifiable a) { events.add("closed"); }
            public void onAdShowFailed(Identifiable a, fenreria.sdk.AdError e) { events.add("show failed"); }
            public void onMediaDownloadFailed(Identifiable a, fenreria.sdk.AdError e) { events.add("media failed"); }
            // onAdError is recorded as "media ready"; the first test waits for that entry after
            // the image download.
            public void onAdError(Identifiable a) { events.add("media ready"); }
        });
        ad.load();
        return ad;
    }

    @Test
    public void loadFillsTheAdAndTellsTheListener() throws Exception {
        server.put("/a.png", "image/png", new byte[]{1, 2, 3});
        // One ad: field 1 carries the title and body, field 2 a 100x50 image on this server, and
        // field 3 the call-to-action text.
        server.put("/advert/native", "application/json", "{\"code\":0,\"data\":{\"ads\":[{\"type\":\"ssp\",\"style_id\":\"23\","
                + "\"creative_id\":\"c1\",\"admnative\":{\"target\":{\"url\":\"https://example.org\",\"type\":0},\"fields\":["
                + "{\"id\":1,\"data\":{\"title\":\"Hello\",\"body\":\"World\"}},"
                + "{\"id\":2,\"data\":{\"images\":[{\"url\":\"" + server.url("/a.png") + "\",\"width\":100,\"height\":50}]}},"
                + "{\"id\":3,\"data\":{\"text\":\"Install\"}}]}}]}}");
        NativeAdWrapper ad = load("77");

        assertTrue(LocalPages.await(() -> events.contains("media ready")));
        // "loaded" must be the first event, ahead of the media entry.
        assertEquals("loaded", events.get(0));
        assertTrue(ad.isReady());
        assertEquals("c1", ad.getId());
        assertEquals("World", ad.getBody());
        assertEquals("Install", ad.getCallToAction());
        // The aspect ratio is width over height: 100 / 50 = 2, within 0.001.
        assertEquals(2f, ad.getMedia().getAspectRatio(), 0.001f);
        // The unit id "77" is expected to appear as the JSON number wid in the first request's
        // body.
        assertTrue(server.requests.get(0), server.requests.get(0).contains("\"wid\":77"));
        // A click on a registered view reaches the listener as a click.
        android.view.View button = new android.view.View(RuntimeEnvironment.getApplication());
        // An activity hosts the NativeAdView, so the view is attached to a window before other
        // views are registered on it.
        android.app.Activity screen = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.fenreria.sdk.nativead.NativeAdView adView = new com.fenreria.sdk.nativead.NativeAdView(screen);
        screen.setContentView(adView);
        ad.registerView(adView, null, List.of(button));
        // Idling runs any main-thread work that registerView posted before the click.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        button.performClick();
        // Only the last event is checked, so the click must arrive after all earlier callbacks.
        assertEquals("clicked", events.get(events.size() - 1));
    }

    @Test
    public void anEmptyReplyFailsWithNoFill() throws Exception {
        server.put("/advert/native", "application/json", "{\"code\":0,\"data\":{\"ads\":[]}}");
        NativeAdWrapper ad = load("77");

        assertTrue(LocalPages.await(() -> !events.isEmpty()));
        // An empty ads array is expected to fail first with AdError.ERROR_NO_FILL.
        assertEquals("failed " + AdError.ERROR_NO_FILL, events.get(0));
        assertTrue(!ad.isReady());
        // No ad was parsed, so there is no creative id.
        assertNull(ad.getId());
    }
}
