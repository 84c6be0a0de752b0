/*
 * Robolectric tests for the invite screens and for entering an invite code at sign-up, built on
 * the Screens and AppTest helpers. Each test opens a screen, either as the seeded DEMO user or as
 * a user created for that test, clicks through to the next activity or popup with follow and
 * awaitPopup, waits for the expected request with awaitRequest, then checks list rows, texts,
 * clipboard contents or started intents. Users created from System.nanoTime get fresh names, so
 * their invite state does not carry over between tests. The request server is started once for the
 * class.
 */
package com.torbelor.app.invite;

import static com.torbelor.app.AppTest.idleUntil;
import static com.torbelor.app.AppTest.request;
import static com.torbelor.app.AppTest.server;
import static com.torbelor.app.invite.Screens.DEMO;
import static com.torbelor.app.invite.Screens.DEMO_CODE;
import static com.torbelor.app.invite.Screens.awaitPopup;
import static com.torbelor.app.invite.Screens.awaitRequest;
import static com.torbelor.app.invite.Screens.follow;
import static com.torbelor.app.invite.Screens.host;
import static com.torbelor.app.invite.Screens.openMain;
import static com.torbelor.app.invite.Screens.page;
import static com.torbelor.app.invite.Screens.rows;
import static com.torbelor.app.invite.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.dialog.DialogInviteCode;
import com.torbelor.app.dialog.DialogInviteVersionBottomA;
import com.torbelor.app.main.fragment.Tab4Fragment;
import com.torbelor.app.main.fragment.invite.InviteDetailsAct;
import com.torbelor.app.main.fragment.invite.InviteEarnedFragment;
import com.torbelor.app.main.fragment.invite.InviteFragment;
import com.torbelor.app.main.fragment.inviteversiona.InviteDetailsActA;
import com.torbelor.app.main.fragment.inviteversiona.InviteDetailsRight;
import com.torbelor.app.main.fragment.inviteversiona.InviteVersionA;
import com.torbelor.app.main.fragment.tab4.Top4LeftFragment;
import com.torbelor.app.splash.LoginActOpen;
import com.torbelor.app.splash.LoginActTourist;
import com.torbelor.app.ui.InPutInviteCodeAct;
import com.torbelor.app.ui.InviteRecordAct;
import com.torbelor.app.ui.ReturnsDetailAct;

