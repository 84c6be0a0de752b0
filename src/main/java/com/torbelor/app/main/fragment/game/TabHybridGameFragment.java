/*
 * Hosts a web game page in a WebView with native balance, pending-coin and cash-out controls
 * around it, loading the page through a Sonic session when one can be created and loading it
 * directly otherwise. onViewCreated builds the URL from the app's target URL and token, creates
 * the process-wide Sonic engine if needed, and binds a session client. It then routes WebView
 * resource requests to that session and exposes a JavaScript bridge named "sonic". EventBus
 * subscribers push native results into the page by evaluating JavaScript functions such as
 * updateTask, updateArea, userReward, callback and confirmCallback, and refresh the balance views.
 * The binding created in onCreateView is shared by every handler, and onDestroyView drops the
 * session and destroys the WebView. AssetSonicConnection serves a bundled asset file as a Sonic
 * connection with a fixed successful response.
 */
package com.torbelor.app.main.fragment.game;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbelor.app.R;
import com.torbelor.app.api.Net;
import com.torbelor.app.base.EEApp;
import com.torbelor.app.base.KtBaseFragment;
import com.torbelor.app.bean.UserInfo;
import com.torbelor.app.databinding.TabHybridGameBinding;
import com.torbelor.app.dialog.DialogPending;
import com.torbelor.app.dialog.DialogPendingExplanation;
import com.torbelor.app.hybrid.HybridJsBridge;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;

import f9.d_2;

import fenreria.sdk.AdError;
import fenreria.sdk.Identifiable;
import app.ads.RewardAdManager;
import app.device.CoinAnimator;
import rewarded.RewardedVideoAd;
import app.rewardedvideo.RewardedVideoListener;
import tracking.BehaviorTracker;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.AppLog;

import event.AdEvent;
import event.AreaRefreshEvent;
import event.CoinsCollectedEvent;
import event.ConfirmEvent;
import event.DrawEvent;
import event.HybridCallbackEvent;
import event.HybridRefreshEvent;
import event.LoadUrlEvent;
import event.PendingCoinEvent;
import event.ShareEvent;

