/*
 * Shows a web page inside a WebView as an app tab, framed by a native header with balance,
 * cash-out and coin controls. onViewCreated builds the page URL from the app's base URL and token.
 * It then opens a Sonic session for that URL when one can be created, routes the WebView's
 * resource requests through it, and exposes a HybridJsBridge to page scripts under the name
 * "sonic". The @Subscribe handlers turn app events into JavaScript calls on the loaded page, such
 * as updateTask, updateArea, callback and userReward. The header text is filled from the cached
 * UserInfo, or from ToolBarMoneyEvent values.
 */
package com.torbelor.app.main.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.torbelor.app.base.EEApp;
import com.torbelor.app.base.KtBaseFragment;
import com.torbelor.app.bean.UserInfo;
import com.torbelor.app.databinding.TabHybridBinding;
import com.torbelor.app.dialog.DialogPending;
import com.torbelor.app.dialog.DialogPendingExplanation;
import com.torbelor.app.hybrid.HybridJsBridge;
import com.torbelor.app.ui.CoinChangeRecordAct;
import com.lxj.xpopup.XPopup;
import com.tencent.sonic.sdk.SonicConfig;
import com.tencent.sonic.sdk.SonicEngine;
import com.tencent.sonic.sdk.SonicSession;
import com.tencent.sonic.sdk.SonicSessionConfig;
import com.tencent.sonic.sdk.SonicSessionConnection;

import org.jetbrains.annotations.NotNull;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import log.AppLog;

import event.AdEvent;
import event.DrawEvent;
import event.ShareEvent;
import event.EvalJsMessage;
import event.ToolBarMoneyEvent;
import event.HomeTabClickEvent;
import event.UserSelectEvent;
import event.HybridRefreshEvent;
import event.TabAreaUpdateEvent;
import event.LastCallbackEvent;

import sonic.AppSonicRuntime;
import sonic.AppSonicSessionClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import fenreria.sdk.AdError;
import fenreria.sdk.Identifiable;

import app.ads.RewardAdManager;

import rewardedvideo.RewardedVideoAd;
import app.rewardedvideo.RewardedVideoListener;

import loading.LoadingHelper;

public class TabHybridFragment extends KtBaseFragment {

    public TabHybridBinding binding;

    public String url;

    public SonicSession sonicSession;

    public int pageType = 1;
    public String logTag = "TabHybridFragment";

    /**
     * Opens the coin change record screen on top of the hosting activity.
     */
    private void onBalanceClick(View view) {
        CoinChangeRecordAct.Companion.start(requireActivity());
    }

    /**
     * With pending coins above zero this shows the pending dialog with that amount; with zero or
     * less it shows the explanation dialog instead. With no cached UserInfo the click does
     * nothing.
     */
    private void onCoinsClick(View view) {
        UserInfo info = EEApp.EEAppCompanion.getUserInfo();
        if (info != null) {
            if (info.getPending_balance() > 0) {
                DialogPending.Companion.show(requireActivity(), info.getPending_balance(),1, info.getTask_ad_reward());
            } else {
                DialogPendingExplanation.Companion.show(requireActivity(), info.getTask_ad_reward());
            }
        }
    }

    /**
     * Rebuilds the url field from the current base URL and token, then asks the WebView to reload
     * whatever page it currently holds. A successful reload reaches onPageFinished, which hides
     * the error view again.
     */
    private void onRetryClick(View view) {
        url = EEApp.EEAppCompanion.getBaseUrl() + "?token=" + EEApp.EEAppCompanion.getToken();
        binding.webView.reload();
    }



    @NotNull
    public static Fragment newInstance() {
        // Created with no arguments, because every value the tab needs is read from EEApp when the
        // view is created.
        TabHybridFragment tab = new TabHybridFragment();

        return tab;
    }

    /**
     * DecimalFormat rounds to at most two decimals using its default half-even rounding, then the
     * two replacements strip trailing zeros and a trailing dot. For example, 1.234 formats to
     * "1.23" and neither pattern matches, so "1.23" is shown.
     */
    public String formatMoney(double money) {
        return new DecimalFormat("#.##").format(money).replaceAll("0+?$", "").replaceAll("[.]$", "");
    }

