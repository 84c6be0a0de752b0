package d;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvedex.sdk.GalveDexSDK;
import com.galvedex.sdk.server.dto.PlacementDtoV2;
import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.core.HttpClient2;
import app.core.OfflineWebClientFactory;

/**
 * The GalveDex placements loaded so far, and their floating entrances: an icon added over an
 * activity that opens the placement.
 */
public class PlacementManager {
    public static final Map<String, PlacementDtoV2> placements = new ConcurrentHashMap<>();

    /**
     * Fetches the placement in the background and reports it loaded.
     */
    public static void loadPlacement(final String sk, String gaid, String matrixId, int webviewType, int webviewStyle) {
        final String url = Uri.parse(EventReporter.baseUrl + "/placement").buildUpon()
                .appendQueryParameter("sk", sk)
                .appendQueryParameter("lzdid", gaid)
                .appendQueryParameter("matrixId", matrixId)
                .appendQueryParameter("webviewType", String.valueOf(webviewType))
                .appendQueryParameter("webviewStyle", String.valueOf(webviewStyle))
                .build().toString();
        new Thread(() -> {
            try {
                HttpClient2.HttpResponse<String> response = new HttpClient2.HttpRequestBuilder(url).build().executeForString();
                PlacementDtoV2 placement = response.code == 200 ? new Gson().fromJson(response.body, PlacementDtoV2.class) : null;
                if (placement != null) {
                    placements.put(sk, placement);
                    if (GalveDexSDK.getListener() != null) {
                        GalveDexSDK.getListener().onPlacementLoadSuccess(sk);
                    }
                }
            } catch (Exception e) {
                Log.e("GalveDexSDK", "load placement error", e);
            }
        }).start();
    }

    /**
     * Adds the placement's icon at the activity's right edge; corner rounds it and size is its
     * side in dp.
     */
    public static void showEntrance(Activity activity, String sk, float corner, float size) {
        PlacementDtoV2 placement = placements.get(sk);
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (placement == null || content == null || content.findViewWithTag(sk) != null) {
            return;
        }
        int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size > 0 ? size : 64, activity.getResources().getDisplayMetrics());
        ImageView icon = new ImageView(activity);
        icon.setTag(sk);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(corner);
        background.setColor(0xFFE8B923);
        icon.setBackground(background);
        icon.setClipToOutline(true);
        icon.setOnClickListener(v -> GalveDexSDK.openInteractiveAds(sk, 1, 0));
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(side, side, Gravity.END | Gravity.CENTER_VERTICAL);
        content.addView(icon, params);
        if (placement.getIcon() != null) {
            OfflineWebClientFactory.createRequestBuilder(activity).load(placement.getIcon()).into(icon);
        }
        if (GalveDexSDK.getListener() != null) {
            GalveDexSDK.getListener().onInteractiveAdsDisplayed(sk);
        }
    }

    public static void hideEntrance(Activity activity, String sk) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View icon = content != null ? content.findViewWithTag(sk) : null;
        if (icon == null) {
            return;
        }
        content.removeView(icon);
        if (GalveDexSDK.getListener() != null) {
            GalveDexSDK.getListener().onInteractiveAdsHidden(sk, 0);
        }
    }
}
