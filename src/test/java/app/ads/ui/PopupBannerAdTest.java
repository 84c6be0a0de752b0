/*
 * Robolectric tests of PopupBannerAd's load and show against a local server named through the
 * adservice.base property. The FenreriaSdk singleton's fields are set directly so it counts as
 * configured and initialized. load builds an ad for unit "42", records each listener callback as a
 * string in events, and waits until the first one arrives, so the tests check only outcomes.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.fenreria.sdk.interactive.PopupBannerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.LocalPages;
import fenreria.sdk.AdConfig;
import fenreria.sdk.AdError;
import fenreria.sdk.FenreriaSdk;
import fenreria.sdk.Identifiable;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupBannerAdTest {
    private LocalPages server;
    private Application app;
    /**
     * Each entry is "success <unitId>" or "failure <error code>", in arrival order.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = new LocalPages();
        System.setProperty("adservice.base", server.url(""));
        FenreriaSdk.getInstance().application = app;
        FenreriaSdk.getInstance().config = new AdConfig.Builder().setAppId("id").setAppKey("key").build();
        FenreriaSdk.getInstance().initialized = true;
    }

    @After
    public void tearDown() {
        System.clearProperty("adservice.base");
        server.close();
    }

    private PopupBannerAd load() throws Exception {
        PopupBannerAd ad = new PopupBannerAd("42");
        ad.setListener(new PopupBannerListener() {
            public void onSuccess(Identifiable a) { events.add("success " + a.getUnitId()); }
            public void onFailure(Identifiable a, AdError e) { events.add("failure " + e.getErrorCode()); }
        });
        ad.loadAd();
        assertTrue(LocalPages.await(() -> !events.isEmpty()));
        return ad;
    }

    @Test
    public void loadThenShowOpensTheBannerPage() throws Exception {
        // A reply with code 0 and a usable url is expected to yield exactly one success for unit
        // 42.
        server.put("/api/ig/sdk/popupbanner/query", "application/json", "{\"code\":0,\"url\":\"https://example.org/banner\"}");
        PopupBannerAd ad = load();

        assertEquals("[success 42]", events.toString());
        // The unit id string "42" is expected to appear as the JSON number widgetId in the first
        // request's body.
        assertTrue(server.requests.get(0).contains("\"widgetId\":42"));
        ad.show();
        // show is expected to start PopupBannerActivity carrying the reply's url as the "url"
        // extra.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(PopupBannerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://example.org/banner", intent.getStringExtra("url"));
    }

    @Test
    public void aReplyWithoutAPageUrlFails() throws Exception {
        server.put("/api/ig/sdk/popupbanner/query", "application/json", "{\"code\":0,\"url\":\"not a url\"}");
        PopupBannerAd ad = load();

        // A url value that is not a URL is expected to fail with code 5003; the request log serves
        // as the assertion message.
        assertEquals(server.requests.toString(), "[failure 5003]", events.toString());
        assertTrue(!ad.isReady());
    }
}
