/*
 * Robolectric tests that open app pages the way a user reaches them and check both the screen and
 * the requests recorded by the ApiServer from AppTest.server(). A page is reached either from the
 * home page of MainActivity or from Tab5Fragment hosted in a bare FragmentActivity. home and meTab
 * sign a user in, keep the session token and set main. follow then turns each intent the code
 * started into a built activity, which it records in screens. The static server is shared by all
 * tests, while main, screens and token belong to one test and close tears them down after it.
 */
package com.torbelor.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.MainScreen;
import com.torbelor.app.R;
import com.torbelor.app.WebAct;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.MessageInfoNew;
import com.torbelor.app.kit.mutil.Store;
import com.torbelor.app.main.fragment.Tab1Fragment;
import com.torbelor.app.main.fragment.Tab5Fragment;
import com.torbelor.app.splash.LoginActTourist;
import com.torbelor.app.user.HelpAct;
import com.torbelor.app.user.HelpInfoAct;
import com.torbelor.app.user.UserAct;
import com.torbelor.app.utils.SwitchLanguageAct;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.ApiServer;

/**
 * Messages, articles, profile, feedback, rating, help, privacy and language, each opened where the
 * program opens it, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    /**
     * Set once per class by startServer and read by every test; sent locks its requests list while
     * scanning it, so the list is treated as shared with other threads.
     */
    private static ApiServer server;
    /**
     * The controller of the activity that hosts the starting page, set by home or meTab; close
     * destroys it after the screens opened from it.
     */
    private ActivityController<? extends Activity> main;
    /**
     * Every activity built by follow, plus the one in userInfoActOpensEmpty, in the order they
     * were opened.
     */
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /**
     * Session token of the signed-in user, used with server.userInfo to read that user's record on
     * the server.
     */
    private String token;

    @BeforeClass
    public static void startServer() {
        server = AppTest.server();
    }

    @After
    public void close() {
        // Screens opened during the test are paused, stopped and destroyed first, in opening
        // order, and the host activity last; main is null-checked because a test may never set it.
        for (ActivityController<? extends Activity> c : screens) c.pause().stop().destroy();
        if (main != null) main.pause().stop().destroy();
    }

    /** Signs the user in and opens the main screen on its home page, once the user is known. */
    private Tab1Fragment home(String user) {
        ActivityController<MainActivity> c = MainScreen.open(user);
        main = c;
        // The token is read from EEApp only after MainScreen.open has signed the user in.
        token = EEApp.EEAppCompanion.getToken();
        // Returns the first Tab1Fragment among the activity's attached fragments; if none is
        // attached the test fails with an AssertionError instead of a null.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof Tab1Fragment) return (Tab1Fragment) f;
        }
        throw new AssertionError("no home page");
    }

    /** Hosts the old "Me" tab, which nothing opens, in a plain activity. */
    private Tab5Fragment meTab(String user) {
        // Unlike home, the login goes through AppTest.login directly and no MainActivity is
        // opened.
        token = AppTest.login(user);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        main = c;
        Tab5Fragment tab = Tab5Fragment.Companion.newInstance();
        // commitNow attaches the fragment at once, so requireView and requireActivity work as soon
        // as meTab returns.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** Opens the screen of the expected class that the program started, as the system would (others it started are passed over). */
    private <T extends Activity> T follow(Activity from, Class<T> expected) {
        // One-element array because the lambda below cannot assign a local variable.
        Intent[] found = {null};
        AppTest.idleUntil(() -> {
            Intent next;
            // Drains the intents started from this activity, discarding each one whose component
            // class is not the expected one; an intent with no component counts as a mismatch.
            // When the queue is empty the condition returns false, so later intents are checked on
            // the next try.
            while ((next = shadowOf(from).getNextStartedActivity()) != null) {
                if (expected.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        // The activity is built from the matched intent so its extras, such as "id", reach it;
        // setup takes it through create, start and resume.
        ActivityController<T> c = Robolectric.buildActivity(expected, found[0]).setup();
        screens.add(c);
        return c.get();
    }

    private static View drawerItem(Tab1Fragment home, int id) {
        return home.requireView().findViewById(id);
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private static int rows(RecyclerView list) {
        // A list with no adapter yet counts as zero rows, so waits can start before the page has
        // set one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * True if any recorded request has this path and this value for the field; value.equals is
     * called, so value must not be null.
     */
    private static boolean sent(String path, String field, String value) {
        synchronized (server.requests) {
            for (ApiServer.Request r : server.requests) {
                if (r.path.equals(path) && value.equals(r.param(field))) return true;
            }
        }
        return false;
    }

    /** The home message card opens the message centre; a notice card opens its article. */
    @Test
    public void messageCentreNoticeOpensItsArticle() throws ReflectiveOperationException {
        Tab1Fragment home = home("pages-k1");
        home.requireView().findViewById(R.id.rl_message).performClick();
        NewMsgAct act = follow(home.requireActivity(), NewMsgAct.class);
        RecyclerView list = act.findViewById(R.id.recyclerView);
        // The message centre's first load is expected to fill exactly four rows before paging is
        // tried.
        AppTest.idleUntil(() -> rows(list) == 4);
        // Pulling up asks for the next page.
        AppTest.pullUp(act.findViewById(R.id.refresh));
        // AppTest.request is given the page field and "2", the page that pulling up should ask
        // for.
        AppTest.request("/api/get_gg_msg", "page", "2");
        // Walks the adapter from position 0 to the first item whose type is -1, the notice row the
        // test then taps.
        int at = 0;
        while (((MessageInfoNew) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(at)).getType() != -1) at++;
        // A RecyclerView only has view holders for laid-out positions, so the row is scrolled in
        // before findViewHolderForAdapterPosition is used.
        list.scrollToPosition(at);
        // The loop variable changes, so an effectively final copy is needed for the lambda.
        int pos = at;
        AppTest.idleUntil(() -> list.findViewHolderForAdapterPosition(pos) != null);
        View notice = list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.card);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.llNotify).getVisibility());
        // Its time as a date.
        assertEquals("2023-11-18 09:33", ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_time)).getText().toString());
        assertNotNull(notice);
        notice.performClick();
        // The tapped notice must pass its article id, 4, as the "id" extra; 0 would mean the extra
        // is missing.
        assertEquals(4, follow(act, HelpInfoAct.class).getIntent().getIntExtra("id", 0));
    }

    /** The drawer's Message entry lists the user's messages, first page of ten. */
    @Test
    public void messageListShowsTheFirstPage() {
        Tab1Fragment home = home("pages-k2");
        drawerItem(home, R.id.tvMessage).performClick();
        MsgAct act = follow(home.requireActivity(), MsgAct.class);
        AppTest.idleUntil(() -> rows(act.findViewById(R.id.recyclerView)) == 4);
        // The first request asks for page 1, and the last /api/msg request carries a limit of 10.
        assertEquals("1", AppTest.request("/api/msg").param("page"));
        assertEquals("10", server.last("/api/msg").param("limit"));
        assertEquals(View.GONE, act.findViewById(R.id.ll_no_data).getVisibility());
    }

    /** The home news entry lists type-4 articles; one opens in the article viewer with its HTML. */
    @Test
    public void newsOpenArticleViewer() {
        Tab1Fragment home = home("pages-k3");
        home.requireView().findViewById(R.id.llNews).performClick();
        NewsAct news = follow(home.requireActivity(), NewsAct.class);
        RecyclerView list = news.findViewById(R.id.recyclerView);
        // Both counts are checked because getChildAt(0) needs the row laid out, not only present
        // in the adapter.
        AppTest.idleUntil(() -> rows(list) == 1 && list.getChildCount() == 1);
        assertEquals("4", server.last("/api/article_list").param("type"));
        list.getChildAt(0).findViewById(R.id.root).performClick();
        // Tapping the article records a /api/behavior request with type 20.
        AppTest.idleUntil(() -> sent("/api/behavior", "type", "20"));

        HelpInfoAct article = follow(news, HelpInfoAct.class);
        AppTest.idleUntil(() -> "Cash-outs now in 24 hours".equals(text(article, R.id.text)));
        WebView web = article.findViewById(R.id.webview);
        // The article body is loaded as data with a base URL rather than by address, and the page
        // registers an "imagelistener" JavaScript interface.
        assertEquals("<p>Approved cash-outs are paid within a day.</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertNotNull(shadowOf(web).getJavascriptInterface("imagelistener"));
    }

    /** The "Me" tab's Help opens the help articles (type 2); a row opens its article. */
    @Test
    public void helpListOpensArticle() {
        Tab5Fragment tab = meTab("pages-k5");
        tab.requireView().findViewById(R.id.helproot).performClick();
        HelpAct help = follow(tab.requireActivity(), HelpAct.class);
        RecyclerView list = help.findViewById(R.id.list);
        AppTest.idleUntil(() -> rows(list) == 1 && list.getChildCount() == 1);
        assertEquals("2", server.last("/api/article_list").param("type"));
        list.getChildAt(0).performClick();
        assertEquals(3, follow(help, HelpInfoAct.class).getIntent().getIntExtra("id", 0));
    }

    /** The drawer avatar opens the profile; a new nickname reaches the server and shows; title and ten taps. */
    @Test
    public void profileChangesNickname() {
        Tab1Fragment home = home("pages-l1");
        drawerItem(home, R.id.icon).performClick();
        UserAct act = follow(home.requireActivity(), UserAct.class);
        // Waits until the profile shows the nickname the server holds for this user's token.
        AppTest.idleUntil(() -> server.userInfo(token).get("nickname").getAsString().equals(text(act, R.id.username)));

        act.findViewById(R.id.usernameroot).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nick)).setText("  Nova  ");
        dialog.findViewById(R.id.ok).performClick();
        AppTest.idleUntil(() -> "Nova".equals(text(act, R.id.username)));
        assertEquals("Nova", server.userInfo(token).get("nickname").getAsString());

        act.findViewById(R.id.title).performClick();
        // A release build keeps the token off the clipboard.
        ClipboardManager clip = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        // After the title tap the clipboard must still be empty in this build.
        assertFalse(clip.hasPrimaryClip());
        // Eleven taps on vview bring up a dialog whose text starts with the fixed first line in
        // the assertion, followed by "release" and "android" lines.
        for (int i = 0; i < 11; i++) act.findViewById(R.id.vview).performClick();
        TextView notice = ShadowDialog.getLatestDialog().findViewById(R.id.text);
        assertTrue(notice.getText().toString().startsWith("06131347\nrelease\nandroid\n"));
    }

    /** Contact us opens feedback; a text under 20 characters gets the code's message; a full one is sent with its image. */
    @Test
    public void feedbackNeedsTwentyCharactersThenSends() throws IOException {
        Tab1Fragment home = home("pages-l2");
        drawerItem(home, R.id.tvContactUs).performClick();
        FeedbackAct act = follow(home.requireActivity(), FeedbackAct.class);
        ((EditText) act.findViewById(R.id.tv_feedback)).setText("Too short");
        act.findViewById(R.id.tv_submit).performClick();
        // The short text is rejected with the the_number_of_char message, and server.last
        // returning null shows no /api/feedback_add request went out.
        assertEquals(act.getString(R.string.the_number_of_char), ShadowToast.getTextOfLatestToast());
        assertEquals(null, server.last("/api/feedback_add"));

        // A small temporary image file, handed to the page as the real path of a selected media
        // item.
        File img = File.createTempFile("shot", ".jpg");
        Files.write(img.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(img.getPath());
        // The media is added straight to the activity's selected list, with no picker involved.
        act.getSelectedMedia().add(media);
        String text = "The cash-out page does not open after I tap it.";
        ((EditText) act.findViewById(R.id.tv_feedback)).setText(text);
        act.findViewById(R.id.tv_submit).performClick();
        ApiServer.Request sentFeedback = AppTest.request("/api/feedback_add");
        assertEquals(text, sentFeedback.param("text"));
        // The request carries a non-empty img field, and the server's stored feedback has an entry
        // with the same text.
        assertTrue(sentFeedback.param("img").length() > 0);
        assertTrue(server.feedback.stream().anyMatch(f -> text.equals(f.get("text").getAsString())));
    }

    /** Rate us opens the app's store page. */
    @Test
    public void rateUsOpensTheStorePage() {
        Tab1Fragment home = home("pages-l3");
        drawerItem(home, R.id.tvRateUs).performClick();
        // The store intent is read from the application's shadow, not the activity's, since that
        // is where the test finds it started.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // An ACTION_VIEW whose data ends with the app's own store details query; the tap also logs
        // a /api/behavior request of type 22.
        assertTrue(store.getDataString().endsWith("details?id=com.torbelor.app"));
        AppTest.idleUntil(() -> sent("/api/behavior", "type", "22"));
    }

    /** Help opens the help centre page in WebAct. */
    @Test
    public void helpCentreOpensInWebAct() {
        Tab1Fragment home = home("pages-l4");
        drawerItem(home, R.id.tvHelp).performClick();
        WebAct web = follow(home.requireActivity(), WebAct.class);
        assertEquals("https://admin.helpcenter.example/build/index.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    /** The profile's privacy row opens the server's privacy URL; without a URL WebAct shows the fallback page. */
    @Test
    public void privacyOpensServerUrlOrFallback() {
        Tab1Fragment home = home("pages-l5");
        // The test waits for EEApp's language3 to be set before opening the profile whose privacy
        // row it taps.
        AppTest.idleUntil(() -> !EEApp.EEAppCompanion.getLanguage3().isEmpty());
        drawerItem(home, R.id.icon).performClick();
        UserAct user = follow(home.requireActivity(), UserAct.class);
        user.findViewById(R.id.llPrivacyPolicy).performClick();
        WebAct web = follow(user, WebAct.class);
        assertEquals("https://www.app-host.invalid/privacy.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        // Starting WebAct with an empty address loads the fixed fallback page instead, titled with
        // the privacy_policy string.
        WebAct.Companion.start(user, "");
        WebAct fallback = follow(user, WebAct.class);
        assertEquals("https://sites.google.com/view/example-app/home",
                shadowOf((WebView) fallback.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(fallback.getString(R.string.privacy_policy), text(fallback, R.id.title));
    }

    /** The "Me" tab's language entry lists English; choosing it stores "en". */
    @Test
    public void languageSwitchStoresTheChoice() {
        Tab5Fragment tab = meTab("pages-l6");
        // The stored language is cleared first, so the "en" read afterwards can only come from the
        // click.
        Store.INSTANCE.setLanguageLocal(tab.requireContext(), "");
        tab.requireView().findViewById(R.id.tab2).performClick();
        SwitchLanguageAct act = follow(tab.requireActivity(), SwitchLanguageAct.class);
        RecyclerView list = act.findViewById(R.id.list);
        AppTest.idleUntil(() -> list.getChildCount() == 1);
        // The row label is asserted exactly as the list shows it, spelling included.
        assertEquals("EngLish", ((TextView) list.getChildAt(0).findViewById(R.id.languagh)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals("en", Store.INSTANCE.getLanguageLocal(act));
    }

    /** The old "Me" tab shows the user, opens the support chat, and logs out to the guest login. */
    @Test
    public void meTabShowsUserAndLogsOut() {
        Tab5Fragment tab = meTab("pages-l7");
        AppTest.idleUntil(() -> server.userInfo(token).get("nickname").getAsString()
                .equals(((TextView) tab.requireView().findViewById(R.id.username)).getText().toString()));
        tab.requireView().findViewById(R.id.custom).performClick();
        WebAct chat = follow(tab.requireActivity(), WebAct.class);
        assertEquals("https://go.crisp.chat/chat/embed/?website_id=YOUR_CRISP_WEBSITE_ID",
                shadowOf((WebView) chat.findViewById(R.id.webview)).getLastLoadedUrl());

        // Logging out takes the exit tap plus a confirm in the dialog; the test then expects a
        // /api/logout request.
        tab.requireView().findViewById(R.id.exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_yes).performClick();
        AppTest.request("/api/logout");
        AppTest.idleUntil(() -> {
            // peekNextStartedActivity leaves the intent queued; the wait ends once the guest login
            // screen has been started.
            Intent next = shadowOf(tab.requireActivity()).peekNextStartedActivity();
            return next != null && LoginActTourist.class.getName().equals(next.getComponent().getClassName());
        });
        // After logout the app's stored token is the empty string.
        assertEquals("", EEApp.EEAppCompanion.getToken());
    }

    /** UserInfoAct opens with no content of its own. */
    @Test
    public void userInfoActOpensEmpty() {
        ActivityController<UserInfoAct> c = Robolectric.buildActivity(UserInfoAct.class).setup();
        screens.add(c);
        // The content frame has no children, so the activity sets no layout of its own.
        assertEquals(0, ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildCount());
    }
}
