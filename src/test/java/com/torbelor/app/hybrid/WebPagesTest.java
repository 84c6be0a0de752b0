/*
 * Robolectric tests that open each web screen of the app in turn and check, through ShadowWebView,
 * the last URL loaded, the last JavaScript evaluated and the JavaScript interfaces registered.
 * Each test builds an activity, stores its controller in the shared field, calls a bridge method
 * or clicks a view, then pumps the main looper with AppTest.idleUntil until the expected URL,
 * script, view or request shows up. The class-level setup starts the request server once, and the
 * After method tears down whatever activity the last test built.
 */
package com.torbelor.app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.MainScreen;
import com.torbelor.app.R;
import com.torbelor.app.SecondFragment;
import com.torbelor.app.WebAct;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.custom.web.TemplateFragment;
import com.torbelor.app.custom.web.WebViewFactory;
import com.torbelor.app.dialog.DialogWeb;
import com.torbelor.app.main.fragment.TabHybridFragment;
import com.torbelor.app.main.fragment.game.TabHybridGameFragment;
import com.torbelor.app.test.WebViewActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import stub.ApiServer;

/**
 * The web pages. No page is drawn here: a job works when its URL, with the token and
 * parameters, reaches the WebView, and the bridge answers the calls the page makes.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * Each test assigns this right after building its activity so close() can destroy it; it stays
     * null if a test fails before that.
     */
    private ActivityController<?> controller;

    /**
     * Runs once before any test; sent() later reads the requests this server records.
     */
    @BeforeClass
    public static void startServer() {
        AppTest.server();
    }

    @After
    public void close() {
        // The null check covers tests that threw before building an activity; pause, stop, destroy
        // follows the lifecycle order Robolectric expects.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Opens the main screen for the given user and records its controller for tear-down before
     * returning the activity.
     */
    private MainActivity openMain(String user) {
        ActivityController<MainActivity> c = MainScreen.open(user);
        controller = c;
        return c.get();
    }

    /**
     * Scans only the activity's top-level fragments, not child fragments, and returns the first
     * that is an instance of type, subclasses included.
     */
    private static <T extends Fragment> T fragment(FragmentActivity act, Class<T> type) {
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        // Thrown as an AssertionError so a missing fragment reads as a test failure naming the
        // type.
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static ShadowWebView web(WebView view) {
        return shadowOf(view);
    }

    /** Whether a request to path with the field's value reached the server stand-in. */
    private static boolean sent(String path, String field, String value) {
        // Holds the list's lock while iterating, so the walk does not interleave with writers that
        // lock the same list.
        synchronized (AppTest.server().requests) {
            for (ApiServer.Request r : AppTest.server().requests) {
                // Calling equals on value, not on r.param(field), makes a request without that
                // field count as no match instead of throwing; the first match ends the search.
                if (r.path.equals(path) && value.equals(r.param(field))) return true;
            }
        }
        return false;
    }

    /** The first view under root showing text, or null. */
    private static View withText(View root, CharSequence text) {
        // Compares plain strings, so styled text matches by its characters alone; the walk is
        // depth-first in child order.
        if (root instanceof TextView && text.toString().equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The web tab loads the base URL with the token; its bridge's ad, confirm and balance calls come back. */
    @Test
    public void webTabLoadsTheTokenUrlAndAnswersItsBridge() {
        MainActivity act = openMain("web-tab");
        WebView view = fragment(act, TabHybridFragment.class).binding.webView;
        assertEquals(EEApp.EEAppCompanion.getBaseUrl() + "?token=" + EEApp.EEAppCompanion.getToken(), web(view).getLastLoadedUrl());
        assertTrue(web(view).getLastLoadedUrl().endsWith("?token=" + EEApp.EEAppCompanion.getToken()));

        // The cast throws ClassCastException if the interface registered under "sonic" is not a
        // HybridJsBridge.
        HybridJsBridge bridge = (HybridJsBridge) web(view).getJavascriptInterface("sonic");
        assertEquals(EEApp.EEAppCompanion.getToken(), bridge.getToken());
        bridge.confirm("Spend 100 coins?");
        // confirm() shows its dialog asynchronously, so the looper is pumped until a view showing
        // the confirm string is found under the activity's decor view.
        AppTest.idleUntil(() -> withText(act.getWindow().getDecorView(), act.getString(R.string.confirm)) != null);
        withText(act.getWindow().getDecorView(), act.getString(R.string.confirm)).performClick();
        // Clicking confirm must make the page evaluate exactly this callback string, with res 1.
        AppTest.idleUntil(() -> "javascript:confirmCallback({res:1})".equals(web(view).getLastEvaluatedJavascript()));

        bridge.updateBalance(4321, 4.32);
        // Only the first argument is checked here: the balance view must show 4321 as plain text.
        AppTest.idleUntil(() -> "4321".equals(fragment(act, TabHybridFragment.class).binding.balance.getText().toString()));

        bridge.openPath("/lottery?type=1");
        // openPath appends its path to the base URL with no token added.
        AppTest.idleUntil(() -> (EEApp.EEAppCompanion.getBaseUrl() + "/lottery?type=1").equals(web(view).getLastLoadedUrl()));
    }

    /** The game tab loads the target URL with the token; cash-out asks for tab 2; its routes load after the target URL. */
    @Test
    public void gameTabLoadsTheTargetUrlAndItsRoutes() {
        MainActivity act = openMain("web-game");
        TabHybridGameFragment game = fragment(act, TabHybridGameFragment.class);
        WebView view = game.binding.webView;
        // The game tab uses the target URL, not the base URL, in front of the token.
        assertEquals(EEApp.EEAppCompanion.getTargetUrl() + "?token=" + EEApp.EEAppCompanion.getToken(), web(view).getLastLoadedUrl());

        HybridJsBridge bridge = (HybridJsBridge) web(view).getJavascriptInterface("sonic");
        bridge.refreshArea();
        // String.valueOf turns a null last script into "null", so the check does not throw before
        // anything has been evaluated.
        AppTest.idleUntil(() -> String.valueOf(web(view).getLastEvaluatedJavascript()).startsWith("javascript:updateArea("));
        bridge.openGamePath("/game?level=2");
        // openGamePath appends its path to the target URL.
        AppTest.idleUntil(() -> (EEApp.EEAppCompanion.getTargetUrl() + "/game?level=2").equals(web(view).getLastLoadedUrl()));

        game.binding.llCashOut.performClick();
        // The click must first send a behavior request whose type field is the string "126".
        AppTest.idleUntil(() -> sent("/api/behavior", "type", "126"));
        // Item index 1 is the pager's second page.
        AppTest.idleUntil(() -> ((ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem() == 1);
    }

    /** WebAct shows the FAQ title for the FAQ page, asks about an SSL error and, on confirm, goes on only for the pinned certificate, and Back walks the page history. */
    @Test
    public void webActTitleSslChoiceAndBack() {
        Intent intent = new Intent().putExtra("url", "https://admin.webhost.example/build/index.html");
        ActivityController<WebAct> c = Robolectric.buildActivity(WebAct.class, intent).setup();
        controller = c;
        WebAct act = c.get();
        WebView view = act.findViewById(R.id.webview);
        assertEquals("https://admin.webhost.example/build/index.html", web(view).getLastLoadedUrl());
        assertEquals(act.getString(R.string.faq), ((TextView) act.findViewById(R.id.title)).getText().toString());

        // A one-element array lets the anonymous handler write the answer; it stays empty if
        // neither proceed nor cancel runs.
        String[] answer = {""};
        android.webkit.SslErrorHandler handler = new android.webkit.SslErrorHandler() {
            @Override
            public void proceed() {
                answer[0] = "proceed";
            }

            @Override
            public void cancel() {
                answer[0] = "cancel";
            }
        };
        // The client is called directly with a null SslError, so there is no certificate to match
        // and cancel is expected even after confirm.
        web(view).getWebViewClient().onReceivedSslError(view, handler, null);
        AppTest.idleUntil(() -> withText(act.getWindow().getDecorView(), act.getString(R.string.confirm)) != null);
        withText(act.getWindow().getDecorView(), act.getString(R.string.confirm)).performClick();
        assertEquals("cancel", answer[0]);

        // Without setCanGoBack(true) the Back key would not be routed to the page history.
        web(view).setCanGoBack(true);
        // onKeyUp returns true when it consumes Back, and goBack must have run exactly once.
        assertTrue(act.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, web(view).getGoBackInvocations());
    }

    /** A help or privacy page has no timer: the countdown box, the gift and the reward stay hidden. */
    @Test
    public void untimedPageHidesTheCountdownAndGift() {
        // With an empty url extra the screen picks the privacy policy title.
        ActivityController<WebAct> c = Robolectric.buildActivity(WebAct.class, new Intent().putExtra("url", "")).setup();
        controller = c;
        WebAct act = c.get();
        assertEquals(act.getString(R.string.privacy_policy), ((TextView) act.findViewById(R.id.title)).getText().toString());
        for (int id : new int[]{R.id.rlRoot, R.id.imgGift, R.id.tvReward, R.id.tvTime}) {
            // The resource entry name becomes the failure message; isShown is false if the view or
            // any ancestor is not visible.
            assertFalse(act.getResources().getResourceEntryName(id), act.findViewById(id).isShown());
        }
    }

    /** The template page loads the URL of its arguments, and the page's "app" bridge loads another in the same view. */
    @Test
    public void templatePageLoadsItsUrl() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = c;
        TemplateFragment page = new TemplateFragment();
        page.setArguments(TemplateFragment.Companion.createArguments("Offers", true, "https://offers.example/list"));
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewGroup browser = page.requireView().findViewById(R.id.browserLayout);
        // The WebView is added to browserLayout after the view is created, so the test waits for
        // exactly one child.
        AppTest.idleUntil(() -> browser.getChildCount() == 1);
        WebView view = (WebView) browser.getChildAt(0);
        assertEquals("https://offers.example/list", web(view).getLastLoadedUrl());

        ((WebViewFactory.AppBridge) web(view).getJavascriptInterface("app")).loadUrl("https://offers.example/next");
        AppTest.idleUntil(() -> "https://offers.example/next".equals(web(view).getLastLoadedUrl()));
    }

    /** The test console opens the arcade portal, a menu entry loads a partner site, and the console pane toggles. */
    @Test
    public void testConsoleLoadsPortalAndMenuSites() {
        ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class).setup();
        controller = c;
        WebViewActivity act = c.get();
        ViewGroup container = act.findViewById(R.id.webViewContainer);
        // The console's WebView is taken as the container's first child.
        WebView view = (WebView) container.getChildAt(0);
        assertEquals("https://portal.arcade.example/game/zombie-knocksdoor3d/play", web(view).getLastLoadedUrl());

        // The shadow dispatches the menu item as if selected; the URL is checked at once, so the
        // load happens synchronously.
        shadowOf(act).clickMenuItem(R.id.action_official_channel_cash_zine);
        assertEquals("https://partner-a.arcade.example", web(view).getLastLoadedUrl());
        shadowOf(act).clickMenuItem(R.id.action_open_console);
        assertEquals(View.VISIBLE, act.findViewById(R.id.nsvConsoleMessage).getVisibility());
    }

    /** The web dialog loads its URL through the Sonic session with the "sonic" bridge, and OK closes it. */
    @Test
    public void webDialogLoadsItsUrl() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = c;
        FragmentActivity act = c.get();
        // The dialog is attached asynchronously, so the next line waits for webView2 to appear
        // under the activity's decor view.
        DialogWeb.Companion.show(act, "https://notice.example/today", 0);
        AppTest.idleUntil(() -> act.getWindow().getDecorView().findViewById(R.id.webView2) != null);
        WebView view = act.getWindow().getDecorView().findViewById(R.id.webView2);
        assertEquals("https://notice.example/today", web(view).getLastLoadedUrl());
        assertTrue(web(view).getJavascriptInterface("sonic") instanceof HybridJsBridge);

        act.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        // Clicking OK must remove webView2 from the decor view.
        AppTest.idleUntil(() -> act.getWindow().getDecorView().findViewById(R.id.webView2) == null);
    }

    /** The navigation template goes from the first page to the second through the graph's action. */
    @Test
    public void navigationGoesToTheSecondPage() {
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller = c;
        NavHostFragment host = NavHostFragment.create(R.navigation.nav_graph);
        // Making the host the primary navigation fragment means its child manager's primary
        // fragment is the current destination.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.buttonFirst).performClick();
        // The click navigates asynchronously; the destination changes once the child manager's
        // primary fragment becomes SecondFragment.
        AppTest.idleUntil(() -> host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof SecondFragment);
    }
}
