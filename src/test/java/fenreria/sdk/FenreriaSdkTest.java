/*
 * Runs FenreriaSdk.init against a LocalPages server that answers /api/ig/sdk/init with a fixed
 * JSON body, reached through the adsdk.base system property. setUp clears the singleton's
 * application, initialized flag and callbacks and empties UserIdStore.userId, so each test starts
 * uninitialised. The test then expects exactly one onInitialized call, a ready SDK, a single
 * request containing the configured id, and the server's uid stored as the user id.
 */
package fenreria.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import app.core.LocalPages;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FenreriaSdkTest {
    private LocalPages server;

    @Before
    public void setUp() throws Exception {
        server = new LocalPages().put("/api/ig/sdk/init", "application/json",
                "{\"code\":0,\"uid\":\"server-uid\",\"publisherName\":\"Pub\",\"publisher_flag\":1}");
        // The property is set before getInstance and init, and tearDown clears it and closes the
        // server.
        System.setProperty("adsdk.base", server.url(""));
        FenreriaSdk sdk = FenreriaSdk.getInstance();
        // The singleton outlives a test, so its fields are reset directly instead of through init.
        sdk.application = null;
        sdk.initialized = false;
        sdk.callbacks.clear();
        UserIdStore.userId = "";
    }

    @After
    public void tearDown() {
        System.clearProperty("adsdk.base");
        server.close();
    }

    @Test
    public void initReachesItsInitUrlAndReportsReady() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicInteger ready = new AtomicInteger();
        AdConfig config = new AdConfig.Builder().setAppId("app-id").setAppKey("app-key").build();
        FenreriaSdk.init(app, config, new ActivityEventListener() {
            @Override
            public void onInitialized() {
                ready.incrementAndGet();
            }
        });

        // LocalPages.await is given the condition that onInitialized has run at least once; the
        // next line then checks it ran exactly once.
        assertTrue(LocalPages.await(() -> ready.get() > 0));
        assertEquals(1, ready.get());
        assertTrue(FenreriaSdk.isSdkReady());
        assertEquals(1, server.requests.size());
        assertTrue(server.requests.get(0), server.requests.get(0).contains("\"appKey\":\"app-id\""));
        // The server's uid replaces the installation id.
        assertEquals("server-uid", UserIdStore.getUserId(app));
    }
}
