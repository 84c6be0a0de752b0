package com.torbelor.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.task.TaskAct;
import com.torbelor.app.ui.ActWithdrawHistory;
import com.torbelor.app.ui.CoinChangeRecordAct;
import com.torbelor.app.ui.MsgAct;
import com.torbelor.app.ui.PendingCoinAct;
import com.torbelor.app.ui.video.ActVideoPlayer;
import com.youth.banner.Banner;

import events.AddCoinEvent;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.ApiServer;
import org.greenrobot.eventbus.EventBus;

/** The home tab as MainActivity hosts it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class Tab1FragmentTest {
    private static ApiServer server;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private Tab1Fragment home;
    private String token;

    @BeforeClass
    public static void startServer() {
        server = AppTest.server();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Signs the user in, opens the main screen on the home tab and waits for the user's header. */
    private void open(String user) {
        token = AppTest.login(user);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab1Fragment) home = (Tab1Fragment) f;
        }
        String nickname = server.userInfo(token).get("nickname").getAsString();
        AppTest.idleUntil(() -> nickname.equals(text(R.id.tvTopName)));
    }

    private <T extends View> T view(int id) {
        return home.requireView().findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** A view of the topmost popup on the main screen's window that has it, or null. */
    private <T extends View> T popup(int id) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                T found = decor.getChildAt(i).findViewById(id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Idles until this user's request to the path has reached the stand-in, and returns it. */
    private ApiServer.Request mine(String path) {
        AppTest.idleUntil(() -> server.last(path) != null && token.equals(server.last(path).headers.get("token")));
        return server.last(path);
    }

    private String nextStarted() {
        AppTest.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    private int page() {
        return ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem();
    }

    private JsonObject user() {
        return server.userInfo(token);
    }

    /** Signs the user in at the stand-in as another phone would, leaving the app's own session alone. */
    private static String phoneLogin(String username) {
        return AppTest.post("", "/api/login", "{\"username\":\"" + username + "\"}").getAsJsonObject("data").get("token").getAsString();
    }

    /** The dashboard shows the user, the balance, the task-type tabs and loads the home lists. */
    @Test
    public void dashboardShowsUserBalanceAndTabs() {
        AppTest.post(phoneLogin("home-dashboard"), "/api/ad", "{\"amount\":40}");
        open("home-dashboard");
        AppTest.idleUntil(() -> ((TabLayout) view(R.id.tabs_home)).getTabCount() == 4);
        assertEquals(user().get("balance").getAsString(), text(R.id.tvTopBalance));
        assertEquals("Hi! " + user().get("nickname").getAsString(), text(R.id.tvHi));
        AppTest.idleUntil(() -> "40".equals(text(R.id.pendingCoin)));
        for (String path : new String[]{"/heartbeat1", "/heartbeat2", "/api/get_scroll_v2", "/api/get_userwithawal", "/api/ing_task_index"}) {
            assertNotNull(path, mine(path));
        }
    }

    /** The balance opens the coin history; the redeem button switches to the cash-out page. */
    @Test
    public void balanceHeaderOpensHistoryAndCashout() {
        open("home-header");
        view(R.id.llBalance).performClick();
        assertEquals(CoinChangeRecordAct.class.getName(), nextStarted());
        view(R.id.tv_draw).performClick();
        AppTest.idleUntil(() -> page() == 3);
    }

    /** The pending tab shows the pending balance, whose card opens the pending coins. */
    @Test
    public void pendingTabOpensPendingCoins() {
        open("home-pending-tab");
        ((TabLayout) view(R.id.tabMain)).getTabAt(1).select();
        assertEquals(View.VISIBLE, view(R.id.llPendingBalance).getVisibility());
        assertEquals(View.GONE, view(R.id.llBalance).getVisibility());
        AppTest.request("/api/behavior", "type", "100");
        view(R.id.fragmentBg).performClick();
        assertEquals(PendingCoinAct.class.getName(), nextStarted());
        AppTest.request("/api/behavior", "type", "101");
    }

    /** Pending coins are claimed from the coins button and move into the balance. */
    @Test
    public void pendingCoinsAreClaimed() {
        String t = phoneLogin("home-pending");
        AppTest.post(t, "/api/ad", "{\"amount\":120}");
        open("home-pending");
        view(R.id.coins).performClick();
        AppTest.idleUntil(() -> popup(R.id.tvReceive) != null);
        assertEquals("120", ((TextView) popup(R.id.tvCoin)).getText().toString());
        // Under review (the stored auditing flag) the claim skips the rewarded ad; the manager reads
        // the flag when it is made.
        com.torbelor.app.kit.SPUtils.put(activity, "auditing", 1);
        app.ads.RewardAdManager.instance = null;
        popup(R.id.tvReceive).performClick();
        mine("/api/user_pending_balance");
        AppTest.idleUntil(() -> user().get("pending_balance").getAsInt() == 0);
        assertEquals(120, user().get("balance").getAsInt());
    }

    /** A cash-out banner opens the withdrawal history. */
    @Test
    public void bannerOpensWithdrawHistory() {
        open("home-banner");
        Banner<?, ?> banner = view(R.id.carouselView);
        AppTest.idleUntil(() -> banner.getAdapter() != null && banner.getViewPager2().getChildCount() > 0
                && ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildCount() > 0);
        // The seeded banner shown first is type 1, a cash-out.
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        assertEquals(ActWithdrawHistory.class.getName(), nextStarted());
    }

    /** The small cash-out card shows the wallet until the conditions are met. */
    @Test
    public void smallCashoutCardShowsWallet() {
        open("home-small");
        AppTest.idleUntil(() -> !"".equals(text(R.id.tvAmount)) && !"Amount".equals(text(R.id.tvAmount)));
        assertEquals("0.00", text(R.id.tvAmount));
        assertEquals(View.VISIBLE, view(R.id.tvAmount).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.tvCashOut).getVisibility());
    }

    /** A task in progress is listed and opens its task screen. */
    @Test
    public void inProgressTaskOpensItsScreen() {
        String t = phoneLogin("home-ongoing");
        AppTest.post(t, "/api/task_start", "{\"no\":\"T1001\"}");
        open("home-ongoing");
        RecyclerView list = view(R.id.recycle);
        AppTest.idleUntil(() -> list.getChildCount() == 1);
        assertEquals("Install Photo Studio", ((TextView) list.getChildAt(0).findViewById(R.id.tvTaskName)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(TaskAct.class.getName(), nextStarted());
    }

    /** Once the intro video is watched, the new-user card lists the starter steps and Go opens a task. */
    @Test
    public void newUserCardGoesToATask() {
        String t = phoneLogin("home-starter");
        AppTest.post(t, "/api/user_video_check", "{\"flag\":1}");
        open("home-starter");
        RecyclerView steps = view(R.id.recyclerView);
        AppTest.idleUntil(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, view(R.id.llNewUserTaskReward).getVisibility());
        view(R.id.tvGo).performClick();
        assertEquals(TaskAct.class.getName(), nextStarted());
        assertEquals("20", mine("/api/task_index_v1").param("limit"));
    }

    /** A new user sees the video card, which opens the video player. */
    @Test
    public void videoCardOpensThePlayer() {
        open("home-video");
        AppTest.idleUntil(() -> view(R.id.llVideoReward).getVisibility() == View.VISIBLE);
        view(R.id.tvVideoGo).performClick();
        assertEquals(ActVideoPlayer.class.getName(), nextStarted());
    }

    /** A new user's video card is spotlit; a tap on the card opens the player and takes the overlay away. */
    @Test
    public void videoSpotlightOpensThePlayer() {
        open("home-spotlight");
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        AppTest.idleUntil(() -> spotlight(decor) != null);
        View layer = spotlight(decor);
        View card = view(R.id.llVideoReward);
        int[] at = new int[2];
        card.getLocationInWindow(at);
        float x = at[0] + card.getWidth() / 2f;
        float y = at[1] + card.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(ActVideoPlayer.class.getName(), nextStarted());
        assertNull(layer.getParent());
    }

    /** The video guide's dimmed layer on the window, or null. */
    private static View spotlight(ViewGroup decor) {
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getName().endsWith("GuideController$Layer")) return decor.getChildAt(i);
        }
        return null;
    }

    /** The activity cards load when the tab comes back, and an H5 card opens its route in the web tab. */
    @Test
    public void activityCardsOpenTheirPages() {
        open("home-acts");
        ViewPager pager = activity.findViewById(R.id.viewpager);
        pager.setCurrentItem(3, false);
        pager.setCurrentItem(2, false);
        LinearLayout cards = view(R.id.llActivity);
        AppTest.idleUntil(() -> cards.getChildCount() == 1);
        view(R.id.llActivity2).performClick();
        WebView web = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TabHybridFragment) web = f.requireView().findViewById(R.id.webView);
        }
        WebView shown = web;
        AppTest.idleUntil(() -> String.valueOf(shadowOf(shown).getLastLoadedUrl()).endsWith("/luckyHome?type=1"));
    }

    /** The daily sign-in opens from the home card and signs today in without the ad. */
    @Test
    public void dailySignInSignsToday() {
        open("home-sign");
        // The sign-in data comes 3 s after the tab opens, and the popup is made from it 2 s later.
        AppTest.idleUntil(() -> {
            try {
                return home.getDialogSignIn() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        view(R.id.llDailyReward).performClick();
        AppTest.idleUntil(() -> popup(R.id.tvClaim1) != null);
        popup(R.id.tvClaim1).performClick();
        AppTest.idleUntil(() -> popup(R.id.viewNoAds) != null);
        popup(R.id.viewNoAds).performClick();
        assertEquals("3", mine("/api/dayli").param("ad_flag"));
        // Day 1 pays 10 coins, half of it when the ad is declined.
        AppTest.idleUntil(() -> user().get("balance").getAsInt() == 5);
    }

    /** With no offer wall switched on, the entry is hidden and the wide invite card shows. */
    @Test
    public void offerWallEntryFollowsTheFlags() {
        open("home-walls");
        AppTest.idleUntil(() -> view(R.id.llLong).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.shimmer_view_container).getVisibility());
    }

    /** The drawer opens from the guide icon; its entries open history, messages and the invite page. */
    @Test
    public void drawerEntriesOpenTheirScreens() {
        open("home-drawer");
        DrawerLayout drawer = view(R.id.drawerLayout);
        view(R.id.img_guide).performClick();
        // The host draws no frames, so the drawer's slide is stepped as a frame would.
        AppTest.idleUntil(() -> {
            drawer.computeScroll();
            return drawer.isDrawerOpen(android.view.Gravity.END);
        });
        view(R.id.tvHistory).performClick();
        assertEquals(CoinChangeRecordAct.class.getName(), nextStarted());
        view(R.id.tvMessage).performClick();
        assertEquals(MsgAct.class.getName(), nextStarted());
        view(R.id.tvInviteAFriend).performClick();
        AppTest.idleUntil(() -> page() == 4);
    }

    /** An inviter's code entered from the drawer binds the account. */
    @Test
    public void inviteCodeBindsLater() {
        String inviterCode = server.userInfo(phoneLogin("home-inviter")).get("prxoy_num").getAsString();
        open("home-invitee");
        view(R.id.tvInviteCode).performClick();
        AppTest.idleUntil(() -> popup(R.id.etInviteCode) != null);
        ((EditText) popup(R.id.etInviteCode)).setText(inviterCode);
        popup(R.id.tvConfirm).performClick();
        assertEquals(inviterCode, mine("/api/proxy_bind").param("code"));
        AppTest.idleUntil(() -> user().get("is_bind_proxy").getAsInt() == 1);
    }

    /** The socket pushes a gift when a friend binds the user's code, and the home tab shows it. */
    @Test
    public void socketGiftIsShown() {
        open("home-socket");
        AppTest.idleUntil(() -> server.last("/ws") != null && server.last("/ws").body.contains(token));
        String code = user().get("prxoy_num").getAsString();
        AppTest.post(phoneLogin("home-socket-friend"), "/api/proxy_bind", "{\"code\":\"" + code + "\"}");
        AppTest.idleUntil(() -> popup(R.id.tvNewGift) != null);
        assertEquals("+ 500", ((TextView) popup(R.id.tvNewGift)).getText().toString());
    }

    /** The marquee shows the scroll messages, and an ad report adds pending coins that the socket pushes back. */
    @Test
    public void marqueeAndAdReport() {
        open("home-marquee");
        home.loadMarqueeMessages();
        MarqueeView marquee = view(R.id.marqueeView);
        AppTest.idleUntil(() -> marquee.getChildCount() > 0);
        AppTest.idleUntil(() -> server.last("/ws") != null && server.last("/ws").body.contains(token));
        home.reportAdReward(System.currentTimeMillis() / 1000, 30, "reward");
        assertEquals("30", mine("/api/ad").param("amount"));
        AppTest.idleUntil(() -> "30".equals(text(R.id.pendingCoin)));
    }

    /** After a coin animation the coin sound plays, then the header is reset from the stored user (on the pending tab, the pending balance's value). */
    @Test
    public void coinAnimationResetsTheHeaderAfterTheSound() {
        open("home-coin-reset");
        ((TabLayout) view(R.id.tabMain)).getTabAt(1).select();
        EventBus.getDefault().post(new AddCoinEvent(50, 0.5));
        String value = "≈ " + EEApp.EEAppCompanion.getUserInfo().getMoney_fuhao_res();
        AppTest.idleUntil(() -> value.equals(text(R.id.tvPendingBalanceValue)));
    }
}
