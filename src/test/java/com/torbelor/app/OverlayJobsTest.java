/*
 * Drives MainActivity and FeedbackAct against the ApiServer by posting EventBus events and
 * clicking popups, then checks which dialog shows, what it displays and which screen starts next.
 * signIn gives each test a new user, and open() waits until EEApp holds that user's record before
 * the test goes on. The tests read values such as auto_reward_num from that record. post() runs
 * the main looper after each event so a dialog shown by a subscriber is on the window before the
 * test looks for it. closeScreens runs after each test.
 */
package com.torbelor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonPrimitive;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.dialog.DialogGuide;
import com.torbelor.app.dialog.DialogLuckCode;
import com.torbelor.app.dialog.DialogNormal2;
import com.torbelor.app.dialog.DialogOfferExpiration;
import com.torbelor.app.dialog.DialogReceiveCoin;
import com.torbelor.app.dialog.DialogRemainHint;
import com.torbelor.app.dialog.DialogSmallAmountNew;
import com.torbelor.app.task.TaskActType8;
import com.torbelor.app.task.TaskGameAct;
import com.torbelor.app.ui.FeedbackAct;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.common.AppEvents;
import app.common.LuckCodeState;
import app.dialog.AppSwitch;
import app.dialog.UpdateDialog;
import app.event.GuideShowEvent;
import event.CoinReceivedEvent;
import event.GuideDismissEvent;
import event.LanguageChangedEvent;
import event.PendingCoinEvent;
import stub.ApiServer;

