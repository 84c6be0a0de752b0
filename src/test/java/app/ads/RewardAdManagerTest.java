package app.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonPrimitive;
import com.torbelor.app.AppTest;
import com.torbelor.app.MainActivity;
import com.torbelor.app.R;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.dialog.DialogPending;
import com.torbelor.app.hybrid.HybridJsBridge;
import com.torbelor.app.kit.SPUtils;
import com.torbelor.app.main.fragment.TabHybridFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AppLovin MAX rewarded ads and banners where the app meets them. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdManagerTest {

    @BeforeClass
    public static void server() {
        AppTest.server();
    }

    @Before
    public void freshManager() {
        // The manager reads "auditing" when it is made; each test starts from the app's own state.
        RewardAdManager.instance = null;
    }

    @Test
    public void pendingCoinClaimCreditsTheCoinsAfterTheAd() {
        String token = AppTest.login("pending-coins");
        AppTest.server().setUserField(token, "pending_balance", new JsonPrimitive(300));
        int before = AppTest.server().userInfo(token).get("balance").getAsInt();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        DialogPending.Companion.show(host, 300, 1, 50);
        AppTest.idleUntil(() -> host.getWindow().getDecorView().findViewById(R.id.tvReceive) != null);
        host.getWindow().getDecorView().findViewById(R.id.tvReceive).performClick();

        // While auditing (the default) the ad answers success at once: the popup closes and the coins are claimed.
        AppTest.request("/api/user_pending_balance");
        AppTest.idleUntil(() -> AppTest.server().userInfo(token).get("balance").getAsInt() == before + 300);
        AppTest.idleUntil(() -> host.getWindow().getDecorView().findViewById(R.id.tvReceive) == null);
        assertEquals(0, AppTest.server().userInfo(token).get("pending_balance").getAsInt());
    }

    @Test
    public void webPagesRewardedAdReportsToThePage() {
        AppTest.login("web-ad");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabHybridFragment web = (TabHybridFragment) main.getFragments().get(1);
        // The server's check_version_flag (0) ends auditing, so the real MAX ad is asked for.
        AppTest.idleUntil(() -> web.binding != null && EEApp.EEAppCompanion.getUserInfo() != null
                && Integer.valueOf(0).equals(SPUtils.get(RuntimeEnvironment.getApplication(), "auditing", 1)));
        HybridJsBridge bridge = (HybridJsBridge) shadowOf(web.binding.webView).getJavascriptInterface("sonic");
        bridge.showRewardAd(1);
        // MAX fills no ad here; its load failure reaches the page as userReward status -1.
        AppTest.idleUntil(() -> "javascript:userReward({type:5,status:-1})".equals(
                shadowOf(web.binding.webView).getLastEvaluatedJavascript()));
    }
}
