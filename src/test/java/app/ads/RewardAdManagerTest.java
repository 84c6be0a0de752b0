package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonPrimitive;
import com.torbelor.app.AppTest;
import com.torbelor.app.R;
import com.torbelor.app.dialog.DialogPending;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** N3 to N6: the AppLovin MAX rewarded ads and banners where the app meets them. */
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
}
