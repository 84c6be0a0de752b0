/*
 * Builds query requests to the ad service for four kinds of content (SDK ads, landing pages, popup
 * banners and interactive ads) and hands each to ApiClient.send, which returns a Cancellable2 and
 * reports back through the given LoadListener. Every method reads the app key and secret from the
 * SdkManager config, fills a SignedRequest with the same set of common parameters, optionally adds
 * an integer widgetId, then sends it with the secret and a GsonParser for its response class. The
 * methods differ only in endpoint path and response type, so a change to the shared parameters has
 * to be made in all four.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.fenreria.sdk.interactive.bean.RandomInteractiveAdBean;

import core.SdkManager;
import fenreria.sdk.SdkState;
import app.core.AdResponse;
import model.LandingPageResponse;
import app.data.PopupBannerResponse;

public class AdRequests {
    /**
     * The API host; the system property "adservice.base" points it elsewhere (a local stand-in).
     */
    public static String base() {
        // The property is read on every call, so setting it later redirects every request built
        // after that point.
        return System.getProperty("adservice.base", "https://api.service.example");
    }

    /**
     * Requests the SDK ad list from /api/ig/sdk/query and parses the body into an AdResponse.
     */
    public static Cancellable2 querySdkAds(Context context, String widgetId, LoadListener<AdResponse> loadListener) {
        String appKey = SdkManager.getInstance().getConfig().getAppKey();
        String appSecret = SdkManager.getInstance().getConfig().getAppSecret();
        // An empty key or secret is only logged; the request is still built and sent with the
        // empty values.
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("FenreRia", "error: appKey or appSecret is empty");
        }
        SignedRequest signedRequest = new SignedRequest(base() + "/api/ig/sdk/query");
        signedRequest.add("appKey", appKey);
        // A fresh six-character nonce and the current time in milliseconds are added on each call,
        // so no two requests carry the same pair.
        signedRequest.add("nonce", ConnectionUtils.randomString(6));
        signedRequest.add("timestamp", System.currentTimeMillis());
        // The device id and advertiserId parameters both take SdkState.advertiserId, so they
        // always hold the same value.
        signedRequest.add("deviceId", SdkState.advertiserId);
        signedRequest.add("network", ConnectionUtils.getNetworkTypeName(context));
        signedRequest.add("sdkVersion", "2.1");
        signedRequest.add("advertiserId", SdkState.advertiserId);
        // widgetId is sent only when it is non-empty and parses as an int: "12" becomes 12, while
        // "abc" throws inside parseInt, is caught, and the parameter is left out.
        if (!TextUtils.isEmpty(widgetId)) {
            try {
                signedRequest.add("widgetId", Integer.parseInt(widgetId));
            } catch (Exception e) {
            }
        }
        // The secret goes to ApiClient.send alongside the URL and parameters rather than into the
        // parameter list.
        return ApiClient.send(signedRequest.getUrl(), signedRequest.getParams(), appSecret, new GsonParser<>(AdResponse.class), loadListener);
    }

    /**
     * Same flow as querySdkAds, but against /api/ig/sdk/lp/query, with the body parsed into a
     * LandingPageResponse.
     */
    public static Cancellable2 queryLandingPage(Context context, String widgetId, LoadListener<LandingPageResponse> loadListener) {
        String appKey = SdkManager.getInstance().getConfig().getAppKey();
        String appSecret = SdkManager.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("FenreRia", "error: appKey or appSecret is empty");
        }
        SignedRequest signedRequest = new SignedRequest(base() + "/api/ig/sdk/lp/query");
        signedRequest.add("appKey", appKey);
        signedRequest.add("nonce", ConnectionUtils.randomString(6));
        signedRequest.add("timestamp", System.currentTimeMillis());
        signedRequest.add("deviceId", SdkState.advertiserId);
        signedRequest.add("network", ConnectionUtils.getNetworkTypeName(context));
        signedRequest.add("sdkVersion", "2.1");
        signedRequest.add("advertiserId", SdkState.advertiserId);
        if (!TextUtils.isEmpty(widgetId)) {
            try {
                signedRequest.add("widgetId", Integer.parseInt(widgetId));
            } catch (Exception e) {
            }
        }
        return ApiClient.send(signedRequest.getUrl(), signedRequest.getParams(), appSecret, new GsonParser<>(LandingPageResponse.class), loadListener);
    }

    /**
     * Same flow as querySdkAds, but against /api/ig/sdk/popupbanner/query, with the body parsed
     * into a PopupBannerResponse.
     */
    public static Cancellable2 queryPopupBanner(Context context, String widgetId, LoadListener<PopupBannerResponse> loadListener) {
        String appKey = SdkManager.getInstance().getConfig().getAppKey();
        String appSecret = SdkManager.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("FenreRia", "error: appKey or appSecret is empty");
        }
        SignedRequest signedRequest = new SignedRequest(base() + "/api/ig/sdk/popupbanner/query");
        signedRequest.add("appKey", appKey);
        signedRequest.add("nonce", ConnectionUtils.randomString(6));
        signedRequest.add("timestamp", System.currentTimeMillis());
        signedRequest.add("deviceId", SdkState.advertiserId);
        signedRequest.add("network", ConnectionUtils.getNetworkTypeName(context));
        signedRequest.add("sdkVersion", "2.1");
        signedRequest.add("advertiserId", SdkState.advertiserId);
        if (!TextUtils.isEmpty(widgetId)) {
            try {
                signedRequest.add("widgetId", Integer.parseInt(widgetId));
            } catch (Exception e) {
            }
        }
        return ApiClient.send(signedRequest.getUrl(), signedRequest.getParams(), appSecret, new GsonParser<>(PopupBannerResponse.class), loadListener);
    }

    /**
     * Same flow as querySdkAds, but against the /api/ig/sdk/query/v2 endpoint, with the body
     * parsed into a RandomInteractiveAdBean.
     */
    public static Cancellable2 queryInteractiveAds(Context context, String widgetId, LoadListener<RandomInteractiveAdBean> loadListener) {
        String appKey = SdkManager.getInstance().getConfig().getAppKey();
        String appSecret = SdkManager.getInstance().getConfig().getAppSecret();
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            Log.e("FenreRia", "error: appKey or appSecret is empty");
        }
        SignedRequest signedRequest = new SignedRequest(base() + "/api/ig/sdk/query/v2");
        signedRequest.add("appKey", appKey);
        signedRequest.add("nonce", ConnectionUtils.randomString(6));
        signedRequest.add("timestamp", System.currentTimeMillis());
        signedRequest.add("deviceId", SdkState.advertiserId);
        signedRequest.add("network", ConnectionUtils.getNetworkTypeName(context));
        signedRequest.add("sdkVersion", "2.1");
        signedRequest.add("advertiserId", SdkState.advertiserId);
        if (!TextUtils.isEmpty(widgetId)) {
            try {
                signedRequest.add("widgetId", Integer.parseInt(widgetId));
            } catch (Exception e) {
            }
        }
        return ApiClient.send(signedRequest.getUrl(), signedRequest.getParams(), appSecret, new GsonParser<>(RandomInteractiveAdBean.class), loadListener);
    }
}
