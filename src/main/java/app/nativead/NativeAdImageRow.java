/*
 * Lays out one AdImageView per image in a horizontal row and sizes them all from the row width and
 * the ad's media aspect ratio. bindAds rebuilds the children and sizes them once. onLayout sizes
 * them again whenever the laid-out width differs from the stored one. Until bindAds has set the
 * ad, updateChildSizes does nothing.
 */
package app.nativead;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

// Displays the ad's images side by side in a horizontal row
public class NativeAdImageRow extends LinearLayout {
    public int spacing;
    public int screenWidth;
    public NativeAdLoader nativeAd;

    public NativeAdImageRow(Context context) {
        super(context);
        setupLayout();
    }

    public final void setupLayout() {
        setOrientation(HORIZONTAL);
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Converts 3dp to pixels; this value is each image's left margin and also enters the width
        // calculation.
        spacing = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, getResources().getDisplayMetrics());
    }

    // Create and bind ad images to a NativeAd
    public void bindAds(NativeAdLoader nativeAd, com.fenreria.sdk.g_2.d_2[] images) {
        this.nativeAd = nativeAd;
        removeAllViews();

        for (com.fenreria.sdk.g_2.d_2 image : images) {
            AdImageView adImageView = new AdImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = spacing; // Set spacing
            addView(adImageView, layoutParams);
            adImageView.setAd(image);
        }
        updateChildSizes();
    }

    public final void updateChildSizes() {
        if (nativeAd == null) return;

        final NativeAdMedia media = nativeAd.getMedia();
        float aspectRatio = media != null ? media.getAspectRatio() : 0f;
        // Default to a wide aspect ratio if none is known
        if (aspectRatio == 0f) aspectRatio = 1.79f;

        // Divide by 3 - each takes 1/3 of screen width minus spacing
        final int width = (screenWidth - spacing * 2) / 3;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.getLayoutParams().width = width;
            child.getLayoutParams().height = (int)(width / aspectRatio);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Resizing only when the width changes stops it from repeating on every layout pass. The
        // first differing pass replaces the display width read in setupLayout with the row's own
        // width.
        if (screenWidth != right - left) {
            screenWidth = right - left;
            updateChildSizes();
        }
    }
}
