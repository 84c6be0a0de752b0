/*
 * Bridges JavaScript in a WebView to Java: executeM parses a JSON message, takes the method name
 * from data.m and the callback name from cb, and onDispatchMethod finds a public static method of
 * this class by reflection and invokes it. Results return by evaluating a script of the form
 * callbackName(json), carrying code 0 and data on success or code -1 on failure. Callback names
 * must match a dotted-identifier pattern before any script is built.
 */
package com.jalvivik.ok.gp.web;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.jalvivik.ok.gp.code.FileSaver;
import com.jalvivik.ok.gp.utils.AppConfig;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsMediationInterface {

    public static final String TAG = "JsMediationInterface";

    /**
     * WebView that executeM hands to dispatched methods; fixed at construction.
     */
    private final WebView mWebView;

    public JsMediationInterface(WebView webView) {
        mWebView = webView;
    }

    /**
     * Accepts only dotted identifier paths such as window.app.done, so the callback part of the
     * script cannot hold other expressions; alert(1) fails on its parentheses.
     */
    private static boolean isCallbackName(String name) {
        return name != null && name.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
    }

    public static void invokeFailed(WebView webView, String callbackId) {
        if (TextUtils.isEmpty(callbackId)) {
            if (AppConfig.Singleton.isDebug())
                Log.i("OkSpin", TAG + " invokeJSCallback -- no callbackId provided");
            return;
        }
        if (!isCallbackName(callbackId)) {
            if (AppConfig.Singleton.isDebug())
                Log.e("OkSpin", TAG + " invokeJSCallback -- invalid callbackId");
            return;
        }

        try {
            JSONObject response = new JSONObject();
            response.put("code", -1);
            // With callbackId app.done this yields app.done({"code":-1}).
            final String script = String.format("%s(%s)", callbackId, response);
            if (webView != null) {
                JsExecutor.evaluate(webView, script);
            } else {
                if (AppConfig.Singleton.isDebug())
                    Log.e("OkSpin", TAG + " No available WebView to execute js");
            }
        } catch (Exception e) {
            if (AppConfig.Singleton.isDebug())
                Log.e("OkSpin", TAG + " Exception in callback to JS: " + e);
            e.printStackTrace();
        }
    }

    public static void invokeJSCallback(WebView webView, String cbId, String params) {
        if (!isCallbackName(cbId)) {
            if (AppConfig.Singleton.isDebug())
                Log.e("OkSpin", TAG + " invokeJSCallback -- invalid callbackId");
            return;
        }
        final String script = String.format("%s(%s)", cbId, params);
        if (webView != null) {
            JsExecutor.evaluate(webView, script);
        } else {
            if (AppConfig.Singleton.isDebug())
                Log.e("OkSpin", TAG + " No available WebView to execute js");
        }
    }

    public static void invokeSuccess(WebView webView, String callbackId, Object data) {
        if (TextUtils.isEmpty(callbackId)) {
            if (AppConfig.Singleton.isDebug())
                Log.i("OkSpin", TAG + " invokeJSCallback -- no callbackId provided");
            return;
        }

        try {
            JSONObject response = new JSONObject();
            response.put("code", 0);
            response.put("data", data);
            // The name check happens inside invokeJSCallback, so a non-empty but malformed name is
            // logged and dropped there.
            invokeJSCallback(webView, callbackId, response.toString());
        } catch (Exception e) {
            if (AppConfig.Singleton.isDebug())
                Log.e("OkSpin", TAG + " Exception in callback to JS: " + e);
        }
    }

    public static void onDispatchMethod(final WebView webView, String functionName, JSONObject message) {
        String callbackId = null;
        try {
            // optString gives an empty string when cb is absent, so a later failure reaches
            // invokeFailed, which then only logs and returns.
            callbackId = message.optString("cb");
            final JSONObject data = message.optJSONObject("data");
            // Only public methods taking (WebView, JSONObject, String) match; of the methods here
            // that is saveFiles alone. An unknown name throws and is answered through
            // invokeFailed.
            final Method interfaceMethod = JsMediationInterface.class.getMethod(functionName, WebView.class, JSONObject.class, String.class);

            if (AppConfig.Singleton.isDebug())
                Log.i("OkSpin", TAG + " Dispatching method: " + interfaceMethod + " with data= " + data + "; callbackID= " + callbackId);
            // Null receiver since targets are static; exceptions thrown inside the target arrive
            // wrapped and are caught below too.
            interfaceMethod.invoke(null, webView, data, callbackId);
        } catch (Throwable e) {
            e.printStackTrace();
            invokeFailed(webView, callbackId);
        }
    }

    public static void saveFiles(final WebView webView, JSONObject params, final String callbackId) {
        // Arguments sit under param inside the dispatched data, e.g.
        // {"m":"saveFiles","param":{"files":[...]}}.
        params = params.optJSONObject("param");
        final JSONArray files = params.optJSONArray("files");
        FileSaver.saveAll(files, result -> {
            // A null result from FileSaver means failure; any other result is returned as data
            // with code 0.
            if (result == null) {
                invokeFailed(webView, callbackId);
                return;
            }
            invokeSuccess(webView, callbackId, result);
        });
    }

    @JavascriptInterface
    public void executeM(String params) {
        try {
            if (AppConfig.Singleton.isDebug())
                Log.i("OkSpin", TAG + " executeMethod params: " + params);
            // The whole message goes on, not just data, because onDispatchMethod reads cb from the
            // top level; a parse error or missing data is only printed and no callback is sent.
            JSONObject message = new JSONObject(params);
            JSONObject data = message.optJSONObject("data");
            String method = data.optString("m");

            if (AppConfig.Singleton.isDebug())
                Log.i("OkSpin", TAG + " dispatchMethod method: " + method);
            onDispatchMethod(mWebView, method, message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
