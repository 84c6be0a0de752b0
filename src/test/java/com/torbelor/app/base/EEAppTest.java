/*
 * Checks what the application sets up when it starts: the instance, the stored channel, the target
 * and game URLs, and the privacy URL that arrives later from the server. It also checks that
 * initUrls rebuilds the URLs from a stored htmlUrl.
 */
package com.torbelor.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torbelor.app.AppTest;
import com.torbelor.app.kit.SPUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application's start in the main process. */
@RunWith(RobolectricTestRunner.class)
public class EEAppTest {

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    @Test
    public void mainProcessSetsUpTheApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The application object Robolectric created is the one that EEApp keeps.
        assertSame(app, EEApp.instance);
        assertEquals("google", SPUtils.get(app, "channeldjv", ""));
        assertTrue(EEApp.EEAppCompanion.getTargetUrl().endsWith("/index.html#"));
        // The game URL is the target URL with "/game" appended.
        assertEquals(EEApp.EEAppCompanion.getTargetUrl() + "/game", EEApp.EEAppCompanion.getGameUrl());
        // The privacy page's address comes from /api/privacy.
        AppTest.idleUntil(() -> !EEApp.EEAppCompanion.getLanguage3().isEmpty());
        assertEquals("https://www.app-host.invalid/privacy.html", EEApp.EEAppCompanion.getLanguage3());
    }

    @Test
    public void storedHtmlUrlReplacesTheBuiltInHost() {
        SPUtils.put(EEApp.instance, "htmlUrl", "https://h5.invalid/app");
        // initUrls reads htmlUrl again, so the stored value replaces the built-in host and the
        // game URL becomes the stored base plus "/game".
        EEApp.instance.initUrls();
        assertEquals("https://h5.invalid/app/game", EEApp.EEAppCompanion.getGameUrl());
    }
}
