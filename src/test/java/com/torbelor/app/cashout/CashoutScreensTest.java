/*
 * Screen tests for the earnings flows, run against the shared test server. They use CashoutTest
 * helpers to prepare a user, find popups, send requests and read recorded requests. Each test
 * builds activities by hand from the intents that earlier screens started, because Robolectric
 * only records those intents. The test then polls idleUntil until the UI or the server state shows
 * that the step is done. The server keeps the user's balance, phone and cards, so checks often
 * read the server after the UI acts.
 */
package com.torbelor.app.cashout;

import static com.torbelor.app.AppTest.idleUntil;
import static com.torbelor.app.AppTest.request;
import static com.torbelor.app.AppTest.server;
import static com.torbelor.app.cashout.CashoutTest.obj;
import static com.torbelor.app.cashout.CashoutTest.openCashout;
import static com.torbelor.app.cashout.CashoutTest.popup;
import static com.torbelor.app.cashout.CashoutTest.post;
import static com.torbelor.app.cashout.CashoutTest.prepare;
import static com.torbelor.app.cashout.CashoutTest.started;
import static com.torbelor.app.cashout.CashoutTest.withdraw;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.bean.DrawActBean;
import com.torbelor.app.bean.DrawItemBean;
import com.torbelor.app.bean.PayeeDocumentId;
import com.torbelor.app.bean.PayeeDocumentId2;
import com.torbelor.app.bean.PayeeDocumentType2;
import com.torbelor.app.bean.Relation;
import com.torbelor.app.bean.WithdrawInfo;
import com.torbelor.app.dialog.DialogBankDel;
import com.torbelor.app.dialog.DialogSmallAmountNew;
import com.torbelor.app.dialog.DialogTiXian2;
import com.torbelor.app.dialog.DialogVideoPlayed;
import com.torbelor.app.main.fragment.Tab1Fragment;
import com.torbelor.app.main.fragment.Tab3Fragment;
import com.torbelor.app.main.fragment.cashout.CashoutFragment;
import com.torbelor.app.ui.ActWithdrawHistory;
import com.torbelor.app.ui.AddBankCardActivity;
import com.torbelor.app.ui.AuthenticationActivity;
import com.torbelor.app.ui.CashAccountActivity;
import com.torbelor.app.ui.DrawActivity;
import com.torbelor.app.ui.video.ActVideoPlayer;
import com.torbelor.app.withdraw.WithDrawAct;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import popup.AlertDialogs;

/**
 * The earnings screens the home page opens (withdrawal proof from its banner, tutorial video from
 * its drawer), phone verification from the cash-out gate, and the old cash-out screens that
 * nothing in the program opens, started by the host (Tab3Fragment, WithDrawAct with
 * AddBankCardActivity and CashAccountActivity / DialogBankDel), and what the
 * payee form and the small cash-out popup show and hide.
 */
@RunWith(RobolectricTestRunner.class)
public class CashoutScreensTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void homeBannerOpensTheWithdrawalProofWithItsTotals() {
        MainActivity main = openHome(prepare(false, 0, false, false));
        View banner = main.findViewById(R.id.carouselView);
        // The banner gets its items after a load, so the test waits for an item before clicking.
        idleUntil(() -> firstItem(banner) != null);
        firstItem(banner).performClick();
        Intent intent = started(main, ActWithdrawHistory.class);
        assertNotNull(intent);