    /**
     * Called at the end of onViewCreated, once binding exists. Cash-out uses the static handler
     * because it only posts an event and needs no fragment state.
     */
    public void bindClickListeners() {
        binding.llBalance.setOnClickListener(this::onBalanceClick);
        binding.llCashout.setOnClickListener(TabHybridFragment::onCashoutClick);
        binding.coins.setOnClickListener(this::onCoinsClick);
    }

    public int retryCount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("xxx",requestCode+"123123");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the fragment's own inflater and without the container, so the root is
        // returned unattached and the fragment manager adds it.
        binding = TabHybridBinding.inflate(getLayoutInflater() );

        return binding.getRoot();
    }

    @Subscribe
    public void onEvent(HybridRefreshEvent HybridRefresh){
        Log.e("xxxHybridRefresh", "HybridRefresh");

        // Asks the page to refresh its task list; the result of the script is ignored.
        binding.webView.evaluateJavascript("javascript:updateTask()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps visible as the inverse of the hidden flag when the tab is shown or hidden with
        // hide/show transactions.
        if(!hidden){
            visible=true;
        }else {
            visible=false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Tracks whether the tab is on screen. Both onHiddenChanged and setUserVisibleHint write it,
     * whichever mechanism the host uses.
     */
    public boolean visible=false;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Carries only a load timestamp, added just before the bridge is created, so
        // HybridJsBridge receives the time the load started.
        Intent intent = new Intent();
        url = EEApp.EEAppCompanion.getBaseUrl() + "?token=" + EEApp.EEAppCompanion.getToken();
        AppLog.print(url);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        binding.networkError.setOnClickListener(this::onRetryClick);

        // The Sonic engine is a process-wide singleton. It is created only when getInstance is not
        // yet allowed, so a second tab or a recreated view reuses the existing engine.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(new AppSonicRuntime(EEApp.instance), new SonicConfig.Builder().build());
        }

        SonicSessionConfig.Builder sessionConfigBuilder = new SonicSessionConfig.Builder();
        sessionConfigBuilder.setSupportLocalServer(true);
        // createSession may return null. Every later Sonic use checks for that and falls back to a
        // plain WebView load.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build());

        AppSonicSessionClient sonicSessionClient = null;

        if (null != sonicSession) {
            sonicSessionClient = new AppSonicSessionClient();
            sonicSession.bindClient(sonicSessionClient);
        }


        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reveals the WebView and hides the error view and the loading indicator once any
                // page finishes, after first telling the Sonic client that the URL finished.
                Log.e(logTag,"onPageFinished");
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
                AppLog.printError(request+ "----------" + error.getDescription().toString() + error.getErrorCode());

                // Only a main-frame error switches to the error view. A subresource error leaves
                // the WebView as it is.
                if (request.isForMainFrame()) {
                    binding.webView.setVisibility(View.GONE);
                    binding.networkError.setVisibility(View.VISIBLE);
                }
            }

            // Only logs the error before passing it to the default handler.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                AppLog.printError("onReceivedSslError " + error);
                super.onReceivedSslError(view, handler, error);
            }


            @Nullable
            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The request-object overload just delegates to the URL overload, so both API
                // levels share the same Sonic lookup.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Returning null lets the WebView fetch the resource itself. Without a session,
                // every request goes to the network as usual.
                if (null != sonicSession) {
                    return (WebResourceResponse) sonicSession.getSessionClient().requestResource(url);
                }
                return null;
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            public View customView;
            public CustomViewCallback customViewCallback;

            // The WebView is made visible before the null check, so it comes back even when no
            // custom view is held.
            @Override
            public void onHideCustomView() {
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
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Only one custom view is shown at a time. A second request is dismissed at once
                // through its own callback, and the first stays in place.
                if (customView != null) {
                    callback.onCustomViewHidden();
                    return;
                }

                // Holding the view and its callback lets onHideCustomView remove that view from
                // mFrameLayout and report it hidden.
                customView = view;
                binding.mFrameLayout.addView(customView);
                customViewCallback = callback;
                binding.webView.setVisibility(View.GONE);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress 100 signals the shared loading helper that loading is complete,
                // independently of onPageFinished.
                if (newProgress == 100){
                    LoadingHelper.onLoadComplete();
                }
            }
        });

        settings.setJavaScriptEnabled(true);
        // Removes any interface registered under that name before the app's own bridge is added.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        intent.putExtra("loadUrlTime", System.currentTimeMillis());
        // Page scripts reach the native side through the name "sonic". The bridge gets the Sonic
        // client, which may be null, together with the timestamped intent, activity and WebView.
        webView.addJavascriptInterface(new HybridJsBridge(sonicSessionClient, intent, requireActivity(), webView), "sonic");


        settings.setAllowContentAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);


        // With a Sonic client the page load is started by binding the WebView and calling
        // clientReady. Without one, the URL is loaded directly. This must come after the clients
        // and settings above so the first request already goes through them.
        if (null != sonicSessionClient) {
            sonicSessionClient.bindWebView(webView);
            sonicSessionClient.clientReady();
        } else {
            webView.loadUrl(url);
        }


        // Listeners are bound last, after the WebView is fully configured.
        bindClickListeners();
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);



    }

    /**
     * A SonicSessionConnection that answers from a bundled asset file instead of the network. It
     * always reports HTTP 200, has no response headers and returns a fixed eTag value.
     */
    public static class AssetSonicConnection extends SonicSessionConnection {
        /**
         * Held weakly so the connection does not keep a Context alive after it is gone.
         */
        public final WeakReference<Context> contextRef;

        public AssetSonicConnection(Context context, SonicSession session, Intent intent) {
            super(session, intent);
            contextRef = new WeakReference<Context>(context);
        }

        @Override
        public int internalConnect() {
            // Returns 0 once the asset stream is open and buffered. It returns -1 when the context
            // has been collected or the asset cannot be opened, and leaves responseStream unset in
            // that case.
            Context context = contextRef.get();
            if (null != context) {
                try {
                    InputStream inputStream = context.getAssets().open("sonic-demo-index.html");
                    responseStream = new BufferedInputStream(inputStream);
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
            // Closes the stream only if internalConnect opened it; a close failure is logged and
            // swallowed.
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
            return HttpURLConnection.HTTP_OK;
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
    @SuppressLint("SetTextI18n")
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visible=isVisibleToUser;
        // isAdded keeps the header from being filled before the fragment is attached. The four
        // header fields are copied from the cached UserInfo, with the money count passed through
        // formatMoney.
        if (isVisibleToUser && isAdded()) {

            UserInfo info = EEApp.EEAppCompanion.getUserInfo();
            if (info != null) {
                binding.balance.setText(""+info.getBalance());
                binding.tvBalanceValue.setText("≈ "+info.getMoney_fuhao_res());
                binding.tvBalanceCount.setText(formatMoney(info.getMoney()));
                binding.pendingCoin.setText(""+info.getPending_balance());
            }
        }
    }

    /**
     * Cash-out is delegated over EventBus, so whichever subscriber handles DrawEvent performs it.
     */
    public static void onCashoutClick(View view) {
        EventBus.getDefault().post(new DrawEvent(3));
    }

    public void loadRewardedAd() {
        final RewardedVideoAd rewardedAd = RewardedVideoAd.getInstance("3412");
        // The listener is set before load, so load results reach it.
        rewardedAd.setListener(new RewardedVideoListener() {

            @Override
            public void onRewardedAdLoadFailure(Identifiable ad, AdError error) {
                System.out.println("onRewardedAdLoadFailure: " + error);
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                    }
                },60000);
            }

            @Override
            public void onRewardedAdLoadSuccess(Identifiable ad) {
                System.out.println("onRewardedAdLoadSuccess");
                // Rewarded ad is ready to be shown.
                if (rewardedAd.isReady()) {
                    rewardedAd.show();
                }
            }

            @Override
            public void onRewardedAdShowError(Identifiable ad, AdError error) {
                System.out.println("onRewardedAdShowError: " + error);
                // An error occurred while attempting to show the rewarded ad.
            }

            @Override
            public void onRewardedAdCompleted(Identifiable ad) {
                System.out.println("onRewardedAdCompleted");
            }

            @Override
            public void onRewardedAdShowed(Identifiable ad) {
                System.out.println("onRewardedAdShowed");
            }

            @Override
            public void onRewardedAdClick(Identifiable ad) {
                System.out.println("onRewardedAdClick");
            }

            @Override
            public void onRewardedAdClosed(Identifiable ad) {
                System.out.println("onRewardedAdClosed");
            }
        });
        rewardedAd.load();
    }

    public void sendUserReward(int ad_id,int type) {
        Log.e("xxx", "userReward "+ad_id + "   " + type);
        // ad_id becomes the page's type field and type becomes its status field. For example,
        // sendUserReward(2, 1) runs userReward({type:2,status:1}).
        binding.webView.evaluateJavascript("javascript:userReward({type:"+ad_id+",status:"+type+"})", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Subscribe
    public void onEvent(HomeTabClickEvent homeTabClick){
        Log.e("xxx", homeTabClick.toString());
        binding.webView.evaluateJavascript("javascript:updateTask()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });

    }
    @Subscribe
    public void onEvent(TabAreaUpdateEvent tabAreUpdate){
        // Area defaults to 1. If there is no cached UserInfo, the resulting exception is caught
        // and the page receives updateArea(1).
        int area = 1;
        try {
            area = EEApp.EEAppCompanion.getUserInfo().getArea();
        }catch (Exception e){
            e.printStackTrace();
        }
        Log.e("xxxHybridRefresh", "HybridRefreshAre");
        binding.webView.evaluateJavascript("javascript:updateArea("+area+")", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }
    @Subscribe
    public void onEvent(EvalJsMessage evalJsMessage){
        Log.e("xxxHybridCallback", evalJsMessage.getJs());
        // The event's script is run on the page exactly as given; its result is ignored.
        binding.webView.evaluateJavascript(evalJsMessage.getJs(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });
    }

    @Subscribe
    public void onEvent(ShareEvent shareEvent){
        Log.e("xxx", "HybridRefresh--ShareSuccess");
        String js = "";
        // Only a result of 1 reports success to the page; any other value sends res:0.
        if(shareEvent.getResult()==1){
            js = "javascript:callback({res:"+1+",type:'share'})";
        }else {
            js = "javascript:callback({res:"+0+",type:'share'})";
        }
        binding.webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    @Subscribe
    public void onEvent(UserSelectEvent userSelect){
        Log.e("xxx","用户选择"+ userSelect.toString());
        // The event's result is inserted unquoted into the object passed to confirmCallback.
        String js = "javascript:confirmCallback({res:"+ userSelect.getResult() +"})";

        binding.webView.evaluateJavascript(js, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {

            }
        });
    }

    @Subscribe
    public void onEvent(AdEvent adEvent) {
        Log.e(RewardAdManager.Companion.getTAG(), adEvent.getStatus() + "  " + adEvent.getType());
        // The event's type and status are passed in that order, so the type ends up in the page's
        // type field and the status in its status field.
        sendUserReward(adEvent.getType() , adEvent.getStatus());
    }
    @Subscribe
    public void onEvent(LastCallbackEvent getLastCallback) {
        // Navigates straight to the base URL plus the event's path. This goes through loadUrl
        // without the token query used by the initial load.
        binding.webView.loadUrl(EEApp.EEAppCompanion.getBaseUrl() + getLastCallback.getPath());
    }

    @Subscribe
    @SuppressLint("SetTextI18n")
    public void onEvent(ToolBarMoneyEvent showToolBarMoney) {
        // The updates are posted to the main looper, so the views are touched on the UI thread
        // whichever thread posted the event. The balance text comes from the event; the value line
        // and money count are set only when UserInfo is cached.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                binding.balance.setText(""+ showToolBarMoney.getBalance());
                UserInfo info =  EEApp.EEAppCompanion.getUserInfo();
                if (info != null){
                    binding.tvBalanceValue.setText("≈ "+ EEApp.EEAppCompanion.getUserInfo().getMoney_fuhao_res());
                    binding.tvBalanceCount.setText(""+showToolBarMoney.getMoney());
                }
            }
        });
    }
}
