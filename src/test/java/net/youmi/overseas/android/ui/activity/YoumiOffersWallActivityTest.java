/*
 * Opens the YouMi offers wall through YouMiSdk.openWall and builds the started activity from the
 * intent the app shadow holds. It checks that a /wall/device request carries the package name and
 * that three tasks load, with their title shown and the empty view hidden. Tapping the first task
 * opens a RewardDialog with the offer's name and points. Its last control then starts
 * YoumiWebActivity with the offer address in the "url" extra.
 */
package net.youmi.overseas.android.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import app.ads.YouMiSdk;

import com.torbelor.app.AppTest;

import dialog.RewardDialog;

import net.youmi.overseas.android.base.YoumiWebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.ApiServer;

/** YouMi's wall, as YouMiSdk.openWall opens it, lists the service's offers and opens one. */
@RunWith(RobolectricTestRunner.class)
public class YoumiOffersWallActivityTest {

    @BeforeClass
    public static void server() {
        // The wall reads its service address from the youmi.base property, so it is set once
        // before any test runs.
        System.setProperty("youmi.base", AppTest.server().baseUrl());
    }

    @Test
    public void wallListsOffersAndOpensTheTappedOne() {
        Application app = RuntimeEnvironment.getApplication();
        YouMiSdk.getInstance().openWall(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        YoumiOffersWallActivity act = Robolectric.buildActivity(YoumiOffersWallActivity.class, intent).setup().get();

        ApiServer.Request device = AppTest.request("/wall/device");
        assertEquals(app.getPackageName(), device.param("package"));
        AppTest.idleUntil(() -> act.tasks.size() == 3);
        assertEquals("Earn 2000", act.titleView.getText().toString());
        assertEquals(View.GONE, act.emptyView.getVisibility());

        // The list is measured and laid out by hand at 1080 by 1920, so that
        // findViewHolderForAdapterPosition(0) has a row to return.
        act.taskList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        act.taskList.layout(0, 0, 1080, 1920);
        act.taskList.findViewHolderForAdapterPosition(0).itemView.performClick();
        RewardDialog dialog = (RewardDialog) ShadowDialog.getLatestDialog();
        assertEquals("Play Tile Quest to level 10", dialog.nameView.getText().toString());
        assertEquals("+1200", dialog.pointView.getText().toString());
        ViewGroup content = (ViewGroup) dialog.nameView.getParent();
        // The last child of the dialog's content group is the control tapped to open the offer.
        content.getChildAt(content.getChildCount() - 1).performClick();

        Intent offer = shadowOf(app).getNextStartedActivity();
        assertEquals(YoumiWebActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("https://offers.invalid/ym/1", offer.getStringExtra("url"));
    }
}