        ActWithdrawHistory history = Robolectric.buildActivity(ActWithdrawHistory.class, intent).setup().get();
        request("/api/tx_list");
        RecyclerView list = history.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // With this prepared user the withdrawal total reads "0", shown beside the rupee sign.
        assertEquals("0", CashoutTest.text(history.getWindow().getDecorView(), R.id.tvWithdrawAmount));
        assertEquals("₹", CashoutTest.text(history.getWindow().getDecorView(), R.id.tvMoneyFH));
    }

    @Test
    public void tutorialVideoFromTheDrawerPlaysToItsEndAndRewards() {
        MainActivity main = openHome(prepare(false, 0, false, false));
        String url = EEApp.EEAppCompanion.getUserInfo().getVideo_url();
        // Registers a 5000 ms duration for the user's video URL, so ShadowMediaPlayer can prepare
        // that source and play it to the end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(main, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Tab1Fragment home = fragment(main, Tab1Fragment.class);
        NavigationView drawer = home.requireView().findViewById(R.id.navigationView);
        drawer.getHeaderView(0).findViewById(R.id.tvVideoPlay).performClick();
        Intent intent = started(main, ActVideoPlayer.class);
        assertNotNull(intent);

        ActVideoPlayer player = Robolectric.buildActivity(ActVideoPlayer.class, intent).setup().get();
        idleUntil(() -> popup(player, DialogVideoPlayed.class) != null);
        // The video check is sent with flag 1 once playing ends.
        assertEquals("1", request("/api/user_video_check").param("flag"));
        // The reward shows up in the server's user record as a balance of 200.
        idleUntil(() -> server().userInfo(EEApp.EEAppCompanion.getToken()).get("balance").getAsInt() == 200);
    }

    @Test
    public void phoneVerificationSendsTheCodeAndBindsThePhone() {
        CashoutFragment page = openCashout(prepare(true, 50000, false, false));
        withdraw(page);
        // The cash-out gate sends this user to phone verification.
        idleUntil(() -> started(page.requireActivity(), AuthenticationActivity.class) != null);
        Intent intent = shadowOf(page.requireActivity()).getNextStartedActivity();
        AuthenticationActivity verify = Robolectric.buildActivity(AuthenticationActivity.class, intent).setup().get();

        ((EditText) verify.findViewById(R.id.phone)).setText("9876543210");
        verify.findViewById(R.id.send).performClick();
        request("/api/sms_code", "phone", "9876543210");
        ((EditText) verify.findViewById(R.id.vercode)).setText(server().smsCode("9876543210"));
        verify.findViewById(R.id.submit).performClick();
        idleUntil(verify::isFinishing);
        assertEquals("9876543210", server().userInfo(EEApp.EEAppCompanion.getToken()).get("phone").getAsString());
    }

    @Test
    public void oldCashoutTabListsTheOptionsOfThePickedBankType() {
        prepare(true, 0, false, false);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Tab3Fragment tab = Tab3Fragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        RecyclerView types = tab.requireView().findViewById(R.id.recycleType);
        RecyclerView options = tab.requireView().findViewById(R.id.recyclerView);
        // Waits for 5 bank types and 1 option, so both lists have loaded before the click.
        idleUntil(() -> types.getAdapter() != null && types.getAdapter().getItemCount() == 5
                && options.getAdapter().getItemCount() == 1);
        // The first pay_index request asks for type 2.
        assertEquals("2", request("/api/pay_index").param("type"));

        idleUntil(() -> types.findViewHolderForAdapterPosition(1) != null);
        // Picking the second bank type reloads the options with that wallet's name, and the
        // companion's type becomes 2.
        types.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bankCard).performClick();
        idleUntil(() -> "HDFC Bank".equals(server().last("/api/pay_index").param("wallet_name")));
        assertEquals(2, Tab3Fragment.Companion.getType());
    }

    @Test
    public void oldWithdrawScreenPaysToTheCardPickedInItsDialog() {
        prepare(true, 50000, true, false);
        // The card is bound before the screen opens, so the screen's list includes it.
        JsonObject card = bank("123456789012");
        WithDrawAct screen = Robolectric.buildActivity(WithDrawAct.class).setup().get();
        RecyclerView options = screen.findViewById(R.id.list);
        // Both the first option and the loaded balance must be present before the click.
        idleUntil(() -> options.findViewHolderForAdapterPosition(0) != null && EEApp.EEAppCompanion.getUserInfo() != null
                && EEApp.EEAppCompanion.getUserInfo().getBalance() == 50000);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();

        idleUntil(() -> popup(screen, DialogTiXian2.class) != null);
        popup(screen, DialogTiXian2.class).findViewById(R.id.ok).performClick();
        // The withdrawal names the card by the id from the bind response.
        assertEquals(card.get("id").getAsString(), request("/api/tixian").param("bank_id"));
        // Paying out all 50000 leaves the server balance at 0.
        idleUntil(() -> server().userInfo(EEApp.EEAppCompanion.getToken()).get("balance").getAsInt() == 0);
    }

    @Test
    public void bindingACardChecksTheIfscLengthAndSavesTheCard() {
        prepare(true, 50000, true, false);
        WithDrawAct screen = Robolectric.buildActivity(WithDrawAct.class).setup().get();
        RecyclerView options = screen.findViewById(R.id.list);
        idleUntil(() -> options.findViewHolderForAdapterPosition(0) != null && EEApp.EEAppCompanion.getUserInfo() != null
                && EEApp.EEAppCompanion.getUserInfo().getBalance() == 50000);
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> started(screen, AddBankCardActivity.class) != null);

        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        request("/api/get_bank_list");
        // Waits until a bank is chosen from the loaded list and the IFSC field is visible.
        idleUntil(() -> add.getBankId() != null && add.findViewById(R.id.ifsc).getVisibility() == View.VISIBLE);
        ((EditText) add.findViewById(R.id.vercode)).setText("123456789012");
        ((EditText) add.findViewById(R.id.realname)).setText("Asha Rao");
        ((EditText) add.findViewById(R.id.ifsc)).setText("SBIN0001");
        int before = server().requests.size();
        add.findViewById(R.id.submit).performClick();
        idleUntil(() -> true);
        // An 8-character IFSC must not send /api/user_bank_add. Only requests recorded after the
        // submit are checked.
        for (int k = before; k < server().requests.size(); k++) assertEquals(false, "/api/user_bank_add".equals(server().requests.get(k).path));

        ((EditText) add.findViewById(R.id.ifsc)).setText("SBIN0001234");
        add.findViewById(R.id.submit).performClick();
        assertEquals("SBIN0001234", request("/api/user_bank_add").param("IFSC"));
        idleUntil(add::isFinishing);
    }

    @Test
    public void cashAccountsFromTheWithdrawScreenRemoveTheCardPicked() {
        prepare(true, 0, false, false);
        JsonObject card = bank("123456789012");
        WithDrawAct screen = Robolectric.buildActivity(WithDrawAct.class).setup().get();
        screen.findViewById(R.id.edit).performClick();
        // The edit button opens the cash accounts list.
        Intent intent = started(screen, CashAccountActivity.class);
        assertNotNull(intent);

        CashAccountActivity accounts = Robolectric.buildActivity(CashAccountActivity.class, intent).setup().get();
        RecyclerView list = accounts.findViewById(R.id.recyclerView);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idleUntil(() -> popup(accounts, DialogBankDel.class) != null);
        popup(accounts, DialogBankDel.class).findViewById(R.id.tvRemove).performClick();
        // Removing the card sends the bound card's id. The list then empties and the dialog
        // closes.
        assertEquals(card.get("id").getAsString(), request("/api/user_bank_del").param("id"));
        idleUntil(() -> list.getAdapter().getItemCount() == 0);
        assertNull(popup(accounts, DialogBankDel.class));
    }

    @Test
    public void thePayeeFormHidesTheSecondDocumentRowAndSendsTheThirdDocumentTyped() {
        prepare(true, 50000, true, true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The second document shows only for a passport, and the spinner starts on "None".
        PayeeDocumentId2 passport = new PayeeDocumentId2("Passport", "Enter the passport number", "", new Relation("", "", List.of("Passport")));
        PayeeDocumentId pan = new PayeeDocumentId("PAN", "Enter PAN number", "", new Relation("", "", List.of("PAN")));
        PayeeDocumentId2 email = new PayeeDocumentId2("Email", "Enter your email", "", new Relation("", "", List.of()));
        // The second document type lists "None" first, so the passport row starts hidden.
        WithdrawInfo info = new WithdrawInfo(pan, passport, email, null, new PayeeDocumentType2("Second document", List.of("None", "Passport")), null, "W1", 1);
        DrawActivity.Companion.start(host, info, "Rs", "50", "50000", 1, "State Bank");
        DrawActivity form = Robolectric.buildActivity(DrawActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idleUntil(() -> form.findViewById(R.id.llDetailsTwo).getVisibility() == View.GONE);
        assertFalse(form.findViewById(R.id.tvNameTwo).isShown());
        assertFalse(form.findViewById(R.id.tvEditTwo).isShown());

        ((EditText) form.findViewById(R.id.etNumber)).setText("987654321077");
        ((EditText) form.findViewById(R.id.etName)).setText("Asha Rao");
        ((EditText) form.findViewById(R.id.tvEditOne)).setText("ABCDE1234F");
        ((EditText) form.findViewById(R.id.tvEditThree)).setText("asha@mail.invalid");
        form.findViewById(R.id.submit).performClick();
        // Picks the withdrawal request by its account number and checks that the third document
        // went out as typed.
        assertEquals("asha@mail.invalid", request("/api/tixian_v1", "pay_account", "987654321077").param("payee_documentId3"));
    }

    @Test
    public void theSmallCashoutPopupHidesTheCardsWithoutARewardAndBadgesADoneItemDone() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Two items go into the popup. The test expects the third reward and the fifth badge to be
        // hidden, and the first badge to read the cash_done string.
        DrawItemBean done = new DrawItemBean(0, "", 1, 0, 1, "T1001", 0, "100", 1, 0, 1, 0, "Rs");
        DrawItemBean undone = new DrawItemBean(0, "", 1, 0, 2, "T1002", 0, "1", 2, 0, 0, 0, "Rs");
        new AlertDialogs.PopupBuilder(host).setContent(new DialogSmallAmountNew(host, new DrawActBean(0, "Go", List.of(done, undone), "Finish 2 offers", 1, "Small cash-out"))).show();
        idleUntil(() -> popup(host, DialogSmallAmountNew.class) != null);
        DialogSmallAmountNew shown = popup(host, DialogSmallAmountNew.class);
        assertFalse(shown.findViewById(R.id.tvReward3).isShown());
        assertFalse(shown.findViewById(R.id.tvNum5).isShown());
        assertEquals(host.getString(R.string.cash_done), ((TextView) shown.findViewById(R.id.tvNum1)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** A bank card bound at the stand-in for the signed-in user, as BindBankDialog would bind it. */
    private static JsonObject bank(String account) {
        // Binds the card through the server with the signed-in token. The returned JSON carries
        // the id that tests compare against later requests.
        JsonObject add = obj("type", 2);
        add.addProperty("name", account);
        add.addProperty("bank", "3");
        add.addProperty("real_name", "Asha Rao");
        add.addProperty("IFSC", "SBIN0001234");
        return post(EEApp.EEAppCompanion.getToken(), "/api/user_bank_add", add);
    }

    /** MainActivity on its home page once the user is loaded and the server says it is not auditing. */
    private static MainActivity openHome(int uid) {
        // Waits for the user with the given uid and for tab3 to become visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> EEApp.EEAppCompanion.getUserInfo() != null && EEApp.EEAppCompanion.getUserInfo().getUid() == uid
                && main.findViewById(R.id.tab3).getVisibility() == View.VISIBLE);
        return main;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type. When there is none, the AssertionError
        // fails the test with the type's name.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The first page the banner shows, or null before it has one. */
    private static View firstItem(View banner) {
        // Position 1 is tried before position 0, and null means neither holder is laid out yet.
        // Any other ViewGroup is searched depth first for the first such item.
        if (banner instanceof RecyclerView) {
            RecyclerView.ViewHolder holder = ((RecyclerView) banner).findViewHolderForAdapterPosition(1);
            if (holder == null) holder = ((RecyclerView) banner).findViewHolderForAdapterPosition(0);
            return holder == null ? null : holder.itemView;
        }
        if (banner instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) banner;
            for (int k = 0; k < group.getChildCount(); k++) {
                View found = firstItem(group.getChildAt(k));
                if (found != null) return found;
            }
        }
        return null;
    }
}
