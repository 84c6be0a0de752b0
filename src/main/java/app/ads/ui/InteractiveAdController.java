/*
 * Drives a rotating icon ad inside an InteractiveAdView. loadAd fetches a RandomInteractiveAdBean,
 * bindBean stores it, and showAsset loads one asset image into the icon view and schedules
 * rotateTask to advance to the next asset. The shared fields adBean, assetIndex and trackerIndex
 * connect these steps to the two click handlers and to imageCallback, which records which asset's
 * image was actually delivered. The request field allows only one fetch at a time, and destroy
 * cancels both pending requests, stops rotation and drops the bound bean.
 */
package app.ads.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.fenreria.sdk.interactive.InteractiveAdView;
import com.fenreria.sdk.interactive.bean.RandomInteractiveAdBean;

import app.core.AdRequests;
import app.core.Callback2;
import app.core.Cancellable2;
import app.core.ConfigExpiry;
import app.core.LoadListener;
import app.core.OfflineWebClientFactory;
import app.core.RequestHandle;

import fenreria.sdk.ActionRouter;
import app.sdk.SdkCore;
import fenreria.sdk.TrackingManager;

public class InteractiveAdController implements InteractiveAd {
    public final InteractiveAdView adView;
    public final Handler handler = new Handler();
    /**
     * Null until a fetch succeeds with a non-empty asset array, and null again after destroy;
     * every handler and showAsset return early while it is null.
     */
    public RandomInteractiveAdBean adBean;
    public boolean closeVisible;
    public Cancellable2 request;
    public RequestHandle imageRequest;
    /**
     * Index of the asset last chosen by showAsset; values outside the array are wrapped to 0 on
     * the next showAsset call.
     */
    public int assetIndex = -1;
    /**
     * Copied from assetIndex only when imageCallback receives a result, so the icon ignores taps
     * until an image has been delivered.
     */
    public int trackerIndex = -1; // index of bound asset

    /**
     * Advances by one and lets showAsset wrap the index, so three assets cycle in the order 0, 1,
     * 2, 0.
     */
    public final Runnable rotateTask = new Runnable() {
        @Override
        public void run() {
            showAsset(assetIndex + 1);
        }
    };

