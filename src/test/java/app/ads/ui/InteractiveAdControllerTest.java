/*
 * Robolectric tests of InteractiveAdView against a local server. setUp points the SDK at that
 * server through the adservice.base property. It marks the FenreriaSdk singleton as configured and
 * initialized by setting its fields, and clears AssetCache so no earlier test's assets are reused.
 * The query reply names tracker URLs for click, close and impression on the same server, so got
 * can check each user action by the request it produces. The first test follows load, impression,
 * tap and close; the second swaps in a reply whose assets have empty images and catches RxJava
 * errors instead of letting them crash.
 */
package app.ads.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fenreria.sdk.core.activity.WebViewActivity;
import com.fenreria.sdk.interactive.InteractiveAdView;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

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
import app.core.LocalPages;
import fenreria.sdk.AdConfig;
import fenreria.sdk.FenreriaSdk;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InteractiveAdControllerTest {
    /** An 8x8 solid blue PNG. */
    private static final String ICON_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAYAAADED76LAAAAEklEQVR4nGMwTjvzHx9mGBkKAJBamQGdRAWkAAAAAElFTkSuQmCC";

    private LocalPages server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The icon bytes come from the Base64 constant and are served as image/png at /icon.png.
        server = new LocalPages().put("/icon.png", "image/png", java.util.Base64.getDecoder().decode(ICON_PNG));
        // Tracker JSON: the impression URL is /t/show, so a request there means the ad counted as
        // shown.
        String t = "{\"click\":\"" + server.url("/t/click") + "\",\"close\":\"" + server.url("/t/close")
                + "\",\"impression\":\"" + server.url("/t/show") + "\"}";
        server.put("/api/ig/sdk/query/v2", "application/json", "{\"code\":0,\"interval\":5,\"page_mode\":0,"
                + "\"page_url\":\"https://example.org/game\",\"tracker\":" + t
                + ",\"assets\":[{\"img\":\"" + server.url("/icon.png") + "\"}]}");
        // Each tracker path answers 200 with a body; any path not registered would get 404.
        for (String p : new String[]{"/t/click", "/t/close", "/t/show"}) {
            server.put(p, "text/plain", "ok");
        }
        System.setProperty("adservice.base", server.url(""));
        FenreriaSdk.getInstance().application = app;
        FenreriaSdk.getInstance().config = new AdConfig.Builder().setAppId("id").setAppKey("key").build();
        FenreriaSdk.getInstance().initialized = true;
        AssetCache.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("adservice.base");
        server.close();
    }

    /**
     * LocalPages logs each request as the path, a space, then the body, so the trailing space
     * keeps /t/close from matching a longer path such as /t/closed.
     */
    private boolean got(String path) {
        for (String r : server.requests) {
            if (r.startsWith(path + " ")) return true;
        }
        return false;
    }

    @Test
    public void loadShowsTheIconWhoseTapOpensThePageAndCloseHidesIt() throws Exception {
        InteractiveAdView view = new InteractiveAdView(app);
        view.loadAd("7", true);

        assertTrue(LocalPages.await(() -> got("/t/show")));
        assertNotNull(view.getIconView().getDrawable());
        assertEquals(View.VISIBLE, view.getCloseView().getVisibility());

        view.getIconView().performClick();
        // Tapping the icon is expected to start WebViewActivity with the reply's page_url as its
        // URL extra.
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/game", page.getStringExtra(WebViewActivity.EXTRA_URL));
        assertTrue(LocalPages.await(() -> got("/t/click")));

        view.getCloseView().performClick();
        assertEquals(View.GONE, view.getVisibility());
        assertTrue(LocalPages.await(() -> got("/t/close")));
    }

    @Test
    public void assetsWithoutImagesShowNothing() throws Exception {
        // This is the same path as in setUp, so the new reply replaces the earlier one for this
        // test only.
        server.put("/api/ig/sdk/query/v2", "application/json", "{\"code\":0,\"interval\":5,\"page_mode\":0,"
                + "\"page_url\":\"https://example.org/game\",\"assets\":[{\"img\":\"\"},{\"img\":\"\"}]}");
        // What would crash the app (the reply's handler throwing on the main thread) is kept here.
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // The previous handler is kept and restored in finally, so the capturing handler does not
        // carry over into other tests.
        Consumer<? super Throwable> before = RxJavaPlugins.getErrorHandler();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            InteractiveAdView view = new InteractiveAdView(app);
            view.loadAd("7", true);
            // A set adBean shows the reply was handled, so an empty crash list and no drawable
            // mean it was handled without throwing.
            assertTrue(LocalPages.await(() -> view.controller.adBean != null));
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
            assertNull(view.getIconView().getDrawable());
        } finally {
            RxJavaPlugins.setErrorHandler(before);
        }
    }
}
