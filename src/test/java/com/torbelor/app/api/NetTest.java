/*
 * Sends requests through Net.requestNet, the app's own network path, to the shared test server.
 * The tests check the fields added to every body, the token header and the parsed bean. They also
 * check what the app does when the token is unknown and how a refused call reaches the callback.
 * The callback stores its ok flag and response in the two atomics, and each test polls with
 * AppTest.idleUntil until they are set.
 */
package com.torbelor.app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.torbelor.app.AppTest;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

/** The network layer against the server stand-in: common fields, token header, 1001, failure. */
@RunWith(RobolectricTestRunner.class)
public class NetTest {
    /**
     * JUnit builds a new instance for each test, so these fields start empty every time. Atomics
     * are used because the callback may run on another thread.
     */
    private final AtomicBoolean success = new AtomicBoolean();
    private final AtomicReference<BaseResponse<?>> reply = new AtomicReference<>();

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    private void userInfo() {
        // An empty body, so only the fields that HttpUtils adds go out. The callback records both
        // the ok flag and the response.
        Net.INSTANCE.<UserInfo>requestNet(api -> api.getUserinfo(HttpUtils.INSTANCE.getRequestBody(m -> Unit.INSTANCE)),
                null, true, (ok, res) -> {
                    success.set(ok);
                    reply.set(res);
                    return Unit.INSTANCE;
                });
    }

    @Test
    public void requestCarriesCommonFieldsAndTokenAndBringsBean() {
        String token = AppTest.login("net-user");
        userInfo();
        // Waits until the callback has stored a response.
        AppTest.idleUntil(() -> reply.get() != null);
        ApiServer.Request r = AppTest.server().last("/api/index");
        assertEquals(token, r.headers.get("token"));
        assertEquals("android", r.param("channel"));
        assertEquals(EEApp.EEAppCompanion.getVersionName(), r.param("version"));
        assertEquals(EEApp.EEAppCompanion.getOrCreateUuid(), r.param("randomUUID"));
        assertTrue(success.get());
        UserInfo info = (UserInfo) reply.get().getData();
        // The parsed uid must match the server's record for the same token.
        assertEquals(AppTest.server().userInfo(token).get("uid").getAsInt(), info.getUid());
    }

    @Test
    public void staleTokenLogsOut() {
        // A token unknown to the server should make the app clear the stored token and toast
        // invalidtoken. The callback never runs, so reply stays null.
        EEApp.EEAppCompanion.setToken("stale-token");
        userInfo();
        AppTest.idleUntil(() -> EEApp.EEAppCompanion.getToken().isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.invalidtoken), ShadowToast.getTextOfLatestToast());
        assertNull(reply.get());
    }

    @Test
    public void refusedCallReachesFailureCallback() {
        AppTest.login("net-user-2");
        // An empty nickname is refused. The callback still runs, with ok false and the response
        // whose code is 400.
        Net.INSTANCE.<Object>requestNet(api -> api.nick_name_edit(HttpUtils.INSTANCE.getRequestBody(m -> {
                    m.put("nickname", "");
                    return Unit.INSTANCE;
                })), null, true, (ok, res) -> {
                    success.set(ok);
                    reply.set(res);
                    return Unit.INSTANCE;
                });
        AppTest.idleUntil(() -> reply.get() != null);
        assertFalse(success.get());
        assertEquals(400, reply.get().getCode());
    }
}