/** The overlays every screen shows, on MainActivity and another screen, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OverlayJobsTest {
    /**
     * Fetched once for the class in startServer. The tests use it to read and set fields of the
     * signed-in user.
     */
    private static ApiServer server;
    /**
     * Replaced in signIn before every test, so server fields set through it belong only to the
     * current test's user.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        server = AppTest.server();
    }

    /**
     * The nanoTime suffix gives each test a user name of its own.
     */
    @Before
    public void signIn() {
        // As in a fresh process: no dialog open (AppTest.login clears the rest).
        UpdateDialog.Companion.setShowing(false);
        app.dialog.FlagKt.setFlag(false);
        token = AppTest.login("overlay-" + System.nanoTime());
    }

    @After
    public void closeScreens() {
        AppTest.closeScreens();
    }

    /**
     * Shows MainActivity, then waits until the app's cached record carries the uid the server
     * reports for this token. Without the wait, getUserInfo could still be null or hold an earlier
     * user's record when a test reads it.
     */
    private MainActivity open() {
        MainActivity act = AppTest.show(MainActivity.class);
        int uid = server.userInfo(token).get("uid").getAsInt();
        AppTest.idleUntil(() -> EEApp.EEAppCompanion.getUserInfo() != null && EEApp.EEAppCompanion.getUserInfo().getUid() == uid);
        return act;
    }

    /**
     * Runs the main looper's queued work after posting, so a dialog a subscriber shows on the main
     * thread exists when the caller asserts.
     */
    private static void post(Object event) {
        EventBus.getDefault().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The small-cash gift floats over the main screen and other screens; a tap shows the
     * campaign, whose items follow what the user did (checked in, no offer submitted), and leads to
     * the cash-out.
     */
    @Test
    public void smallCashFloatShowsTheCampaign() {
        // The flag is set on the server and the check-in is posted before open(), so the record
        // the app fetches already has both. The campaign's first item then reads cash_done and its
        // second item reads undone.
        server.setUserField(token, "smail_pay_flag", new JsonPrimitive(1));
        AppTest.post(token, "/api/dayli", "{}");
        MainActivity main = open();
        // The float is waited for on MainActivity first, because a second screen opened before
        // that has nothing to assert against.
        AppTest.idleUntil(() -> main.getFloatRootView() != null && main.getFloatRootView().isAttachedToWindow());
        FeedbackAct screen = AppTest.show(FeedbackAct.class);
        assertTrue(screen.getFloatRootView().isAttachedToWindow());
        screen.getFloatRootView().performClick();
        // The campaign appears after the click has been handled, not during performClick, so the
        // test polls for it.
        AppTest.idleUntil(() -> AppTest.popup(screen, DialogSmallAmountNew.class) != null);
        DialogSmallAmountNew campaign = AppTest.popup(screen, DialogSmallAmountNew.class);
        assertEquals("Small cash-out", ((TextView) campaign.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(screen.getString(R.string.cash_done), ((TextView) campaign.findViewById(R.id.tvNum1)).getText().toString());
        assertEquals(screen.getString(R.string.undone), ((TextView) campaign.findViewById(R.id.tvNum2)).getText().toString());
        campaign.findViewById(R.id.tvButton).performClick();
        assertNotNull(AppTest.started(MainActivity.class));
        // The button starts MainActivity. The 300 ms idle lets delayed work run before the
        // existing main screen's tab2 is checked as selected.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(main.binding.tab2.isSelected());
    }

    /** Pending coins show the received popup once the first auto_reward_num are passed over. */
    @Test
    public void pendingCoinsShowTheReceivedPopup() {
        MainActivity act = open();
        // Exactly this many pending-coin events pass without a popup. For example, with
        // auto_reward_num 2, events one and two show nothing, and event three shows "+90".
        int skipped = EEApp.EEAppCompanion.getUserInfo().getAuto_reward_num();
        for (int i = 0; i < skipped; i++) post(new PendingCoinEvent(90));
        assertNull(AppTest.popup(act, DialogReceiveCoin.class));
        post(new PendingCoinEvent(90));
        DialogReceiveCoin coin = AppTest.popup(act, DialogReceiveCoin.class);
        assertEquals("+90", ((TextView) coin.findViewById(R.id.tvReward)).getText().toString());
    }

    public static class CoinWatcher {
        int count;

        @Subscribe
        public void onEvent(CoinReceivedEvent e) {
            count++;
        }
    }

    /** Closing the received popup reports the coins once; a second dismiss of the closed popup reports nothing. */
    @Test
    public void receivedPopupReportsTheCoinsOnce() {
        MainActivity act = open();
        int skipped = EEApp.EEAppCompanion.getUserInfo().getAuto_reward_num();
        // The loop uses <=, so it posts skipped + 1 events, and only the last one brings up the
        // popup.
        for (int i = 0; i <= skipped; i++) post(new PendingCoinEvent(90));
        DialogReceiveCoin coin = AppTest.popup(act, DialogReceiveCoin.class);
        CoinWatcher watcher = new CoinWatcher();
        // Registered after the popup is open, so it counts only the events that closing the popup
        // sends. The finally block keeps the watcher from staying on the shared default bus into
        // later tests.
        EventBus.getDefault().register(watcher);
        try {
            coin.findViewById(R.id.tvNext).performClick();
            // The one-second idles let delayed work run after each close. A report made by the
            // second dismiss would therefore raise the count above 1.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            coin.dismiss();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(1, watcher.count);
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    /** A waiting luck code is shown once, when coins are received. */
    @Test
    public void luckCodeShowsOnCoinsReceived() {
        MainActivity act = open();
        // The code sits in static state. After the popup has shown it, getLuckCode returns -1, so
        // a later CoinReceivedEvent finds no code to show.
        LuckCodeState.setLuckCode(4821);
        post(new CoinReceivedEvent());
        DialogLuckCode code = AppTest.popup(act, DialogLuckCode.class);
        assertEquals("4821", ((TextView) code.findViewById(R.id.tvCode)).getText().toString());
        assertEquals(-1, LuckCodeState.getLuckCode());
    }

    /** A rejected offer prompts for feedback; a timed-out one leads to the teaching video. */
    @Test
    public void offerNotApprovedLeadsOn() {
        MainActivity act = open();
        // An event with 2 leads to FeedbackAct and a behavior report of type 146. An event with 1
        // leads to ActVideoPlayer.
        post(new AppEvents.OfferNotApprovedEvent(2));
        DialogNormal2 prompt = AppTest.popup(act, DialogNormal2.class);
        assertEquals(act.getString(R.string.offer_not_approved), ((TextView) prompt.findViewById(R.id.tv_mark)).getText().toString());
        prompt.findViewById(R.id.tvNext).performClick();
        assertNotNull(AppTest.started(FeedbackAct.class));
        // Checks that the server received /api/behavior with type 146 when the prompt's button was
        // clicked.
        assertNotNull(AppTest.request("/api/behavior", "type", "146"));
        post(new AppEvents.OfferNotApprovedEvent(1));
        AppTest.popup(act, DialogNormal2.class).findViewById(R.id.tvNext).performClick();
        assertNotNull(AppTest.started(com.torbelor.app.ui.video.ActVideoPlayer.class));
    }

    /** An expiring offer is prompted and reopened on its screen. */
    @Test
    public void expiringOfferReopens() {
        MainActivity act = open();
        // The first argument is the task number. It reaches TaskActType8 as the "no" extra, and
        // the prompt is gone after the click.
        post(new AppEvents.OfferExpirationEvent("T9001", 9));
        DialogOfferExpiration prompt = AppTest.popup(act, DialogOfferExpiration.class);
        prompt.findViewById(R.id.dialog_offer_to_complete).performClick();
        assertEquals("T9001", AppTest.started(TaskActType8.class).getStringExtra("no"));
        assertNull(AppTest.popup(act, DialogOfferExpiration.class));
    }

    /** The retention reminder opens the task and closes the screen it came up on. */
    @Test
    public void retentionReminderOpensTheTask() {
        MainActivity act = open();
        // The first argument, 300, is shown in tvReward, and "T1601" reaches TaskGameAct as its
        // "no" extra.
        post(new AppEvents.RemainHintEvent(300, "T1601", 16));
        DialogRemainHint hint = AppTest.popup(act, DialogRemainHint.class);
        assertEquals("300", ((TextView) hint.findViewById(R.id.tvReward)).getText().toString());
        hint.findViewById(R.id.tvNext).performClick();
        assertEquals("T1601", AppTest.started(TaskGameAct.class).getStringExtra("no"));
        assertTrue(act.isFinishing());
    }

    /**
     * Counts GuideDismissEvent posts, and is registered the same way as CoinWatcher.
     */
    public static class DismissWatcher {
        int count;

        @Subscribe
        public void onEvent(GuideDismissEvent e) {
            count++;
        }
    }

    /** The guide dialog turns the app switch off and reports its dismissal. */
    @Test
    public void guideDialogReportsDismissal() {
        MainActivity act = open();
        DismissWatcher watcher = new DismissWatcher();
        EventBus.getDefault().register(watcher);
        try {
            post(new GuideShowEvent());
            DialogGuide guide = AppTest.popup(act, DialogGuide.class);
            // The switch is already off while the guide is still on screen, not only after it
            // closes.
            assertFalse(AppSwitch.INSTANCE.getEnabled());
            guide.findViewById(R.id.imgClose).performClick();
            assertNull(AppTest.popup(act, DialogGuide.class));
            assertEquals(1, watcher.count);
        } finally {
            EventBus.getDefault().unregister(watcher);
        }
    }

    /** A language change reloads the open screens. */
    @Test
    public void languageChangeReloads() {
        MainActivity act = open();
        // The current screen finishes and a new MainActivity starts, which is how the reload is
        // observed.
        post(new LanguageChangedEvent());
        assertTrue(act.isFinishing());
        assertNotNull(AppTest.started(MainActivity.class));
    }
}
