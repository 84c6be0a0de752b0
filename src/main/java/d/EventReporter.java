package d;

import android.net.Uri;
import android.util.Log;

import app.core.HttpClient2;

/**
 * Reports GalveDex placement events to its server, in the background. baseUrl is the server; the
 * system property "galvedex.base" points it elsewhere (a local stand-in).
 */
public class EventReporter {
    public static String baseUrl = System.getProperty("galvedex.base", "https://ads.example");

    public static void reportEvent(String sk, String orientation, String event, String gaid) {
        final String url = Uri.parse(baseUrl + "/event").buildUpon()
                .appendQueryParameter("sk", sk)
                .appendQueryParameter("orientation", orientation)
                .appendQueryParameter("event", event)
                .appendQueryParameter("lzdid", gaid)
                .build().toString();
        new Thread(() -> {
            try {
                new HttpClient2.HttpRequestBuilder(url).build().executeForString();
            } catch (Exception e) {
                Log.e("GalveDexSDK", "report event error", e);
            }
        }).start();
    }
}