    public InteractiveAdController(InteractiveAdView adView) {
        this.adView = adView;
        adView.getIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap counts only when a bean is bound, the view is visible and an image has
                // been delivered.
                if (adBean == null) {
                    return;
                }
                if (adView.getVisibility() != View.VISIBLE) {
                    return;
                }
                if (trackerIndex < 0) {
                    return;
                }

                RandomInteractiveAdBean.a_2 bundleTracker = adBean.e();
                if (bundleTracker != null) {
                    TrackingManager.getInstance().sendTrackers(new String[] {bundleTracker.a()});
                }

                RandomInteractiveAdBean.FloatIconAsset[] assets = adBean.b();
                // The bounds check matters because bindBean does not reset trackerIndex, so an
                // index left from an earlier bean can exceed a shorter new array.
                if (assets != null && trackerIndex >= 0 && trackerIndex < assets.length) {
                    RandomInteractiveAdBean.a_2 imageTracker = assets[trackerIndex].getTracker();
                    if (imageTracker != null) {
                        TrackingManager.getInstance().sendTrackers(new String[] {imageTracker.a()});
                    }
                }

                if (!TextUtils.isEmpty(adBean.d())) {
                    // A c() value of 1 turns on landscape support for the opened page; any other
                    // value turns it off.
                    boolean supportLandscape = adBean.c() == 1;
                    ActionRouter.openInWebView(adView.getContext(), adBean.d(), true,
                            supportLandscape);
                }  else {
                    Log.e("FenreRia-Interactive", "load page url is empty");
                }
            }
        });
        adView.getCloseView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adBean == null) {
                    return;
                }
                if (adView.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Hiding the view first makes any further close tap fail the visibility check
                // above.
                adView.setVisibility(View.GONE);
                RandomInteractiveAdBean.a_2 bundleTracker = adBean.e();
                if (bundleTracker != null) {
                    TrackingManager.getInstance().sendTrackers(new String[] {bundleTracker.b()});
                }

                RandomInteractiveAdBean.FloatIconAsset[] assets = adBean.b();
                // Uses assetIndex, the asset currently chosen, rather than trackerIndex, so the
                // close tracker can fire even when no image was delivered.
                if (assets != null && assetIndex >= 0 && assetIndex < assets.length) {
                    RandomInteractiveAdBean.a_2 imageTracker = assets[assetIndex].getTracker();
                    if (imageTracker != null) {
                        TrackingManager.getInstance().sendTrackers(new String[] {imageTracker.b()});
                    }
                }
                destroy();
                adView.getIconView().setImageDrawable(null);
            }
        });
    }

    @Override
    public void onVisibilityChanged(int visibility) {
        // Becoming visible reloads the current asset's image and restarts rotation; any other
        // visibility only pauses rotation and keeps the bean.
        if (visibility == View.VISIBLE) {
            if (adBean != null) {
                showAsset(assetIndex);
            }
        } else {
            handler.removeCallbacks(rotateTask);
        }
    }

    @Override
    public void loadAd(Context context, boolean closeVisible, String placementId) {
        // A fetch already in flight makes this call a no-op; it is not queued.
        if (request != null) {
            Log.e("FenreRia-Interactive", "is fetching. please try again later.");
            return;
        }
        request = AdRequests.queryInteractiveAds(context, placementId, new LoadListener<RandomInteractiveAdBean>() {
            @Override
            public void onSuccess(RandomInteractiveAdBean data) {
                // Cleared before any check so a later loadAd can proceed even when this result is
                // discarded.
                request = null;
                if (adView.e()) {
                    return;
                }
                // Rejecting a null or empty asset array here is what lets showAsset index b()
                // without its own null or length check.
                if (data == null || data.b() == null
                        || data.b().length <= 0) {
                    Log.e("FenreRia-Interactive", "Data format error");

                } else {
                    bindBean(data, closeVisible);
                }
            }

            @Override
            public void onFailure(int errorCode, String exceptionName, String errorMessage) {
                Log.e("FenreRia-Interactive", "fetch data failed, please check the network");
                request = null;
            }
        });
    }

    @Override
    public void destroy() {
        // Each step is guarded or repeatable, so calling destroy twice has no further effect.
        if (request != null) {
            request.cancel();
            request = null;
        }
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
        handler.removeCallbacks(rotateTask);
        adView.getIconView().setImageDrawable(null);
        adBean = null;
        assetIndex = 0;
        trackerIndex = -1;
    }

    public final void bindBean(RandomInteractiveAdBean adBean, boolean closeVisible) {
        this.adBean = adBean;
        this.closeVisible = closeVisible;
        Context context = SdkCore.getInstance().getAppContext();
        // Needs the app context and a non-empty d(); c() of 1 or 2 records d() in ConfigExpiry,
        // and any other value clears its entry.
        if (context != null && adBean != null && !TextUtils.isEmpty(adBean.d())) {
            if (adBean.c() == 1 || adBean.c() == 2) {
                ConfigExpiry.getInstance(context).record(adBean.d(), null);
            } else {
                ConfigExpiry.getInstance(context).clear(adBean.d());
            }
        }
        // Starts from the first asset regardless of where a previous bean's rotation stopped.
        showAsset(0);
    }

    public final void showAsset(int index) {
        if (adView.e()) {
            return;
        }
        if (adBean == null) {
            return;
        }
        // Catches both -1 and the one-past-the-end index that rotateTask produces.
        if (index < 0 || index >= adBean.b().length) {
            index = 0;
        }
        assetIndex = index;
        RandomInteractiveAdBean.FloatIconAsset asset = adBean.b()[assetIndex];
        String img = asset.getImg();
        // An asset without an image is skipped by trying the next index, but only when some asset
        // has an image, which ends the recursion; with no usable image the method returns without
        // loading or scheduling rotation. Example: asset 0 empty and asset 1 set, so showAsset(0)
        // calls showAsset(1).
        if (TextUtils.isEmpty(img)) {
            Log.e("FenreRia-Interactive", "Data problem");
            for (RandomInteractiveAdBean.FloatIconAsset other : adBean.b()) {
                if (!TextUtils.isEmpty(other.getImg())) {
                    showAsset(assetIndex + 1);
                    return;
                }
            }
            return;
        }
        // Keeps at most one image request outstanding for the icon view.
        if (imageRequest != null) {
            imageRequest.cancel();
            imageRequest = null;
        }
        imageRequest = OfflineWebClientFactory.createRequestBuilder(adView.getContext()).load(img).listener(imageCallback)
                .into(adView.getIconView());
        // A positive a() is multiplied by 1000 to get milliseconds, so 5 gives 5000 ms; zero or
        // negative uses 10000 ms.
        handler.removeCallbacks(rotateTask);
        handler.postDelayed(rotateTask,
                adBean.a() > 0 ? adBean.a() * 1000 : 10000);
    }

    /**
     * Applies closeVisible to the close view only once an image arrives, so the close control does
     * not appear before the icon image does.
     */
    public final Callback2<Drawable> imageCallback = new Callback2<Drawable>() {
        @Override
        public void onResult(Drawable image) {
            imageRequest = null;

            View closeView = adView.getCloseView();
            if (adBean == null || closeView == null) {
                return;
            }
            if (closeVisible) {
                closeView.setVisibility(View.VISIBLE);
            } else {
                closeView.setVisibility(View.GONE);
            }

            trackerIndex = assetIndex;
            RandomInteractiveAdBean.a_2 bundleTracker = adBean.e();
            // For both the bundle tracker and the current asset's tracker, the c() string is sent
            // only while d() is false, with e() called first.
            if (bundleTracker != null && !bundleTracker.d()) {
                bundleTracker.e();
                TrackingManager.getInstance().sendTrackers(new String[] {bundleTracker.c()});
            }

            RandomInteractiveAdBean.FloatIconAsset[] assets = adBean.b();
            if (assets != null && assetIndex >= 0 && assetIndex < assets.length) {
                RandomInteractiveAdBean.a_2 imageTracker = assets[assetIndex].getTracker();
                if (imageTracker != null && !imageTracker.d()) {
                    imageTracker.e();
                    TrackingManager.getInstance().sendTrackers(new String[] {imageTracker.c()});
                }
            }
        }

        @Override
        public void onComplete() {
            // Clearing the handle here means later showAsset or destroy calls do not cancel an
            // already finished request.
            imageRequest = null;
        }
    };
}
