/*
 * Builds and sends the SDK init request: SignedRequest collects the parameters, and ApiClient
 * sends them, parses the reply into PublisherInfo for the listener and returns a handle that can
 * cancel the call.
 */
package app.core;

import android.os.Build;

import java.util.Locale;

public class SdkInitRequester {
    public static Cancellable2 requestInit(String appKey, String uuid, String deviceId, LoadListener<PublisherInfo> listener) {
        // The base URL can be overridden with the "adsdk.base" system property.
        String apiUrl = System.getProperty("adsdk.base", "https://api.adsdk.example") + "/api/ig/sdk/init";
        SignedRequest request = new SignedRequest(apiUrl);
        request.addParam("appKey", appKey);
        // Six random alphanumeric characters from ConnectionUtils.randomString.
        request.addParam("nonce", ConnectionUtils.randomString(6));
        request.addParam("timestamp", System.currentTimeMillis());
        request.addParam("deviceId", deviceId);
        request.addParam("sdkVersion", "2.1");
        // deviceId is sent both as deviceId and as advertiserId.
        request.addParam("advertiserId", deviceId);
        request.addParam("os", "android_" + Build.VERSION.RELEASE);
        request.addParam("language", Locale.getDefault().getLanguage());

        return ApiClient.request(request.getUrl(), request.getParams(), uuid, new GsonParser<>(PublisherInfo.class), listener);
    }
}
