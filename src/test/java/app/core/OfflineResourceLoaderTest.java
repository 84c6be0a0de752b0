/*
 * Robolectric test of the offline page cache behind ConfigExpiry, using a local server that holds
 * one page and the files it links. setUp clears the ConfigExpiry singleton so each run builds a
 * new loader, store and repository. load runs a fetch and waits for the listener's answer. The
 * test checks three things: linked files are cached byte for byte, an aged entry is fetched anew,
 * and a second loader reads the page and its files from the cache once the server is closed.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OfflineResourceLoaderTest {
    /**
     * Three kinds of link: a relative stylesheet, a root-relative script and a relative image; the
     * stylesheet adds bg.png through url(), so there are four files in all.
     */
    private static final String HTML = "<html><head><link rel=\"stylesheet\" href=\"style.css\">"
            + "<script src=\"/js/app.js\"></script></head><body><img src=\"img/logo.png\"></body></html>";

    private LocalPages pages;
    private Application app;

    @Before
    public void setUp() throws Exception {
        ConfigExpiry.instance = null;
        app = RuntimeEnvironment.getApplication();
        // img/bg.png in style.css resolves against /page/style.css to /page/img/bg.png, the path
        // registered last.
        pages = new LocalPages()
                .put("/page/index.html", "text/html", HTML)
                .put("/page/style.css", "text/css", "body { background: url(img/bg.png) }")
                .put("/js/app.js", "application/javascript", "var a = 1;")
                .put("/page/img/logo.png", "image/png", new byte[]{1, 2, 3})
                .put("/page/img/bg.png", "image/png", new byte[]{4, 5});
    }

    @After
    public void tearDown() {
        pages.close();
    }

    private String load(String url) throws Exception {
        AtomicReference<String> done = new AtomicReference<>();
        // The listener answers "ok" or "failed"; load fails the test if neither comes within
        // await's ten seconds.
        ConfigExpiry.getInstance(app).load(url, new OfflineResourceLoader.Listener() {
            @Override
            public void onSuccess(String htmlUrl, String content) {
                done.set("ok");
            }

            @Override
            public void onFailure(String htmlUrl) {
                done.set("failed");
            }
        });
        assertTrue(LocalPages.await(() -> done.get() != null));
        return done.get();
    }

    @Test
    public void loadCachesThePageAndWhatItLinks() throws Exception {
        String url = pages.url("/page/index.html");
        assertEquals("ok", load(url));

        OfflineResourceStore store = ConfigExpiry.getInstance(app).store;
        for (String path : new String[]{"/page/style.css", "/js/app.js", "/page/img/logo.png", "/page/img/bg.png"}) {
            File cached = store.findResourceCache(pages.url(path));
            assertNotNull(path + " cached", cached);
            assertArrayEquals(pages.pages.get(path), IoUtils.readBytes(new java.io.FileInputStream(cached)));
        }
        OfflineConfig config = ConfigExpiry.getInstance(app).repository.getConfig(url);
        assertNotNull(config);
        // The four resources are style.css, app.js, logo.png and bg.png, the last of which is
        // found only inside the stylesheet.
        assertEquals(4, config.getResources().size());

        // Once its max-age has run out, the page is fetched anew and is fresh again.
        java.nio.file.Path headers = OfflineResourceStore.headerFile(store.cachePath, url).toPath();
        String json = new String(java.nio.file.Files.readAllBytes(headers), StandardCharsets.UTF_8);
        // The regex swaps whatever Response-Time digits were stored for 1000, a value early enough
        // that the 600-second max-age counts as run out, as the next assertion expects.
        java.nio.file.Files.write(headers, json.replaceAll("\"Response-Time\":\\[\"\\d+\"\\]", "\"Response-Time\":[\"1000\"]").getBytes(StandardCharsets.UTF_8));
        assertTrue(store.isCacheExpired(url));
        // The reload is expected to rewrite the stored headers, so the entry is fresh again.
        assertEquals("ok", load(url));
        assertFalse(store.isCacheExpired(url));

        // With the server gone, the second loader still serves the page, from the cache.
        pages.close();
        // Built on the same repository, HTTP client and store, so it sees what ConfigExpiry
        // cached.
        OfflineResourceLoader2 reader = new OfflineResourceLoader2(app, ConfigExpiry.getInstance(app).repository,
                ConfigExpiry.getInstance(app).httpClient, store);
        assertEquals(HTML, new String(IoUtils.readBytes(reader.open(url)), StandardCharsets.UTF_8));
        assertArrayEquals(new byte[]{1, 2, 3}, IoUtils.readBytes(reader.readResource(url, pages.url("/page/img/logo.png"))));
    }
}
