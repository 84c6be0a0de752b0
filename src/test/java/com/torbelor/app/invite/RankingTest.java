package com.torbelor.app.invite;

import static com.torbelor.app.AppTest.idleUntil;
import static com.torbelor.app.AppTest.server;
import static com.torbelor.app.invite.Screens.DEMO;
import static com.torbelor.app.invite.Screens.awaitPopup;
import static com.torbelor.app.invite.Screens.awaitRequest;
import static com.torbelor.app.invite.Screens.follow;
import static com.torbelor.app.invite.Screens.host;
import static com.torbelor.app.invite.Screens.openMain;
import static com.torbelor.app.invite.Screens.page;
import static com.torbelor.app.invite.Screens.rows;
import static com.torbelor.app.invite.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.dialog.DialogInviteVersionBottomA;
import com.torbelor.app.hybrid.HybridJsBridge;
import com.torbelor.app.hybrid.OtherWebAct;
import com.torbelor.app.main.fragment.Tab1Fragment;
import com.torbelor.app.main.fragment.ranking.Fragment1;
import com.torbelor.app.main.fragment.ranking.RankingAct;
import com.torbelor.app.main.fragment.ranking.RankingFragment;
import com.torbelor.app.ui.RankingPastRecord;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The ranking jobs, from the home tab's cards, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    /** The home tab (page 2) of the seeded user's main screen. */
    private static Tab1Fragment openHome() {
        MainActivity main = openMain(DEMO);
        main.findViewById(R.id.tab5).performClick();
        return page(main, Tab1Fragment.class);
    }

    private static RecyclerView board(RankingAct act) {
        RecyclerView list = act.findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null);
        return rows(list, list.getAdapter().getItemCount());
    }

    /** The leaderboard card opens the leaderboard: the offer ranking first, the invite ranking on the third tab. */
    @Test
    public void leaderboardShowsOfferAndInviteRankings() {
        Tab1Fragment home = openHome();
        home.requireView().findViewById(R.id.llLeaderboard).performClick();
        RankingAct act = follow(home.requireActivity(), RankingAct.class);
        awaitRequest("/api/ranking", "type", "1");
        idleUntil(() -> "Priya".equals(text(board(act), 0, R.id.tvNickname)));
        // The first tab shows type 1's list, under that type's name.
        idleUntil(() -> "Daily".equals(text(act.findViewById(R.id.tvRankType1))));

        act.findViewById(R.id.tvRankType3).performClick();
        awaitRequest("/api/share_ranking", "type", "3");
        idleUntil(() -> "Arjun".equals(text(board(act), 0, R.id.tvNickname)));
        // The first row's medal of the first tab is gone.
        assertNull(board(act).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon).getBackground());
    }

    /**
     * The second tab, chosen before the first tab's list came, lists its own; pulled down while
     * offline, the leaderboard stops refreshing and shows the error view.
     */
    @Test
    public void earlySecondTabAndOfflineRefresh() {
        AppTest.login(DEMO);
        ActivityController<RankingAct> screen = Robolectric.buildActivity(RankingAct.class).create();
        // The types, asked for at creation, come; the lists they ask for next do not, as the app
        // is offline by then.
        String base = System.getProperty("torbelor.baseUrl");
        String offline = "http://127.0.0.1:9";
        System.setProperty("torbelor.baseUrl", offline);
        try {
            RankingAct act = screen.start().resume().visible().get();
            idleUntil(() -> "Weekly".equals(text(act.findViewById(R.id.tvRankType2))));
            System.setProperty("torbelor.baseUrl", base);
            act.findViewById(R.id.tvRankType2).performClick();
            idleUntil(() -> "Kiran".equals(text(board(act), 0, R.id.tvNickname)));

            SmartRefreshLayout refresh = act.findViewById(R.id.refresh);
            System.setProperty("torbelor.baseUrl", offline);
            refresh.autoRefresh();
            idleUntil(() -> act.findViewById(R.id.networkError).getVisibility() == android.view.View.VISIBLE);
            idleUntil(() -> refresh.getState() == RefreshState.None);
        } finally {
            System.setProperty("torbelor.baseUrl", base);
        }
    }

    /** "previous" opens the past winners of the tab chosen. */
    @Test
    public void pastRecordsAreThoseOfTheChosenTab() {
        Tab1Fragment home = openHome();
        home.requireView().findViewById(R.id.llLeaderboard).performClick();
        RankingAct act = follow(home.requireActivity(), RankingAct.class);
        // The second type's name shows once the types have arrived.
        idleUntil(() -> "Weekly".equals(text(act.findViewById(R.id.tvRankType2))));
        act.findViewById(R.id.tvRankType2).performClick();
        act.findViewById(R.id.tvPrevious).performClick();

        RankingPastRecord past = follow(act, RankingPastRecord.class);
        awaitRequest("/api/get_ranking_histroy", "type", "2");
        assertEquals("Kiran", text(rows(past.findViewById(R.id.recyclerView), 1), 0, R.id.tvNickname));
    }

    /** The ranking card opens the H5 ranking; the page's share goes to the share sheet. */
    @Test
    public void rankingPageSharesThroughTheShareSheet() {
        Tab1Fragment home = openHome();
        idleUntil(() -> home.requireView().findViewById(R.id.imgRanking).hasOnClickListeners());
        home.requireView().findViewById(R.id.imgRanking).performClick();
        OtherWebAct web = follow(home.requireActivity(), OtherWebAct.class);
        WebView view = web.findViewById(R.id.webView);
        idleUntil(() -> shadowOf(view).getLastLoadedUrl() != null);
        assertTrue(shadowOf(view).getLastLoadedUrl().endsWith("/index.html#/ranking"));

        ((HybridJsBridge) shadowOf(view).getJavascriptInterface("sonic")).share("Join me on the ranking");
        awaitPopup(web, DialogInviteVersionBottomA.class).findViewById(R.id.appCompatImageView4).performClick();
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Join me on the ranking", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The ranking page that nothing opens draws the same ranking; its first tab page asks for type 1. */
    @Test
    public void duplicateRankingPagesAskForTheirType() {
        RankingFragment ranking = host(DEMO, new RankingFragment());
        RecyclerView list = ranking.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter() != null);
        idleUntil(() -> "Priya".equals(text(rows(list, list.getAdapter().getItemCount()), 0, R.id.tvNickname)));

        host(DEMO, new Fragment1());
        awaitRequest("/api/get_ranking_histroy", "type", "1");
        awaitRequest("/api/share_ranking", "type", "1");
    }
}
