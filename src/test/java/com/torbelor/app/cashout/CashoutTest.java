/*
 * Drives the app's cash-out tab under Robolectric against a local API server and checks what
 * pressing withdraw leads to: a shortfall dialog, a Google sign-in prompt, phone verification, a
 * decline, the tips dialog, the payee form, and the history screen. Each test first calls prepare,
 * which creates a fresh user through the server's API and signs the app in as that user. It then
 * calls openCashout, which builds MainActivity and returns the cash-out fragment once its amounts
 * are loaded. withdraw, pickChannel and payeeForm act on that page, and idleUntil waits for each
 * expected result. Users and cash-outs pile up on the server across tests, so lookups that must
 * hit one record filter on a unique field.
 */
package com.torbelor.app.cashout;

import static com.torbelor.app.AppTest.idleUntil;
import static com.torbelor.app.AppTest.request;
import static com.torbelor.app.AppTest.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.UserInfo;
import com.torbelor.app.dialog.DialogCashoutTips;
import com.torbelor.app.dialog.DialogCoinsShort;
import com.torbelor.app.dialog.DialogNormal;
import com.torbelor.app.dialog.DialogSignGoogleReward;
import com.torbelor.app.dialog.DialogWithdrawalDeclined;
import com.torbelor.app.main.fragment.cashout.CashoutFragment;
import com.torbelor.app.task.TaskAct;
import com.torbelor.app.ui.AuthenticationActivity;
import com.torbelor.app.ui.CoinChangeRecordAct;
import com.torbelor.app.ui.DrawActivity;
import stub.ApiServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The cash-out page, each gate of the withdraw request in the order CashoutFragment.tryWithdraw takes
 * them, the payee form it ends in and the history its header opens, all from
 * MainActivity's cash-out tab against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CashoutTest {
    /** The one option the stand-in offers for the bank channel that new_get_bank_list gives first. */
    private static final int BANK_OPTION_COINS = 50000;

    /**
     * Counts prepare calls in this JVM so that each username and phone number differs, because the
     * server keeps the users of earlier tests.
     */
    private static int users;

    @BeforeClass
    public static void startServer() {
        // Starting the server before any test lets every test and helper reach the same server
        // through server(), which the tests use for last, setUserField, smsCode and userInfo.
        server();
    }

    @Test
    public void cashoutPageShowsTheChannelsAndTheOptionsOfTheFirst() {
        // A guest (login type 1) with no coins: the page's lists come from the server whatever the
        // balance.
        CashoutFragment page = openCashout(prepare(false, 0, false, false));

        // request returns the recorded pay_index call, whose body must carry type 2.
        JsonObject body = JsonParser.parseString(request("/api/pay_index").body).getAsJsonObject();
        assertEquals(2, body.get("type").getAsInt());
        RecyclerView channels = page.requireView().findViewById(R.id.recycleViewChannel);
        RecyclerView amounts = page.requireView().findViewById(R.id.recycleAmount);
        // Five channels, and exactly one amount, which is the first channel's only option.
        idleUntil(() -> channels.getAdapter() != null && channels.getAdapter().getItemCount() == 5
                && amounts.getAdapter() != null && amounts.getAdapter().getItemCount() == 1);
        // The 50000-coin option is shown as the money amount "50".
        assertEquals("50", text(amounts.getLayoutManager().findViewByPosition(0), R.id.tvAmount));
    }

    @Test
    public void notEnoughCoinsShowsTheShortfall() {
        // 20000 coins is below the 50000-coin option, so the first gate stops the withdrawal with
        // the shortfall dialog.
        CashoutFragment page = openCashout(prepare(false, 20000, false, false));
        withdraw(page);
        idleUntil(() -> popup(page.requireActivity(), DialogCoinsShort.class) != null);
    }

    @Test
    public void aGuestIsAskedToSignInWithGoogle() {
        // Enough coins but a guest login, so the next gate asks for Google sign-in.
        CashoutFragment page = openCashout(prepare(false, BANK_OPTION_COINS, false, false));
        withdraw(page);
        idleUntil(() -> popup(page.requireActivity(), DialogSignGoogleReward.class) != null);
    }

    @Test
    public void withoutAPhoneThePhoneIsVerifiedFirst() {
        // A Google user with enough coins but no bound phone is sent to AuthenticationActivity;
        // started only peeks at the intent and leaves it queued.
        CashoutFragment page = openCashout(prepare(true, BANK_OPTION_COINS, false, false));
        withdraw(page);
        idleUntil(() -> started(page.requireActivity(), AuthenticationActivity.class) != null);
    }

    @Test
    public void tooFewTasksDeclinesTheWithdrawal() {
        CashoutFragment page = openCashout(prepare(true, BANK_OPTION_COINS, true, false));
        withdraw(page);
        // Confirms the app made the tx_check call before the test looks for its result; without
        // any submitted offers the result is the declined dialog.
        request("/api/tx_check");
        idleUntil(() -> popup(page.requireActivity(), DialogWithdrawalDeclined.class) != null);
        // The option's money (the balance would read "50.00").
        assertEquals("Withdraw 50 successfully", text(popup(page.requireActivity(), DialogWithdrawalDeclined.class), R.id.textView59));
    }

    @Test
    public void theTipsDialogOpensAnOfferStillToDo() {
        int uid = prepare(true, BANK_OPTION_COINS, true, true);
        // A user not shown ads gets the tips dialog instead of the rewarded ad.
        server().setUserField(EEApp.EEAppCompanion.getToken(), "ad_flag", new JsonPrimitive(0));
        CashoutFragment page = openCashout(uid);
        withdraw(page);
        idleUntil(() -> popup(page.requireActivity(), DialogNormal.class) != null);
        // Next in the tips dialog starts TaskAct for an offer not yet done.
        popup(page.requireActivity(), DialogNormal.class).findViewById(R.id.tvNext).performClick();
        idleUntil(() -> started(page.requireActivity(), TaskAct.class) != null);
        // Takes the queued intent, so TaskAct is built with the extras the app put on it.
        Intent offer = shadowOf(page.requireActivity()).getNextStartedActivity();
        TaskAct task = Robolectric.buildActivity(TaskAct.class, offer).setup().get();
        // The title arrives only after TaskAct loads the offer, hence the wait.
        idleUntil(() -> "Ad-tracked survey".equals(text(task.getWindow().getDecorView(), R.id.tvTitle)));
    }

    @Test
    public void theWalletChannelBringsTheNewUserAndSmallAmountOptions() {
        CashoutFragment page = openCashout(prepare(false, 0, false, false));
        // Position 2 in the channel list is the wallet channel.
        pickChannel(page, 2);
        View view = page.requireView();
        idleUntil(() -> "₹ 1".equals(text(view, R.id.tvAmountNewUser)) && "₹ 0.5".equals(text(view, R.id.textView62)));
        // Picks the small-amount option and presses the bottom button; with no offers done, this
        // user gets the tips dialog counting the two offers still needed.
        view.findViewById(R.id.consSmallOne).performClick();
        view.findViewById(R.id.tvBottom).performClick();
        idleUntil(() -> popup(page.requireActivity(), DialogCashoutTips.class) != null);
        assertEquals("You need to complete 2 more offers before you can cash out.",
                text(popup(page.requireActivity(), DialogCashoutTips.class), R.id.tvContent));
    }

    @Test
    public void pastTheChecksTheRewardedAdLeadsToThePayeeForm() {
        // Every gate passes, and ad_flag is left as the server set it, so the rewarded ad path
        // runs and starts DrawActivity.
        CashoutFragment page = openCashout(prepare(true, BANK_OPTION_COINS, true, true));
        withdraw(page);
        idleUntil(() -> started(page.requireActivity(), DrawActivity.class) != null);
        // The payee form depends on the backmoney_index call, whose reply fills DrawActivity's
        // withdraw info with the document alias checked next.
        assertNotNull(server().last("/api/backmoney_index"));
        assertEquals("PAN", DrawActivity.Companion.getWithdrawInfo().getPayee_documentId().getAlias_name());
    }

    @Test
    public void thePayeeFormSendsTheWithdrawalAndRefreshesTheUser() {
        DrawActivity form = payeeForm(openCashout(prepare(true, BANK_OPTION_COINS, true, true)));

        ((EditText) form.findViewById(R.id.etNumber)).setText("987654321098");
        ((EditText) form.findViewById(R.id.etName)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.tvEditOne)).setText("ABCDE1234F");
        form.findViewById(R.id.submit).performClick();

        // Earlier tests' cash-outs are still on record: this one is found by its account.
        JsonObject sent = JsonParser.parseString(request("/api/tixian_v1", "pay_account", "987654321098").body).getAsJsonObject();
        // The request must carry the document number typed into tvEditOne, the first channel's
        // bank name, and the option's full 50000 coins as jf.
        assertEquals("ABCDE1234F", sent.get("payee_documentId").getAsString());
        assertEquals("State Bank", sent.get("bank").getAsString());
        assertEquals(BANK_OPTION_COINS, sent.get("jf").getAsInt());
        // The success dialog's Next closes the form, and the app then refreshes the user: a
        // balance of 50000 minus the 50000 cashed out reads 0.
        idleUntil(() -> popup(form, DialogNormal.class) != null);
        popup(form, DialogNormal.class).findViewById(R.id.tvNext).performClick();
        idleUntil(form::isFinishing);
        idleUntil(() -> EEApp.EEAppCompanion.getUserInfo().getBalance() == 0);
    }

    @Test
    public void aUsdtCashoutWithNoAddressIsRefusedAndOneWithTheAddressTypedIsSent() {
        // 20000 coins, then channel 4, whose first option must be the 20 shown (20000 coins), so
        // the whole balance is cashed out.
        CashoutFragment page = openCashout(prepare(true, 20000, true, true));
        pickChannel(page, 4);
        RecyclerView amounts = page.requireView().findViewById(R.id.recycleAmount);
        // The row at position 0 may not be laid out yet, so a missing view counts as not ready
        // rather than throwing.
        idleUntil(() -> "20".equals(amounts.getLayoutManager().findViewByPosition(0) == null ? null
                : text(amounts.getLayoutManager().findViewByPosition(0), R.id.tvAmount)));
        DrawActivity form = payeeForm(page);

        // With no address the stand-in's message shows and the form stays; the coins stay too,
        // so the cash-out below (of all 20000) still goes through.
        form.findViewById(R.id.submit).performClick();
        idleUntil(() -> popup(form, DialogNormal.class) != null);
        assertEquals("Please enter the account", text(popup(form, DialogNormal.class), R.id.tv_mark));
        popup(form, DialogNormal.class).findViewById(R.id.tvNext).performClick();
        // Waits until the message dialog is gone, so the later lookup finds only the next dialog.
        idleUntil(() -> popup(form, DialogNormal.class) == null);
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.etNumber)).setText("TQ4kYz8wUaKx7dF2pVn3sLr9eHc6bJm5tA");
        form.findViewById(R.id.submit).performClick();
        // Found by the typed address, which is unique among the cash-outs recorded in this run.
        JsonObject sent = JsonParser.parseString(request("/api/usdt_tixian", "pay_account", "TQ4kYz8wUaKx7dF2pVn3sLr9eHc6bJm5tA").body).getAsJsonObject();
        // This channel sends its own bank label, USDT-TRC20, on the usdt_tixian path.
        assertEquals("USDT-TRC20", sent.get("bank").getAsString());
        idleUntil(() -> popup(form, DialogNormal.class) != null);
        popup(form, DialogNormal.class).findViewById(R.id.tvNext).performClick();
        idleUntil(form::isFinishing);
    }

    @Test
    public void historyOpensFromTheCashoutPageWithEarningsAndRedeemRequests() {
        // Coins without offers; the cash-out is posted straight to the server as another client,
        // so a record exists before the page opens.
        int uid = prepare(true, BANK_OPTION_COINS, false, false);
        JsonObject cashout = obj("id", 21);
        cashout.addProperty("pay_account", "123456789012");
        cashout.addProperty("bank", "State Bank");
        post(EEApp.EEAppCompanion.getToken(), "/api/tixian_v1", cashout);
        CashoutFragment page = openCashout(uid);
        // tv_draw in the header starts the history screen; getNextStartedActivity removes its
        // intent from the queue.
        page.requireView().findViewById(R.id.tv_draw).performClick();
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        assertEquals(CoinChangeRecordAct.class.getName(), intent.getComponent().getClassName());

        CoinChangeRecordAct history = Robolectric.buildActivity(CoinChangeRecordAct.class, intent).setup().get();
        RecyclerView earnings = history.findViewById(R.id.recyclerView);
        // Two earnings rows, with the cash-out's debit of 50000 first.
        idleUntil(() -> earnings.getAdapter().getItemCount() == 2);
        // The cash-out, newest first, as a debit; its request with the currency sign before the amount.
        idleUntil(() -> earnings.findViewHolderForAdapterPosition(0) != null);
        assertEquals("-50000", text(earnings.findViewHolderForAdapterPosition(0).itemView, R.id.tvCoin));
        history.findViewById(R.id.tvRedeem).performClick();
        RecyclerView redeem = history.findViewById(R.id.recyclerRedeem);
        idleUntil(() -> redeem.getAdapter().getItemCount() == 1);
        idleUntil(() -> redeem.findViewHolderForAdapterPosition(0) != null);
        // The redeem row shows the option's money, 50000 coins as "₹ 50".
        assertEquals("₹ 50", text(redeem.findViewHolderForAdapterPosition(0).itemView, R.id.tv_count));
        // The tail number is the last four digits of pay_account 123456789012, that is "9012".
        assertEquals(history.getString(R.string.withdraw_to_bank_card_with_tail_no, "9012"), text(redeem.findViewHolderForAdapterPosition(0).itemView, R.id.tv_info));
        assertEquals(View.GONE, history.findViewById(R.id.llNoData).getVisibility());
    }

    @Test
    public void redeemLoadMoreBringsTheSecondPageOfRequests() throws Exception {
        // Six times the 50000-coin option, so all six cash-outs posted below are covered by the
        // balance.
        prepare(true, 6 * BANK_OPTION_COINS, false, false);
        JsonObject cashout = obj("id", 21);
        cashout.addProperty("pay_account", "123456789012");
        for (int k = 0; k < 6; k++) post(EEApp.EEAppCompanion.getToken(), "/api/tixian_v1", cashout);
        // Built without an intent, since this test goes straight to the history screen.
        CoinChangeRecordAct history = Robolectric.buildActivity(CoinChangeRecordAct.class).setup().get();
        history.findViewById(R.id.tvRedeem).performClick();
        RecyclerView redeem = history.findViewById(R.id.recyclerRedeem);
        // The first page of requests stops at five of the six.
        idleUntil(() -> redeem.getAdapter().getItemCount() == 5);
        // The bank page holds 5; pulling up past the fifth asks for the sixth.
        AppTest.pullUp(history.findViewById(R.id.refresh));
        // The page 2 call must send the user's token header, or the server could not tell whose
        // requests to return.
        ApiServer.Request more = request("/api/my_bank_request", "page", "2");
        assertEquals(EEApp.EEAppCompanion.getToken(), more.headers.get("token"));
        idleUntil(() -> redeem.getAdapter().getItemCount() == 6);
        // The sixth row is below the visible rows, so the list is scrolled before its holder is
        // read.
        redeem.scrollToPosition(5);
        idleUntil(() -> redeem.findViewHolderForAdapterPosition(5) != null);
        assertEquals(history.getString(R.string.withdraw_to_bank_card_with_tail_no, "9012"), text(redeem.findViewHolderForAdapterPosition(5).itemView, R.id.tv_info));
    }

    // ---------------------------------------------------------------- helpers

    /**
     * A new user at the stand-in, readied through its API as the user would have (Google sign-in,
     * coins earned, phone verified, two offers submitted), then signed in on the app. Returns its uid.
     */
    static int prepare(boolean google, int coins, boolean phone, boolean tasks) {
        // The counter keeps names distinct within a run, and nanoTime keeps them distinct from
        // users that the server kept from other runs.
        String name = "cashout" + (++users) + "_" + System.nanoTime();
        JsonObject login = new JsonObject();
        login.addProperty("username", name);
        // Type 2 is the Google login that the sign-in gate accepts, and type 1 is the guest login
        // that it rejects.
        login.addProperty("type", google ? 2 : 1);
        String token = post(null, "/api/login", login).get("token").getAsString();
        // The coins are credited with an ad reward and then a user_pending_balance call, in that
        // order; with 0 coins, neither call is made.
        if (coins > 0) {
            post(token, "/api/ad", obj("amount", coins));
            post(token, "/api/user_pending_balance", new JsonObject());
        }
        if (phone) {
            // A ten-digit number unique per user; for example, the third prepare gives "98" +
            // 10000003 = "9810000003".
            String number = "98" + (10000000 + users);
            post(token, "/api/sms_code", obj("phone", number));
            JsonObject bind = obj("phone", number);
            // The verification code is read back from the server for the number it was just sent
            // to.
            bind.addProperty("code", server().smsCode(number));
            post(token, "/api/bind_phone", bind);
        }
        if (tasks) {
            // Two offers, each started before it is submitted with a screenshot name, which gives
            // the count of done offers the later gates look for.
            for (String no : new String[]{"T1001", "T1002"}) {
                post(token, "/api/task_start", obj("no", no));
                JsonObject submit = obj("no", no);
                submit.addProperty("img", "shot.png");
                post(token, "/api/task_submit", submit);
            }
        }
        AppTest.login(name);
        // Returns the uid of the user the app is now signed in as, read with the app's token.
        return server().userInfo(EEApp.EEAppCompanion.getToken()).get("uid").getAsInt();
    }

    /** MainActivity as the user opens it, on the cash-out tab once the server says it is not auditing. */
    static CashoutFragment openCashout(int uid) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the app has loaded this uid, so a user left from an earlier test is never
        // taken for this one.
        idleUntil(() -> {
            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            return info != null && info.getUid() == uid;
        });
        View tab = main.findViewById(R.id.tab3);
        idleUntil(() -> tab.getVisibility() == View.VISIBLE);
        tab.performClick();
        CashoutFragment page = null;
        // Scans the fragments added by tapping the tab; if more than one matches, the last one
        // wins.
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f instanceof CashoutFragment) page = (CashoutFragment) f;
        assertNotNull(page);
        CashoutFragment found = page;
        // The page counts as ready only when its amount list has rows, which every caller clicks
        // or reads.
        idleUntil(() -> {
            RecyclerView amounts = found.requireView().findViewById(R.id.recycleAmount);
            return amounts.getAdapter() != null && amounts.getAdapter().getItemCount() > 0;
        });
        return found;
    }

    /** Picks the first amount (the channel is picked as the list binds) and presses the bottom button. */
    static void withdraw(CashoutFragment page) {
        RecyclerView amounts = page.requireView().findViewById(R.id.recycleAmount);
        // A holder exists only once the row is laid out, so the test waits before clicking it.
        idleUntil(() -> amounts.findViewHolderForAdapterPosition(0) != null);
        amounts.findViewHolderForAdapterPosition(0).itemView.performClick();
        page.requireView().findViewById(R.id.tvBottom).performClick();
    }

    /** Clicks the channel at the position once the list shows it. */
    static void pickChannel(CashoutFragment page, int position) {
        RecyclerView channels = page.requireView().findViewById(R.id.recycleViewChannel);
        idleUntil(() -> channels.findViewHolderForAdapterPosition(position) != null);
        // Waits for the row to be bound before it is clicked, as withdraw does.
        channels.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Cashes out the first amount and opens the payee form that the program starts. */
    static DrawActivity payeeForm(CashoutFragment page) {
        withdraw(page);
        idleUntil(() -> started(page.requireActivity(), DrawActivity.class) != null);
        // Takes the intent from the queue and builds DrawActivity with it, so the form sees the
        // extras the page passed.
        return Robolectric.buildActivity(DrawActivity.class, shadowOf(page.requireActivity()).getNextStartedActivity()).setup().get();
    }

    /** The popup of the class laid over the activity's window, or null. */
    static <T extends View> T popup(Activity activity, Class<T> type) {
        return find(activity.getWindow().getDecorView(), type);
    }

    /**
     * Depth-first, parent before children; returns the first matching view that isShown, meaning
     * the view and all its ancestors are visible.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int k = 0; k < group.getChildCount(); k++) {
                T found = find(group.getChildAt(k), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The intent the activity started for the class, left for getNextStartedActivity, or null. */
    static Intent started(Activity activity, Class<? extends Activity> type) {
        // Peeks so that the intent stays queued for getNextStartedActivity; an intent with no
        // component yields null.
        Intent next = shadowOf(activity).peekNextStartedActivity();
        return next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName()) ? next : null;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Numbers stay JSON numbers, and any other value goes in as its String.valueOf text.
     */
    static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    /** A POST to the stand-in as another client of the same user; returns the reply's data. */
    static JsonObject post(String token, String path, JsonObject body) {
        // Fails with the whole reply as the message unless code is 200; if data is not an object,
        // an empty object is returned.
        JsonObject reply = AppTest.post(token, path, body.toString());
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data").isJsonObject() ? reply.getAsJsonObject("data") : new JsonObject();
    }
}
