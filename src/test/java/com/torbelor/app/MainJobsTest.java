package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.HostPushToken;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.dialog.DialogAnnounce;
import com.torbelor.app.dialog.DialogGuideReward;
import com.torbelor.app.dialog.DialogPending;
import com.torbelor.app.dialog.DialogRankReward;
import com.torbelor.app.dialog.DialogRecommendTask;
import com.torbelor.app.dialog.DialogUnFinishedTaskHint;
import com.torbelor.app.main.fragment.Heartbeat1Request;
import com.torbelor.app.main.fragment.Heartbeat2Request;
import com.torbelor.app.main.fragment.TabHybridFragment;
import com.torbelor.app.task.TaskActType8;
import com.torbelor.app.user.HelpInfoAct;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.device.AesUtils;
import app.dialog.NoticeDialog;
import app.dialog.UpdateDialog;
import event.RefreshEvent2;
import events.StepEvent;
import kotlin.Unit;
import stub.ApiServer;
import org.greenrobot.eventbus.EventBus;

/** MainActivity's start-up and event jobs against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * One server per JVM, shared by every test class through AppTest.server.
     */
    private static ApiServer server;
    /**
     * Holds what setConfig handed back for "version". restore puts it back, and the update test
     * sets it again to get a newer version.
     */
    private static com.google.gson.JsonElement seedVersion;
    /**
     * Token of the current test's guest, used to read and change that user on the server.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        server = AppTest.server();
    }

    @Before
    public void signIn() {
        // As in a fresh process: no update dialog open (AppTest.login clears the rest).
        UpdateDialog.Companion.setShowing(false);
        // A new name on each run gives each test its own user on the shared server.
        token = AppTest.login("main-" + System.nanoTime());
        // The user is on the latest version unless a test says otherwise.
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", 1);
        v.addProperty("url", "https://store.invalid/app");
        v.addProperty("content", "Bug fixes");
        v.addProperty("enforce", 0);
        v.addProperty("google_flag", 1);
        // The value setConfig returns is kept so that restore can reinstate it after the test.
        seedVersion = server.setConfig("version", v);
    }

    @After
    public void restore() {
        server.setConfig("version", seedVersion);
    }

    @After
    public void closeScreens() {
        AppTest.closeScreens();
    }

    /**
     * Waiting for the uid to match means this guest's /api/index reply has been applied, rather
     * than a user cached by an earlier test.
     */
    private MainActivity open() {
        MainActivity act = AppTest.show(MainActivity.class);
        int uid = server.userInfo(token).get("uid").getAsInt();
        AppTest.idleUntil(() -> EEApp.EEAppCompanion.getUserInfo() != null && EEApp.EEAppCompanion.getUserInfo().getUid() == uid);
        return act;
    }

    private static <T extends Dialog> T dialog(Class<T> type) {
        // ShadowDialog also lists dialogs that were shown and later dismissed, so only a dialog
        // still showing counts. The first match is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        return null;
    }

    /** Home page first; each tab shows its page; the cash-out tab stays hidden while auditing. */
    @Test
    public void tabsShowTheirPagesAndAuditingHidesCashout() {
        // Setting check_version_flag to 1 puts this user into auditing, the state that hides the
        // cash-out tab.
        server.setUserField(token, "check_version_flag", new com.google.gson.JsonPrimitive(1));
        MainActivity act = open();
        // Page indices and tab names do not line up: the home page is page 2, and its tab is tab5.
        assertEquals(2, act.binding.viewpager.getCurrentItem());
        assertTrue(act.binding.tab5.isSelected());
        act.binding.tab4.performClick();
        assertEquals(4, act.binding.viewpager.getCurrentItem());
        assertTrue(act.binding.tab4.isSelected());
        act.binding.tab1.performClick();
        assertEquals(0, act.binding.viewpager.getCurrentItem());
        // Two seconds of looper time let delayed posts run before the cash-out tab's visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, act.binding.tab3.getVisibility());
    }

    /** A switch to page 3 from elsewhere in the app highlights page 3's tab (the cash-out tab), not tab2. */
    @Test
    public void switchToPage3HighlightsItsTab() {
        MainActivity act = open();
        // Page 3's tab is tab3, and tab2 must stay unselected.
        EventBus.getDefault().post(new events.SwitchTabEvent(3));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, act.binding.viewpager.getCurrentItem());
        assertTrue(act.binding.tab3.isSelected());
        assertFalse(act.binding.tab2.isSelected());
    }

    /** /api/index carries the device and fills the cached user the other screens read. */
    @Test
    public void userSyncCachesTheServersUser() {
        open();
        // open already waited for this user's info, so the /api/index request has reached the
        // server and last can be read without idling.
        ApiServer.Request index = server.last("/api/index");
        assertEquals(token, index.headers.get("token"));
        assertNotNull(index.param("deviceId"));
        assertEquals(server.userInfo(token).get("balance").getAsInt(), EEApp.EEAppCompanion.getUserInfo().getBalance());
    }

    /** The offer-wall cards of /api/sdk_conf land in MainActivity's slots 1 to 4. */
    @Test
    public void sdkConfigFillsTheWallSlots() {
        open();
        // The test waits on the fourth slot before it reads the first one.
        AppTest.idleUntil(() -> MainActivity.Companion.getSdkListFourth() != null);
        assertEquals(2000, MainActivity.Companion.getSdkListFirst().getReward());
        assertEquals(1500, MainActivity.Companion.getSdkListFourth().getReward());
        assertNotNull(AppTest.request("/api/get_first_day"));
    }

    /** A newer version opens the update prompt; OK on the google channel opens the store page. */
    @Test
    public void newerVersionPromptsAndOpensTheStore() {
        // Putting the saved config back undoes signIn's versionCode 1 seed, so the server offers a
        // version newer than the app's.
        server.setConfig("version", seedVersion);
        MainActivity act = open();
        AppTest.idleUntil(() -> dialog(UpdateDialog.class) != null);
        UpdateDialog update = dialog(UpdateDialog.class);
        assertEquals("Bug fixes", update.getText());
        update.getBinding().ok.performClick();
        Intent store = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torbelor.app", store.getDataString());
    }

    /** The pinned article pops up and opens its page. */
    @Test
    public void announcementOpensTheArticle() {
        MainActivity act = open();
        // The announcement is a view laid over the window, not a Dialog, so it is found by walking
        // the decor view.
        AppTest.idleUntil(() -> AppTest.popup(act, DialogAnnounce.class) != null);
        DialogAnnounce announce = AppTest.popup(act, DialogAnnounce.class);
        assertEquals("New games this week", ((TextView) announce.findViewById(R.id.tvTitle)).getText().toString());
        announce.findViewById(R.id.tvNext).performClick();
        assertEquals(3, AppTest.started(HelpInfoAct.class).getIntExtra("id", 0));
    }

    /** The server notice's text reaches the notice dialog. */
    @Test
    public void serverNoticeShowsItsText() {
        open();
        AppTest.idleUntil(() -> dialog(NoticeDialog.class) != null);
        NoticeDialog notice = dialog(NoticeDialog.class);
        assertEquals("Cash-outs are paid within 24 hours.", notice.getBinding().text.getText().toString());
    }

    /** The Firebase Messaging token is registered at /api/id_token. */
    @Test
    public void pushTokenIsRegistered() throws Exception {
        String pushToken = "fcm-" + System.nanoTime();
        // The token goes into Firebase Messaging's store before open, so the start-up's token
        // lookup finds it and sends it.
        HostPushToken.give(pushToken);
        open();
        // Waits for an /api/id_token request whose id_token field equals this test's token.
        AppTest.request("/api/id_token", "id_token", pushToken);
        assertEquals(pushToken, server.userInfo(token).get("fcm_token").getAsString());
    }

    /** The heartbeat goes out 47 s after start; heartbeat1/2 carry their encrypted device keys. */
    @Test
    public void heartbeatsCarryTheirKeys() throws Exception {
        // The time is taken before open, because the 47 s count starts from start-up, not from
        // when open returns.
        long created = SystemClock.uptimeMillis();
        open();
        int before = count("/heartbeat3");
        // Advances the looper to 46 s after start. For example, if open used 300 ms of looper
        // time, this idles 45,700 ms, and no new heartbeat3 may have gone out yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 46_000 - SystemClock.uptimeMillis()));
        assertEquals(before, count("/heartbeat3"));
        // One more second reaches 47 s, when the heartbeat3 request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppTest.idleUntil(() -> count("/heartbeat3") > before);
        assertTrue(AesUtils.decrypt(server.last("/heartbeat3").param("key")).endsWith("&heart&ez-money"));
        // heartbeat1 and heartbeat2 are sent directly through Net and their callbacks do nothing;
        // only the requests' keys are checked.
        Net.INSTANCE.requestNet(Heartbeat1Request.INSTANCE, null, true, (ok, res) -> Unit.INSTANCE);
        Net.INSTANCE.requestNet(Heartbeat2Request.INSTANCE, null, true, (ok, res) -> Unit.INSTANCE);
        assertTrue(AesUtils.decrypt(AppTest.request("/heartbeat1").param("key")).contains("&heart&ez-money"));
        assertTrue(AesUtils.decrypt(AppTest.request("/heartbeat2").param("key")).contains("&heart&ez-money"));
    }

    /**
     * Counts under the list's lock, because the server adds requests from its own thread while the
     * test reads.
     */
    private static int count(String path) {
        synchronized (server.requests) {
            int n = 0;
            for (ApiServer.Request r : server.requests) if (r.path.equals(path)) n++;
            return n;
        }
    }

    /** With recommendations on, the server's recommended task pops up and opens its screen. */
    @Test
    public void recommendedTaskPopsUpAndOpens() {
        // recommend_count 3 together with recommend_interval 0 turns recommendations on, and the
        // popup can come without a wait.
        server.setUserField(token, "recommend_count", new com.google.gson.JsonPrimitive(3));
        server.setUserField(token, "recommend_interval", new com.google.gson.JsonPrimitive(0));
        MainActivity act = open();
        AppTest.idleUntil(() -> AppTest.popup(act, DialogRecommendTask.class) != null);
        DialogRecommendTask popup = AppTest.popup(act, DialogRecommendTask.class);
        assertEquals("Photo Studio", ((TextView) popup.findViewById(R.id.tv_task_info)).getText().toString());
        popup.findViewById(R.id.tvNext).performClick();
        assertEquals("T1001", AppTest.started(com.torbelor.app.task.TaskAct.class).getStringExtra("no"));
    }

    /** A task left in progress is offered again and reopens its screen. */
    @Test
    public void unfinishedTaskReminderReopensTheTask() throws IOException {
        // Starting T9001 as another client of this user leaves a task in progress on the server
        // before the app opens.
        AppTest.post(token, "/api/task_start", "{\"no\":\"T9001\"}");
        MainActivity act = open();
        AppTest.idleUntil(() -> AppTest.popup(act, DialogUnFinishedTaskHint.class) != null);
        DialogUnFinishedTaskHint hint = AppTest.popup(act, DialogUnFinishedTaskHint.class);
        assertEquals("1500", ((TextView) hint.findViewById(R.id.reward)).getText().toString());
        hint.findViewById(R.id.tvNext).performClick();
        assertEquals("T9001", AppTest.started(TaskActType8.class).getStringExtra("no"));
    }

    /** Last period's ranking prize pops up with the rank and reward. */
    @Test
    public void rankingRewardPopsUp() {
        JsonObject rank = new JsonObject();
        rank.addProperty("type", 1);
        rank.addProperty("ranking", "7");
        rank.addProperty("reward", 4321);
        // The user's ranking_data holds last period's prize: rank "7" and reward 4321.
        server.setUserField(token, "ranking_data", rank);
        MainActivity act = open();
        AppTest.idleUntil(() -> AppTest.popup(act, DialogRankReward.class) != null);
        String text = ((TextView) AppTest.popup(act, DialogRankReward.class).findViewById(R.id.tvActHint)).getText().toString();
        assertTrue(text, text.contains("7") && text.contains("4321"));
    }

    /** A finished guide step shows its reward a second later; its button reports behavior 27. */
    @Test
    public void guideStepShowsItsReward() {
        MainActivity act = open();
        EventBus.getDefault().post(new StepEvent(66));
        // At 900 ms the popup must not be shown yet. The next 200 ms take the clock past one
        // second, when it appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(null, AppTest.popup(act, DialogGuideReward.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        DialogGuideReward reward = AppTest.popup(act, DialogGuideReward.class);
        assertNotNull(reward);
        reward.findViewById(R.id.tvNext).performClick();
        assertNotNull(AppTest.request("/api/behavior", "type", "27"));
    }

    /** Positive pending income opens the pending popup (status 2); none opens nothing. */
    @Test
    public void pendingIncomeOpensThePendingPopup() {
        MainActivity act = open();
        // An amount of 0 must open nothing. 250 then opens the popup with status 2 and that count.
        EventBus.getDefault().post(new RefreshEvent2(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, AppTest.popup(act, DialogPending.class));
        EventBus.getDefault().post(new RefreshEvent2(250));
        shadowOf(Looper.getMainLooper()).idle();
        DialogPending pending = AppTest.popup(act, DialogPending.class);
        assertEquals(2, pending.getStatus());
        assertEquals(250, pending.getCount());
    }

    /** A returning result tells the web page whether usage access is granted. */
    @Test
    public void usageAccessResultReachesTheWebPage() {
        MainActivity act = open();
        WebView web = null;
        // The web page whose callback is checked is the WebView inside TabHybridFragment.
        for (Fragment f : act.getSupportFragmentManager().getFragments())
            if (f instanceof TabHybridFragment) web = f.requireView().findViewById(R.id.webView);
        AppOpsManager ops = (AppOpsManager) act.getSystemService(Context.APP_OPS_SERVICE);
        // Usage access is denied first, so the returning result must report res:0. The later
        // MODE_ALLOWED must report res:1.
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), act.getPackageName(), AppOpsManager.MODE_IGNORED);
        app.device.UsageStatsUtils.openUsageAccessSettings(act);
        Intent settings = shadowOf(act).getNextStartedActivityForResult().intent;
        // The settings screen's result is handed back for the intent that was started, as happens
        // when the user returns from settings.
        shadowOf(act).receiveResult(settings, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:callback({res:0})", shadowOf(web).getLastEvaluatedJavascript());
        shadowOf(ops).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), act.getPackageName(), AppOpsManager.MODE_ALLOWED);
        app.device.UsageStatsUtils.openUsageAccessSettings(act);
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:callback({res:1})", shadowOf(web).getLastEvaluatedJavascript());
    }

    /** The ad report sends the watch's start, end and amount to /api/ad. */
    @Test
    public void adRewardIsReported() {
        MainActivity act = open();
        int pending = server.userInfo(token).get("pending_reward_total").getAsInt();
        // Arguments are the watch's start time, the amount and the type. The request is found by
        // its start_time field.
        act.reportAdReward(1700000000L, 40, "main");
        ApiServer.Request ad = AppTest.request("/api/ad", "start_time", "1700000000");
        assertEquals("40", ad.param("amount"));
        assertEquals("main", ad.param("type"));
        // The server adds the reported 40 to the user's pending reward total. The test waits for
        // that total to reach the earlier value plus 40.
        AppTest.idleUntil(() -> server.userInfo(token).get("pending_reward_total").getAsInt() == pending + 40);
    }
}
