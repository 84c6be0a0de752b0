package com.torbelor.app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.WebAct;
import com.torbelor.app.api.Net;
import com.torbelor.app.dialog.DialogFirstDown;
import com.torbelor.app.main.fragment.Tab1Fragment;
import com.torbelor.app.main.fragment.tab1.FragmentAllTask;
import com.torbelor.app.ui.PendingCoinAct;
import com.torbelor.app.ui.myoffer.ActMyOffer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import event.DayProgressEvent;
import stub.ApiServer;

/** The task jobs: the list, the task screens and my offers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {
    private static ApiServer server;
    private String token;
    private ActivityController<? extends Activity> controller;

    @BeforeClass
    public static void startServer() {
        server = AppTest.server();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private void login(String user) {
        token = AppTest.login(user + "-" + System.nanoTime());
        // On a phone the Firebase and Facebook init providers have started both before the first
        // screen, and the battery's sticky broadcast is always there (the device info reads it).
        android.app.Application app = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("k").setProjectId("p").build());
        }
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0));
        // An installed app is signed (the heartbeat reports the signature).
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new android.content.pm.Signature[]{new android.content.pm.Signature("3082010a0282010100")};
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setApplicationId("1");
            FacebookSdk.setClientToken("t");
            FacebookSdk.sdkInitialize(app);
        }
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        controller = c;
        return c.get();
    }

    private static Intent task(Class<?> screen, String no, int type) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("no", no).putExtra("type", type);
    }

    private static Intent nextStarted(Activity from) {
        AppTest.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** A view on the activity's window (popups included) showing the text, or null. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = withText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static View shown(Activity act, String text) {
        AppTest.idleUntil(() -> withText(act.getWindow().getDecorView(), text) != null);
        return withText(act.getWindow().getDecorView(), text);
    }

    private static <T extends View> void collect(View root, Class<T> type, java.util.List<T> out) {
        if (type.isInstance(root)) out.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) collect(((ViewGroup) root).getChildAt(i), type, out);
        }
    }

    /** Picks a screenshot into each photo slot of the screen, as the gallery would hand it back. */
    private static int pickScreenshots(Activity act) throws IOException {
        java.util.List<TaskPhotoLayout> slots = new java.util.ArrayList<>();
        collect(act.getWindow().getDecorView(), TaskPhotoLayout.class, slots);
        for (TaskPhotoLayout slot : slots) {
            File shot = File.createTempFile("shot", ".jpg", act.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(shot)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            slot.setImgpath(shot.getAbsolutePath());
        }
        return slots.size();
    }

    private static void touch(Activity act) {
        act.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    private static void installed(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static ApiServer.Request requestWith(String path, String part) {
        AppTest.idleUntil(() -> server.last(path) != null && server.last(path).body.contains(part));
        return server.last(path);
    }

    /** The home tab's task list for one task type, as MainActivity shows it. */
    private FragmentAllTask taskList(String taskType) {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Tab1Fragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof Tab1Fragment) home = (Tab1Fragment) f;
        ViewPager pager = home.requireView().findViewById(R.id.viewpager_home);
        AppTest.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 4);
        Tab1Fragment tab = home;
        for (int i = 0; i < 4; i++) {
            pager.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof FragmentAllTask && f.isMenuVisible() && taskType.equals(((FragmentAllTask) f).getTaskTypeId())) {
                    FragmentAllTask list = (FragmentAllTask) f;
                    RecyclerView rv = list.requireView().findViewById(R.id.list);
                    AppTest.idleUntil(() -> rv.getChildCount() > 0);
                    return list;
                }
            }
        }
        throw new AssertionError("no task list of type " + taskType);
    }

    /** The Surveys tab lists its offers from /api/task_index_v1; a row opens the task screen. */
    @Test
    public void taskListOpensTheTaskScreen() {
        login("e1");
        FragmentAllTask list = taskList("3");
        assertTrue(server.last("/api/task_index_v1").body.contains("\"task_type_id\":\"3\""));
        View row = ((RecyclerView) list.requireView().findViewById(R.id.list)).getChildAt(0);
        assertNotNull(withText(row, "Shopping survey"));
        // Its deadline, two hours on (the offer's limit).
        assertNotNull(withText(row, "In 02:00:00"));
        row.performClick();
        Intent next = nextStarted(list.requireActivity());
        assertEquals(TaskAct.class.getName(), next.getComponent().getClassName());
        assertEquals("T1002", next.getStringExtra("no"));
    }

    /** An offer that needs the advertising id asks for it first; both hints tell the server. */
    @Test
    public void offerNeedingAdIdAsksForIt() {
        login("e2");
        FragmentAllTask list = taskList("3");
        RecyclerView rows = list.requireView().findViewById(R.id.list);
        AppTest.idleUntil(() -> rows.getChildCount() > 1);
        rows.getChildAt(1).performClick();
        Activity act = list.requireActivity();
        AppTest.idleUntil(() -> act.getWindow().getDecorView().findViewById(R.id.tvOpen) != null);
        AppTest.request("/api/task_gaid_incr");
        act.getWindow().getDecorView().findViewById(R.id.tvOpen).performClick();
        AppTest.idleUntil(() -> act.getWindow().getDecorView().findViewById(R.id.tvClose) != null);
        assertNull(shadowOf(act).peekNextStartedActivity());
    }

    /** Take the offer, go to it, come back with the app and the time done, upload and submit. */
    @Test
    public void taskScreenTakesAndSubmitsTheOffer() throws IOException {
        login("e3");
        TaskAct act = open(TaskAct.class, task(TaskAct.class, "T1002", 3));
        View accept = act.findViewById(R.id.fl_accp);
        AppTest.idleUntil(accept::isShown);
        assertEquals("Time limit: 120 minutes", ((TextView) act.findViewById(R.id.tv_about_time)).getText().toString());
        accept.performClick();
        assertTrue(requestWith("/api/task_start", "T1002").body.contains("T1002"));
        Intent store = nextStarted(act);
        assertEquals("https://survey.invalid/s/2", store.getDataString());
        AppTest.idleUntil(() -> act.findViewById(R.id.giveup).isShown());
        // The countdown starts from the 120 minutes the stand-in gave.
        assertTrue(Integer.parseInt(((TextView) act.findViewById(R.id.top_root).findViewById(R.id.feng)).getText().toString()) >= 119);
        controller.pause();
        installed("com.example.surveyhub");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(601));
        controller.resume();
        assertTrue(requestWith("/api/task_error_url", "flag").body.contains("\"flag\":1"));
        assertEquals(2, pickScreenshots(act));
        ((View) withText(act.getWindow().getDecorView(), "Submit").getParent()).performClick();
        String shots = requestWith("/api/task_submit", "img").body;
        assertTrue(shots, shots.contains("uploads") && shots.contains("|"));
        AppTest.idleUntil(() -> act.getWindow().getDecorView().findViewById(R.id.tvNext) != null);
    }

    /** The multi-step screen lists the taken offer's steps; giving up ends it at the server. */
    @Test
    public void multiStepScreenShowsStepsAndGivesUp() {
        login("e4");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1601\"}");
        TaskActMerge act = open(TaskActMerge.class, task(TaskActMerge.class, "T1601", 16));
        AppTest.idleUntil(() -> ((ViewGroup) act.findViewById(R.id.listroot)).getChildCount() == 2);
        assertNotNull(withText(act.findViewById(R.id.listroot), "Level 10"));
        assertWithinSevenDays(act.getRemainingTime());
        // A step's Play opens the step's destination page.
        ((ViewGroup) act.findViewById(R.id.listroot)).getChildAt(0).findViewById(R.id.bottomroot).performClick();
        assertEquals("https://store.invalid/luckyslots", nextStarted(act).getDataString());
        act.findViewById(R.id.giveup).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertTrue(requestWith("/api/task_end", "T1601").body.contains("T1601"));
    }

    /** A click on a step of an untaken multi-step task asks to take it; taking it sends task_start. */
    @Test
    public void stepOfAnUntakenMultiStepTaskTakesIt() {
        login("e4s");
        TaskActMerge act = open(TaskActMerge.class, task(TaskActMerge.class, "T1601", 16));
        ViewGroup steps = act.findViewById(R.id.listroot);
        AppTest.idleUntil(() -> steps.getChildCount() == 2);
        steps.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AppTest.popup(act, DialogFirstDown.class).findViewById(R.id.tvNext).performClick();
        AppTest.idleUntil(() -> server.last("/api/task_start") != null && token.equals(server.last("/api/task_start").headers.get("token")));
        assertEquals("T1601", server.last("/api/task_start").param("no"));
        AppTest.idleUntil(() -> act.getRemainingTime() > 0);
        assertWithinSevenDays(act.getRemainingTime());
    }

    /** The time left of the 7-day offer T1601, as the stand-in gave it a few seconds ago. */
    private static void assertWithinSevenDays(long millis) {
        assertTrue(String.valueOf(millis), millis > 7 * 86_400_000L - 60_000 && millis <= 7 * 86_400_000L);
    }

    /** The retention offer starts with usage access granted and checks the install on return. */
    @Test
    public void retentionOfferStartsAndChecksTheInstall() {
        login("e5");
        TaskActType8 act = open(TaskActType8.class, task(TaskActType8.class, "T9001", 9));
        View accept = act.findViewById(R.id.fl_accp);
        AppTest.idleUntil(() -> ((TextView) act.findViewById(R.id.accp)).getText().toString().equals("Begin & earn 1500"));
        accept.performClick();
        requestWith("/api/task_start", "T9001");
        assertEquals("https://store.invalid/keepfit", nextStarted(act).getDataString());
        installed("com.example.keepfit");
        controller.pause().resume();
        requestWith("/api/check_remain_flag", "T9001");
    }

    /** The game offer starts and opens the timed game; a day's play time earns the day's reward. */
    @Test
    public void gameOfferStartsAndPaysTheDay() {
        login("e6");
        TaskGameAct act = open(TaskGameAct.class, new Intent(RuntimeEnvironment.getApplication(), TaskGameAct.class).putExtra("no", "T1601"));
        View play = act.findViewById(R.id.btnRemain);
        AppTest.idleUntil(() -> ((TextView) play).getText().toString().equals("Play"));
        play.performClick();
        requestWith("/api/task_start", "T1601");
        Intent game = nextStarted(act);
        assertEquals(WebAct.class.getName(), game.getComponent().getClassName());
        assertEquals(60, game.getIntExtra("time", 0));
        EventBus.getDefault().post(new DayProgressEvent(60));
        requestWith("/api/task_play", "T1601");
    }

    /** The timed game counts the play time, then the gift pays /api/game_reward. */
    @Test
    public void timedGamePaysTheGift() {
        login("e7");
        WebAct.Companion.setLoadingFlag(true);
        WebAct act = open(WebAct.class, new Intent(RuntimeEnvironment.getApplication(), WebAct.class)
                .putExtra("url", "https://store.invalid/luckyslots").putExtra("time", 60).putExtra("no", ""));
        WebView web = act.findViewById(R.id.webview);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        // The play time counts while the player touches the game: a touch after the first minute
        // carries the count past it.
        touch(act);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        touch(act);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        View gift = act.findViewById(R.id.imgGift);
        assertTrue(gift.isShown());
        gift.performClick();
        AppTest.request("/api/game_reward");
        // Three seconds after the reward, the next gift counts down the stand-in's 600 s.
        AppTest.idleUntil(() -> act.getTargetSeconds() == 600f);
    }

    /** The screenshot screen uploads each picked screenshot and submits their addresses. */
    @Test
    public void submitScreenUploadsAndSubmits() throws IOException {
        login("e8");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1002\"}");
        SubmitTaskAct act = open(SubmitTaskAct.class, new Intent(RuntimeEnvironment.getApplication(), SubmitTaskAct.class)
                .putExtra("no", "T1002").putExtra("img_num", 2));
        AppTest.idleUntil(() -> ((ViewGroup) act.findViewById(R.id.listroot)).getChildCount() == 2);
        pickScreenshots(act);
        act.findViewById(R.id.submit).performClick();
        assertTrue(requestWith("/api/task_submit", "img").body.contains("|"));
    }

    /** The old task list shows the user's offers; one under review is verified and reopened. */
    @Test
    public void myTasksReopenAnOfferUnderReview() {
        reopenAnOfferUnderReview("e9", MyTaskAct.class);
    }

    /** Takes and submits an offer, then clicks its row on the screen: it is verified and opens again. */
    private Activity reopenAnOfferUnderReview(String user, Class<? extends Activity> screen) {
        login(user);
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1003\"}");
        AppTest.post(token, "/api/task_submit", "{\"no\":\"T1003\"}");
        Activity act = open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
        RecyclerView list = act.findViewById(R.id.list);
        AppTest.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        requestWith("/api/task_submit_verify", "T1003");
        assertEquals(TaskAct.class.getName(), nextStarted(act).getComponent().getClassName());
        return act;
    }

    /** My offers lists the taken offers, and the game tab the taken games. */
    @Test
    public void myOffersListOffersAndGames() {
        login("e10");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1002\"}");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1601\"}");
        ActMyOffer act = open(ActMyOffer.class, new Intent(RuntimeEnvironment.getApplication(), ActMyOffer.class));
        shown(act, "Survey Hub");
        ((androidx.viewpager2.widget.ViewPager2) act.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        assertTrue(requestWith("/api/my_task_index", "task_type").body.contains("\"task_type\":2"));
        shown(act, "Lucky Slots");
        shown(act, "7 days remaining");
    }

    /** In my offers, an offer under review shows neither a coin amount nor a fail reason, and is verified and opens again. */
    @Test
    public void myOffersReopenAnOfferUnderReview() {
        Activity act = reopenAnOfferUnderReview("e10r", ActMyOffer.class);
        assertFalse(act.findViewById(R.id.tvCoin).isShown());
        assertFalse(act.findViewById(R.id.tvFailReason).isShown());
    }

    /** Pending tasks lists the offers under review; one reopens after verification. */
    @Test
    public void pendingTasksListOffersUnderReview() {
        login("e11");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1003\"}");
        AppTest.post(token, "/api/task_submit", "{\"no\":\"T1003\"}");
        PendingCoinAct act = open(PendingCoinAct.class, new Intent(RuntimeEnvironment.getApplication(), PendingCoinAct.class));
        assertTrue(requestWith("/api/my_task_index", "checking_flag").body.contains("\"checking_flag\":1"));
        RecyclerView list = act.findViewById(R.id.list);
        AppTest.idleUntil(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        requestWith("/api/task_submit_verify", "T1003");
        assertEquals(TaskAct.class.getName(), nextStarted(act).getComponent().getClassName());
    }

    /** Leaving a taken offer asks why; the chosen reason goes to /api/task_exit_report. */
    @Test
    public void leavingATakenOfferAsksWhy() {
        login("e12");
        AppTest.post(token, "/api/task_start", "{\"no\":\"T1002\"}");
        TaskAct act = open(TaskAct.class, task(TaskAct.class, "T1002", 3));
        AppTest.idleUntil(() -> act.findViewById(R.id.giveup).isShown());
        act.findViewById(R.id.back).performClick();
        shown(act, "Takes too long");
        RecyclerView reasons = act.getWindow().getDecorView().findViewById(R.id.recycleView);
        reasons.getChildAt(2).performClick();
        act.getWindow().getDecorView().findViewById(R.id.btnSubmit).performClick();
        assertTrue(requestWith("/api/task_exit_report", "content").body.contains("3"));
        AppTest.idleUntil(act::isFinishing);
    }

    /** A finished rewarded ad in the task list is reported to /api/ad. */
    @Test
    public void rewardedAdIsReported() {
        login("e13");
        FragmentAllTask list = taskList("3");
        list.onRewardedVideoCompleted(null);
        assertTrue(AppTest.request("/api/ad").body.contains("amount"));
        // The end time is in seconds.
        long end = Long.parseLong(server.last("/api/ad").param("end_time"));
        assertTrue(String.valueOf(end), Math.abs(end - System.currentTimeMillis() / 1000) < 60);
    }

    // Layouts: what the task screens and rows show before and without the code's texts.

    /** An offer not taken yet shows step two locked and hides step three with its labels. */
    @Test
    public void retentionOfferHidesStepThreeUntilItOpens() {
        login("l5");
        TaskActType8 act = open(TaskActType8.class, task(TaskActType8.class, "T9001", 9));
        shown(act, "Open daily");
        assertFalse(act.findViewById(R.id.tvStep3).isShown());
        assertFalse(act.findViewById(R.id.tvStepThirdTitle).isShown());
        assertFalse(act.findViewById(R.id.tvStepTwoTitle).isShown());
    }

    /** The expiring-offer prompt says so, and its button opens the offer. */
    @Test
    public void expiringOfferPromptOpensTheOffer() {
        login("c5");
        MyTaskAct act = open(MyTaskAct.class, new Intent(RuntimeEnvironment.getApplication(), MyTaskAct.class));
        EventBus.getDefault().post(new app.common.AppEvents.OfferExpirationEvent("T1002", 3));
        shown(act, "Your offer expires soon");
        shown(act, "Go to complete").performClick();
        Intent next = nextStarted(act);
        assertEquals(TaskAct.class.getName(), next.getComponent().getClassName());
        assertEquals("T1002", next.getStringExtra("no"));
    }
}
