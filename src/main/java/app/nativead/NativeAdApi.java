/*
 * Builds a signed request for native ads and sends it through ApiClient. The "data" part of the
 * response is parsed into a_2 for the listener.
 */
package app.nativead;

import android.text.TextUtils;

import app.core.ApiClient;
import core.Cancellable;
import app.core.GsonParser;
import app.core.LoadListener;
import app.core.SignedRequest;

public class NativeAdApi {
    public static Cancellable requestNativeAds(String zoneId, LoadListener<com.fenreria.sdk.a_2> listener) {
        // The base address comes from the fenreria.base system property, and the built-in default
        // is used when it is unset.
        SignedRequest request = new SignedRequest(System.getProperty("fenreria.base", "https://apia.fenreria.global") + "/advert/native").addParam("source", "self");
        if (!TextUtils.isEmpty(zoneId)) {
            // A zone id that is not an integer, e.g. "abc", just leaves out wid, and the request
            // still goes out.
            try { request.addIntParam("wid", Integer.parseInt(zoneId)); } catch (Exception ignored) {}
        }
        return ApiClient.request(request.getUrl(), request.getParams().toString(), new GsonParser<>(com.fenreria.sdk.a_2.class, new String[]{"data"}), listener);
    }
}