import sonic.HybridSessionClient;
import sonic.HybridSonicRuntime;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TabHybridGameFragment extends KtBaseFragment {


    /**
     * Target URL plus a token query parameter; set in onViewCreated and refreshGameUrl.
     * LoadUrlEvent loads other pages without changing it, so a later refresh returns to this URL.
     */
    public String gameUrl;


    /**
     * Set in onCreateView; the event handlers and WebView callbacks dereference it, and only
     * updateBalance checks it for null first.
     */
    public TabHybridGameBinding binding;


    /**
     * Null when createSession returned null or after onDestroyView; the WebView callbacks check it
     * before routing to the session.
     */
    public SonicSession sonicSession;
    public int sessionMode = 1;

    public String logTag = "TabHybridFragment";

    public int eventCount = 0;


    //刷新url
    private void refreshGameUrl(View v) {
        // Rebuilt from the current token rather than reusing gameUrl, so a token changed since the
        // first load is picked up. The page loads directly on the WebView, not through the Sonic
        // session.
        gameUrl = EEApp.EEAppCompanion.getTargetUrl() + "?token=" + EEApp.EEAppCompanion.getToken();
        binding.webView.loadUrl(gameUrl);
    }

    //显示待入账余额的dialog
    private void showPendingDialog(View v) {

        // Nothing is shown when no user info is loaded; a pending balance above 0 opens the amount
        // dialog, while 0 or less opens the explanation dialog.
        UserInfo userInfo = EEApp.EEAppCompanion.getUserInfo();
        if (userInfo != null) {
            if (userInfo.getPending_balance() > 0) {
                DialogPending.Companion.show(requireActivity(), userInfo.getPending_balance(), 1, userInfo.getTask_ad_reward());
            } else {
                DialogPendingExplanation.Companion.show(requireActivity(), userInfo.getTask_ad_reward());
            }
        }

    }

    //cashout
    private void onCashOutClick(View v) {

        // Reports the behavior, logs an analytics event with an empty bundle, then posts a
        // DrawEvent for a subscriber elsewhere to handle.
        Net.INSTANCE.behavior(126);
        Bundle params = new Bundle();
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Money126", params);

        EventBus.getDefault().post(new DrawEvent(3));
    }

    @d_2
    public static Fragment newInstance() {

        // No arguments bundle is set; everything the view needs is read from EEApp when the view
        // is created.
        TabHybridGameFragment fragment = new TabHybridGameFragment();
        return fragment;
    }

    public final void requestPendingCoin() {
        Net.INSTANCE.getPendingCoin();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The root is inflated without being attached to the container and is returned for the
        // fragment system to attach.
        binding = TabHybridGameBinding.inflate(getLayoutInflater());

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(HybridRefreshEvent t) {
        Log.e("xxxHybridRefresh", "HybridRefresh");

        // Asks the page to run its updateTask function; the returned value is ignored.
        binding.webView.evaluateJavascript("javascript:updateTask()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();
        // A click listener makes rlTop clickable, so taps on the top bar are consumed there
        // instead of reaching views beneath; it is set again on every resume.
        binding.rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // The session is cleared before the WebView is destroyed so any WebView callback still
        // arriving sees null and skips the session.
        sonicSession = null;
        binding.webView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // This intent is never started; it only carries the loadUrlTime extra to the JavaScript
        // bridge.
        Intent intent = new Intent();
        gameUrl = EEApp.EEAppCompanion.getTargetUrl() + "?token=" + EEApp.EEAppCompanion.getToken();
        AppLog.e(gameUrl);
        requireActivity().getWindow().addFlags(16777216);


        // The error view doubles as a retry button and the coin view opens the pending-balance
        // dialog.
        binding.networkError.setOnClickListener(this::refreshGameUrl);//一键刷新请求
        binding.coins.setOnClickListener(this::showPendingDialog);


        // init sonic engine if necessary
        // 加载sonic
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new HybridSonicRuntime(EEApp.instance), new SonicConfig.Builder().build());

        }

        // Stays null when no session is created; the bridge then receives null and the page is
        // loaded directly at the end of this method.
        HybridSessionClient sonicSessionClient = null;

        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);

        // create sonic session
        sonicSession = SonicEngine.getInstance().createSession(gameUrl, sessionConfigBuilder.build());
        if (null != sonicSession) {
            sonicSessionClient = new HybridSessionClient();
            sonicSession.bindClient(sonicSessionClient);
        }

        WebView webView = binding.webView;

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.e(logTag, "onPageFinished");
                // After notifying the session, the page is shown and both the error view and the
                // loading indicator are hidden.
                if (sonicSession != null) {
                    sonicSession.getSessionClient().pageFinish(url);
                }

                binding.webView.setVisibility(View.VISIBLE);
                binding.networkError.setVisibility(View.GONE);
                binding.avi.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                AppLog.print(request + "----------" + error.getDescription().toString() + error.getErrorCode());

                // Only a failing main document swaps in the error view; failures of images,
                // scripts or other sub-resources are just logged.
                if (request.isForMainFrame()) {
                    binding.webView.setVisibility(View.GONE);
                    binding.networkError.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the request instead of proceeding with it.
                handler.cancel();
            }


            @Override
            @TargetApi(21)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The newer overload forwards the URL string to the older one, so both request
                // paths share a single session lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Whatever the session client returns is handed to the WebView; a null result, or
                // no session at all, lets the WebView fetch from the network itself.
                if (sonicSession != null) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {

            // Holds a full-screen view the page asks to show, for example a video, together with
            // the callback to release it; both are null while none is shown.
            public View customView;
            public CustomViewCallback customViewCallback;

            @Override
            public void onHideCustomView() {
                // The WebView is made visible before the null check, so even a hide with no custom
                // view restores the page.
                binding.webView.setVisibility(View.VISIBLE);
                if (customView == null) {
                    return;
                }
                customView.setVisibility(View.GONE);

                binding.mFrameLayout.removeView(customView);
                customViewCallback.onCustomViewHidden();
                customView = null;
                super.onHideCustomView();
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Fires whenever progress reaches 100, which can happen for each page load,
                // including reloads and navigations.
                if (newProgress == 100) {
                    BehaviorTracker.behave109();
                }

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                // A second show request while one is active is refused by telling its callback it
                // is already hidden.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }
                customView = view;
                // The custom view is placed in mFrameLayout and the WebView is hidden until
                // onHideCustomView reverses both.
                binding.mFrameLayout.addView(customView);
                customViewCallback = callback;
                binding.webView.setVisibility(View.GONE);

            }


        });
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for the bridge below and for every evaluateJavascript call in the
        // event handlers.
        webSettings.setJavaScriptEnabled(true);
        // Removes any object registered under that name so page scripts cannot reach it.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        // The timestamp is taken just before the bridge is constructed and travels to it inside
        // the intent.
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Page scripts reach the bridge as the global object named "sonic"; it receives the
        // possibly null session client, the intent, the activity and this WebView.
        webView.addJavascriptInterface(new HybridJsBridge(sonicSessionClient, intent, requireActivity(), webView), "sonic");
        // init webview settings
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // webview is ready now, just tell session client to bind
        if (sonicSessionClient != null) {
            // With a session, the client is bound to the configured WebView and clientReady lets
            // the session deliver its content; this runs after all settings so the page loads with
            // JavaScript enabled.
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        } else { // default mode
            webView.loadUrl(gameUrl);
            Log.e("xxxGameUrl", gameUrl);
        }


        binding.llCashOut.setOnClickListener(this::onCashOutClick);
    }

    public void showRewardedAd() {
        //1 start
        RewardedVideoAd rewardedVideo = RewardedVideoAd.create("3412");

        //2 init
        rewardedVideo.setListener(new RewardedVideoListener() {
            @Override
            public void onRewardedAdLoadSuccess(Identifiable ad) {
                System.out.println("onRewardedAdLoadSuccess");
                // The ad is shown only when it reports ready on load success; other outcomes are
                // only logged.
                if (rewardedVideo.isReady()) {
                    rewardedVideo.show();
                }
            }

            @Override
            public void onRewardedAdLoadFailure(Identifiable ad, AdError error) {
                System.out.println("onRewardedAdLoadFailure: " + error);
                // On load failure, a task is posted to the main thread to run after 60 * 1000 ms,
                // that is one minute.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                }, 60 * 1000L);
            }

            @Override
            public void onRewardedAdShowed(Identifiable adItem) {
                System.out.println("onRewardedAdShowed");
            }

            @Override
            public void onRewardedAdClosed(Identifiable adItem) {
                System.out.println("onRewardedAdClosed");
            }

            @Override
            public void onRewardedAdShowError(Identifiable adItem, AdError adError) {
                System.out.println("onRewardedAdShowError: " + adError);
            }

            @Override
            public void onRewardedAdCompleted(Identifiable adItem) {
                System.out.println("onRewardedAdCompleted");
            }

            @Override
            public void onRewardedAdClick(Identifiable adItem) {
                System.out.println("onRewardedAdClick");
            }
        });

        //3 加载
        rewardedVideo.load();
    }

    public final void updateBalance() {
        // The binding check lets this run from setUserVisibleHint before the view exists; without
        // user info nothing is updated.
        if (binding != null) {
            if (EEApp.EEAppCompanion.getUserInfo() != null) {
                EEApp.EEAppCompanion.getUserInfo().getBalance();
                binding.balance.setText("" + EEApp.EEAppCompanion.getUserInfo().getBalance());
                binding.tvBalanceValue.setText("≈ " + EEApp.EEAppCompanion.getUserInfo().getMoney_fuhao_res());
                // Money is printed and split at the dot to test its fractional digits: 12.0 gives
                // "12" and "0", so the rounded value "12" is shown, while 12.5 is shown unchanged.
                String[] split = String.valueOf(EEApp.EEAppCompanion.getUserInfo().getMoney()).split("\\.");
                try {
                    if (split.length > 1 && Integer.parseInt(split[1]) == 0) {
                        binding.tvBalanceCount.setText("" + Math.round(EEApp.EEAppCompanion.getUserInfo().getMoney()));
                    } else {
                        binding.tvBalanceCount.setText("" + EEApp.EEAppCompanion.getUserInfo().getMoney());
                    }
                } catch (Exception e) {
                    Log.e("xxx", "xxxxxxxxxxxxxxxxxxx");
                    binding.tvBalanceCount.setText(EEApp.EEAppCompanion.getUserInfo().getMoney() + "");

                }


                // Refreshing the balance always refreshes the pending balance too.
                updatePendingBalance();
            }
        }
    }

    /**
     * Set only by setUserVisibleHint; gates the coin animation in the CoinsCollectedEvent handler.
     */
    public boolean userVisible = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The balance is refreshed on both show and hide, before the new visibility is stored.
        updateBalance();
        userVisible = isVisibleToUser;
    }

    @SuppressLint("SetTextI18n")
    public final void updatePendingBalance() {
        // Dereferences binding without a check, relying on callers such as updateBalance to have
        // checked it. The hint is visible only while the pending balance is above 0 or user info
        // exists.
        if (EEApp.EEAppCompanion.getUserInfo() != null) {
            binding.pendingBalance.setText(EEApp.EEAppCompanion.getUserInfo().getPending_balance() + "");
            if (EEApp.EEAppCompanion.getUserInfo().getPending_balance() > 0) {
                binding.tvCoinHint.setVisibility(View.VISIBLE);
            } else {
                binding.tvCoinHint.setVisibility(View.GONE);
            }
        } else {
            binding.tvCoinHint.setVisibility(View.GONE);
        }
    }

    /**
     * 发送回调
     */
    public void sendRewardResult(int type, int status) {
        // Both ints are written into an object literal, so type 2 and status 1 call
        // userReward({type:2,status:1}) in the page.
        binding.webView.evaluateJavascript("javascript:userReward({type:" + type + ",status:" + status + "})", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }


    /**
     * 接收广播
     */

    @Subscribe
    public void onEvent(PendingCoinEvent event) {
        Log.e("xxx", event.toString());
        // Shows the stored pending balance plus the event amount without storing the sum: 30
        // stored and 20 received displays "50".
        binding.pendingBalance.setText(String.valueOf(EEApp.EEAppCompanion.getUserInfo().getPending_balance() + event.getAmount()));
        binding.webView.evaluateJavascript("javascript:updateTask()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }


    @Subscribe
    public void onEvent(AreaRefreshEvent e) {
        // Falls back to area 1 when user info is missing, since getUserInfo() returning null makes
        // getArea throw and the exception is caught.
        int area = 1;
        try {
            area = EEApp.EEAppCompanion.getUserInfo().getArea();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Log.e("xxxHybridRefresh", "HybridRefreshAre");
        binding.webView.evaluateJavascript("javascript:updateArea(" + area + ")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Subscribe
    public void onEvent(HybridCallbackEvent e) {
        Log.e("xxxHybridCallback", e.getMessage());
    }

    @Subscribe
    public void onEvent(ShareEvent event) {
        Log.e("xxx", "HybridRefresh--ShareSuccess");

        String str = "";
        // A result of 1 reports res:1 to the page and any other value reports res:0.
        if (event.getResult() == 1) {
            //success
            str = "javascript:callback({res:1,type:'share'})";
        } else {
            str = "javascript:callback({res:0,type:'share'})";
        }
        binding.webView.evaluateJavascript(str, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Subscribe
    public void onEvent(ConfirmEvent event) {
        Log.e("xxx", "用户选择" + event.toString());
        // The event result is written into the script as is, so the page receives whatever its
        // text form is.
        String str = "javascript:confirmCallback({res:" + event.getResult() + "})";
        binding.webView.evaluateJavascript(str, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
            }
        });
    }

    @Subscribe
    public void onEvent(AdEvent event) {
        Log.e(RewardAdManager.Companion.getTAG(), event.getStatus() + "  " + event.getType());
        // Ad results reach the page through the same userReward call used by sendRewardResult.
        sendRewardResult(event.getType(), event.getStatus());
    }

    @Subscribe
    public void onEvent(LoadUrlEvent event) {
        // The event path is appended to the target URL with no token added, and gameUrl is left
        // unchanged.
        binding.webView.loadUrl(EEApp.EEAppCompanion.getTargetUrl() + event.getPath());
    }

    @Subscribe
    public void onEvent(CoinsCollectedEvent event) {
        //getUserInfo--balance
        updateBalance();
        //pendingBalance--0
        binding.pendingBalance.setText("0");
        if (userVisible) {//金币动画
            CoinAnimator.INSTANCE.animateCoins(requireActivity(), binding.getRoot(), binding.coins.getX(), binding.coins.getY());

        }
    }

    /**
     * Serves a bundled asset file as the response stream of a Sonic session connection.
     */
    public static class AssetSonicConnection extends SonicSessionConnection {

        /**
         * The context is held weakly so the connection does not keep it reachable; a collected
         * context makes connecting fail.
         */
        public final WeakReference<Context> contextRef;

        public AssetSonicConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            contextRef = new WeakReference<>(context);
        }

        @Override
        public int internalConnect() {
            // Returns 0 after storing the opened asset as the base class's response stream, and -1
            // when the context is gone or opening throws.
            Context ctx = contextRef.get();
            if (null != ctx) {
                try {
                    InputStream offlineHtmlInputStream
                            = ctx.getAssets().open("sonic-demo-index.html");
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(offlineHtmlInputStream);
                    responseStream = bufferedInputStream;
                    return 0;
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }

            return -1;
        }

        @Override
        public BufferedInputStream internalGetResponseStream() {
            return responseStream;
        }

        @Override
        public void disconnect() {
            // Closes the stream only if connecting opened one; close errors are logged rather than
            // thrown.
            if (null != responseStream) {
                try {
                    responseStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public int getResponseCode() {
            // The status, headers and etag are fixed values, independent of the asset's content.
            return 200;
        }

        @Override
        public Map<String, List<String>> getResponseHeaderFields() {
            return new HashMap<>(0);
        }

        @Override
        public String getResponseHeaderField(String key) {
            return "";
        }

        @Override
        public String internalGetCustomHeadFieldEtag() {
            return "eTag";
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the request code is logged; the result and returned data are not used.
        Log.e("xxx", requestCode + "123123");
    }
}