import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The invite jobs and the invite code at sign-up, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    @BeforeClass
    public static void startServer() {
        // Starts the server once so every test's requests reach the same recorder.
        server();
    }

    /** The seeded user on the main screen's invite page (page 4). */
    private static InviteVersionA openInvitePage() {
        // Clicking tab4 switches the main screen's pager before page() looks up the invite
        // fragment.
        MainActivity main = openMain(DEMO);
        main.findViewById(R.id.tab4).performClick();
        return page(main, InviteVersionA.class);
    }

    /** The invite page shows the user's code and the invite leaderboard; the code copies. */
    @Test
    public void invitePageShowsTheCodeAndLeaderboard() {
        InviteVersionA page = openInvitePage();
        // A non-null result shows the page's index request reached the server.
        assertNotNull(request("/api/proxy_reward_index"));
        View board = page.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> DEMO_CODE.equals(text(page.requireView().findViewById(R.id.tvProxyNum))));
        idleUntil(() -> ((RecyclerView) board).getAdapter() != null);
        // rows is handed the adapter's current count before text reads the name in row 0.
        assertEquals("Priya", text(rows(board, ((RecyclerView) board).getAdapter().getItemCount()), 0, R.id.tvName));

        // Clicking the code's container copies it, and the clipboard's first item must equal the
        // shown code.
        page.requireView().findViewById(R.id.linearLayoutCompat5).performClick();
        ClipboardManager clip = (ClipboardManager) page.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(DEMO_CODE, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The share sheet sends the user's share text to WhatsApp when it is installed, else opens its store page. */
    @Test
    public void shareSheetSendsTheTextToTheMessenger() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering the package with the shadow PackageManager makes the app see the messenger
        // as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        InviteVersionA page = openInvitePage();
        MainActivity main = (MainActivity) page.requireActivity();

        page.requireView().findViewById(R.id.tvInvite).performClick();
        awaitPopup(main, DialogInviteVersionBottomA.class).findViewById(R.id.appCompatImageView).performClick();
        // getNextStartedActivity removes the intent from the queue, so the later call gets the
        // store intent rather than this one.
        Intent sent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("text/plain", sent.getType());
        // The shared text must be the user info's share_txt, unchanged.
        assertEquals(EEApp.EEAppCompanion.getUserInfo().getShare_txt(), sent.getStringExtra(Intent.EXTRA_TEXT));

        // Zalo is not installed: its store page opens instead.
        idleUntil(() -> Screens.popup(main, DialogInviteVersionBottomA.class) == null);
        // The sheet is reopened only after the first one has gone, so awaitPopup finds the new
        // sheet.
        page.requireView().findViewById(R.id.tvInvite).performClick();
        awaitPopup(main, DialogInviteVersionBottomA.class).findViewById(R.id.appCompatImageView2).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        // The second target's package was never registered, so the app falls back to its store
        // page.
        assertEquals("https://play.google.com/store/apps/details?id=com.zing.zalo", store.getDataString());
    }

    /** The details screen lists the friends who earned the user coins apart from those who have not yet. */
    @Test
    public void detailsSplitEarningFromWaitingFriends() {
        InviteVersionA page = openInvitePage();
        page.requireView().findViewById(R.id.textView36).performClick();
        InviteDetailsActA details = follow(page.requireActivity(), InviteDetailsActA.class);

        // Opening the details screen first asks for the type "1" list.
        awaitRequest("/api/proxy_detail", "type", "1");
        // ViewPager2 tags each page's fragment "f" and its position.
        RecyclerView earned = rows(details.getSupportFragmentManager().findFragmentByTag("f0").requireView().findViewById(R.id.recyclerView), 2);
        // Each earning row joins the friend's name and ID into one sentence.
        assertEquals("Income from Asha (ID: 100101)", text(earned, 0, R.id.textView38));
        ((ViewPager2) details.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        // ViewPager2 creates the second page lazily after setCurrentItem, so the test waits for
        // the fragment and its view to exist.
        idleUntil(() -> details.getSupportFragmentManager().findFragmentByTag("f1") instanceof InviteDetailsRight
                && details.getSupportFragmentManager().findFragmentByTag("f1").getView() != null);
        // The waiting-friends page must hold one row.
        rows(details.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.recyclerView), 1);
    }

    /** The old invite tab shows the invite counts; its details screen lists the friends who earned. */
    @Test
    public void oldInviteTabShowsCountsAndDetails() {
        InviteFragment tab = host(DEMO, new InviteFragment());
        // The counts come from the seeded user's data: three invites in total, two of them valid.
        idleUntil(() -> "3".equals(text(tab.requireView().findViewById(R.id.tvTotalInvite))));
        assertEquals("2", text(tab.requireView().findViewById(R.id.tvValidInvite)));

        tab.requireView().findViewById(R.id.tvDetails).performClick();
        InviteDetailsAct details = follow(tab.requireActivity(), InviteDetailsAct.class);
        // Only InviteEarnedFragment pages are checked for two rows; if none is attached, the loop
        // checks nothing.
        for (Fragment f : details.getSupportFragmentManager().getFragments())
            if (f instanceof InviteEarnedFragment) rows(f.requireView().findViewById(R.id.recycleView), 2);
    }

    /** The old invite tab's Copy copies the invite code alone: nothing before the user's record arrives. */
    @Test
    public void oldInviteTabCopiesOnlyTheCode() {
        InviteFragment tab = host(DEMO, new InviteFragment());
        ClipboardManager clip = (ClipboardManager) tab.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        tab.requireView().findViewById(R.id.tvCopy).performClick();
        // Before the user record arrives, Copy still writes a clip, with empty text.
        assertEquals("", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // A Java lambda for a Kotlin function type must return Unit.INSTANCE; the fetched record
        // then fills the tab's code view.
        Net.INSTANCE.getUserinfo(info -> Unit.INSTANCE);
        idleUntil(() -> DEMO_CODE.equals(text(tab.requireView().findViewById(R.id.tvProxyNum))));
        tab.requireView().findViewById(R.id.tvCopy).performClick();
        assertEquals(DEMO_CODE, clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The second old invite tab shows the user's code and binds a friend's code, then hides the form. */
    @Test
    public void oldInviteTab2BindsAFriendsCode() {
        // A newly created user provides an inviter code that no earlier test has bound.
        String inviter = Screens.code(Screens.newUser("inviter"));
        // The nanoTime suffix gives a fresh invitee each run, so the bind form is still shown.
        Tab4Fragment tab = host("invitee" + System.nanoTime(), new Tab4Fragment());
        View form = tab.requireView().findViewById(R.id.linearInvite);
        // The shown code must match the one Screens.code derives from the current token.
        assertEquals(Screens.code(EEApp.EEAppCompanion.getToken()), text(tab.requireView().findViewById(R.id.tv_invite_code)));

        ((EditText) tab.requireView().findViewById(R.id.etInviteCode)).setText(inviter);
        tab.requireView().findViewById(R.id.etSubmitCode).performClick();
        awaitRequest("/api/proxy_bind", "code", inviter);
        // Once the bind succeeds, the form is hidden with GONE, not just made invisible.
        idleUntil(() -> form.getVisibility() == View.GONE);
    }

    /** The QR page draws the user's share link as a QR code. */
    @Test
    public void qrPageDrawsTheShareLink() {
        Top4LeftFragment qr = host(DEMO, new Top4LeftFragment());
        ImageView code = qr.requireView().findViewById(R.id.qrcode);
        // The QR image is drawn asynchronously, so the test waits for a bitmap drawable.
        idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals(DEMO_CODE, text(qr.requireView().findViewById(R.id.invitecode)));
        // The share link ends with the user's invite code.
        assertTrue(qr.getShareUrl().endsWith(DEMO_CODE));
    }

    /** The records screen lists the day's invites by date, and its header leads to the returns per friend. */
    @Test
    public void inviteRecordsByDateLeadToReturns() {
        Tab4Fragment tab = host(Screens.userWithFriendToday(), new Tab4Fragment());
        tab.requireView().findViewById(R.id.img_invitation).performClick();
        InviteRecordAct records = follow(tab.requireActivity(), InviteRecordAct.class);

        // The date is formatted in the default time zone as eight digits, year then month then
        // day.
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        awaitRequest("/api/proxy_log", "date_time", today);
        rows(records.findViewById(R.id.list), 1);

        records.findViewById(R.id.ll_top).performClick();
        ReturnsDetailAct returns = follow(records, ReturnsDetailAct.class);
        rows(returns.findViewById(R.id.recycle), 1);
        // With a row present, the no-data view must be GONE.
        assertEquals(View.GONE, returns.findViewById(R.id.tvNoData).getVisibility());
    }

    /** A new user signed up with Google is asked for an invite code; the code given is bound, then the main screen opens. */
    @Test
    public void googleSignUpBindsTheInviteCodeGiven() {
        Screens.phone();
        // The token is emptied before the guest screen is built.
        EEApp.EEAppCompanion.setToken("");
        String inviter = Screens.code(Screens.newUser("inviter"));
        LoginActTourist guest = Robolectric.buildActivity(LoginActTourist.class).setup().get();
        guest.findViewById(R.id.googleLogin).performClick();
        LoginActOpen login = follow(guest, LoginActOpen.class);
        // Opened for Google, the screen starts Google's sign-in (request 9001) by itself.
        ShadowActivity shadow = shadowOf(login);
        // A one-element array lets the lambda keep the sign-in intent it finds.
        ShadowActivity.IntentForResult[] signIn = new ShadowActivity.IntentForResult[1];
        idleUntil(() -> {
            // Each pass removes the next started-for-result intent; any with another request code
            // is dropped.
            ShadowActivity.IntentForResult next = shadow.getNextStartedActivityForResult();
            if (next != null && next.requestCode == 9001) signIn[0] = next;
            return signIn[0] != null;
        });
        // A unique account id makes the server treat the account as new, which is what brings up
        // the invite code dialog.
        shadow.receiveResult(signIn[0].intent, Activity.RESULT_OK, AppTest.googleAccount("g-" + System.nanoTime(), "Ravi Kumar", "ravi@mail.invalid"));

        DialogInviteCode ask = awaitPopup(login, DialogInviteCode.class);
        ((EditText) ask.findViewById(R.id.etInviteCode)).setText(inviter);
        ask.findViewById(R.id.tvNext).performClick();
        awaitRequest("/api/proxy_bind", "code", inviter);
        // After the bind, the login screen must start the main screen.
        follow(login, MainActivity.class);
    }

    /** A code shorter than 6 characters is refused without a request; a good one is bound and the main screen opens. */
    @Test
    public void inviteCodeScreenRefusesShortCodes() {
        Screens.phone();
        AppTest.login("newcomer" + System.nanoTime());
        String inviter = Screens.code(Screens.newUser("inviter"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), InPutInviteCodeAct.class)
                .putExtra("avatar", "https://img.invalid/a.png").putExtra("username", "Newcomer");
        InPutInviteCodeAct act = Robolectric.buildActivity(InPutInviteCodeAct.class, start).setup().get();
        EditText code = act.findViewById(R.id.editText);

        // Only requests recorded after this count are checked for a bind.
        int before = server().requests.size();
        // Five characters, one below the six-character minimum.
        code.setText("12345");
        act.findViewById(R.id.tvConfirm).performClick();
        assertEquals(act.getString(R.string.invalid_code), ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        // A refused code leaves the screen open and starts nothing.
        assertNull(shadowOf(act).getNextStartedActivity());
        // Each request recorded since the short code was submitted must not be a bind.
        for (int k = before; k < server().requests.size(); k++)
            assertFalse("/api/proxy_bind".equals(server().requests.get(k).path));

        code.setText(inviter);
        act.findViewById(R.id.tvConfirm).performClick();
        awaitRequest("/api/proxy_bind", "code", inviter);
        follow(act, MainActivity.class);
        // After a successful bind the input screen finishes itself.
        assertTrue(act.isFinishing());
    }
}
