/*
 * Checks that initializing the SDK preloads a placement page into a shared WebView, and that
 * opening interactive ads shows that same WebView inside the preload activity. The listener writes
 * each callback into events. init completes asynchronously, so the test waits for the first event
 * before checking. Closing the page ends the activity and reports the placement as hidden through
 * the listener.
 */
package com.galvedex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.galvedex.sdk.activity.GalveDexPreLoadWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.LocalPages;
import d.EventReporter;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GalveDexSDKTest {
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Test
    public void initPreloadsThePlacementThatOpenInteractiveAdsShows() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The event reporter is pointed at a loopback address before init, so nothing it sends
        // during the test leaves the host.
        EventReporter.baseUrl = "http://127.0.0.1:9";
        GalveDexSDK.setListener(new GalveDexSDK.GalveDexSDKListener() {
            public void onInitFailed(Error error) { events.add("init failed"); }
            public void onInitSuccess() { events.add("init"); }
            public void onInteractiveAdsDisplayed(String sk) { events.add("displayed " + sk); }
            public void onInteractiveAdsHidden(String sk, int how) { events.add("hidden " + sk); }
            public void onPlacementLoadSuccess(String sk) { events.add("placement " + sk); }
            public void onUserInteraction(String event, String data) { events.add(event); }
        });
        GalveDexSDK.init("sk1");
        assertTrue(LocalPages.await(() -> !events.isEmpty()));
        assertEquals("init", events.get(0));
        assertTrue(GalveDexSDK.isSDKInit());
        assertNotNull(GalveDexPreLoadWebViewActivity.preloadWebView);
        // The expected URL fills the SDK's own preload template with the key and the GAID. The
        // test then checks that the preloaded view loaded exactly that URL.
        assertEquals(String.format(GalveDexSDK.getPreloadPlacementUrl(), "sk1", GalveDexSDK.getGAID()),
                shadowOf(GalveDexPreLoadWebViewActivity.preloadWebView).getLastLoadedUrl());

        GalveDexSDK.openInteractiveAdsWithoutReport("sk1", 1, 0);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(GalveDexPreLoadWebViewActivity.class.getName(), intent.getComponent().getClassName());
        GalveDexPreLoadWebViewActivity page = Robolectric.buildActivity(GalveDexPreLoadWebViewActivity.class, intent).setup().get();
        // The preloaded page is moved into the activity, under its close bar.
        View root = page.findViewById(com.galvedex.R.id.preloadWebviewActivity);
        // The static preloadWebView must now have the activity's root view as its parent, so the
        // activity shows the preloaded page rather than loading a new one.
        assertSame(root, GalveDexPreLoadWebViewActivity.preloadWebView.getParent());
        page.closeButton.performClick();
        assertTrue(page.isFinishing());
        // Only the last event is checked, because init and other interaction events come before
        // it.
        assertEquals("hidden sk1", events.get(events.size() - 1));
    }
}
