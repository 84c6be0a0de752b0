package com.jalvivik.ok.gp.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.jalvivik.ok.gp.OkSpinWebActivity;
import com.torbelor.app.AppTest;

import java.io.File;

import app.ads.ListenerHolder;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The page of an OkSpin placement saves files through the bridge and hears back by its callback. */
@RunWith(RobolectricTestRunner.class)
public class JsMediationInterfaceTest {

    @Test
    public void placementPageSavesFilesThroughTheBridge() throws Exception {
        String fileUrl = AppTest.server().baseUrl() + "/okspin/banner.json";
        Application app = RuntimeEnvironment.getApplication();
        // Idles until open returns true. Opening the placement starts the page activity, whose
        // intent is taken next.
        AppTest.idleUntil(() -> ListenerHolder.open("OKSPIN_PLACEMENT_ID"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        OkSpinWebActivity page = Robolectric.buildActivity(OkSpinWebActivity.class, intent).setup().get();
        JsMediationInterface bridge = (JsMediationInterface) shadowOf(page.webView).getJavascriptInterface(OkSpinWebActivity.BRIDGE_NAME);

        bridge.executeM("{\"cb\":\"onSaved\",\"data\":{\"m\":\"saveFiles\",\"param\":{\"files\":[{\"url\":\"" + fileUrl + "\",\"name\":\"banner.json\"}]}}}");
        // String.valueOf turns the null result into "null" before any script has run, so the check
        // never throws while it polls.
        AppTest.idleUntil(() -> String.valueOf(shadowOf(page.webView).getLastEvaluatedJavascript()).startsWith("onSaved("));
        String js = shadowOf(page.webView).getLastEvaluatedJavascript();
        // The reply is cut out of the call: for onSaved({"code":0,...}), the prefix and the last
        // character are removed, which leaves the JSON object.
        JSONObject reply = new JSONObject(js.substring("onSaved(".length(), js.length() - 1));
        assertEquals(0, reply.getInt("code"));
        File saved = new File(reply.getJSONArray("data").getString(0));
        assertEquals("banner.json", saved.getName());
        assertTrue(saved.length() > 0);
    }
}
