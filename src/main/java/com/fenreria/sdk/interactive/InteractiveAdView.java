/*
 * Floating icon view whose inflated layout supplies the icon and close views, with all loading and
 * rotation handed to an InteractiveAdController built around this view. loadAd clears the
 * destroyed flag before passing the placement to the controller, and destroy sets the flag before
 * stopping it. Visibility changes of this view are forwarded so the controller can react to being
 * shown or hidden.
 */
package com.fenreria.sdk.interactive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenreria.sdk.R;

import app.ads.ui.InteractiveAdController;

/**
 * A floating icon ad with a close button. loadAd fetches the placement's icons; the controller
 * rotates them while the view is visible. e() tells whether the view was destroyed.
 */
public class InteractiveAdView extends FrameLayout {
    public ImageView iconView;
    public View closeView;
    public InteractiveAdController controller;
    /**
     * Read through e(); it stays true after destroy until the next loadAd.
     */
    public boolean destroyed;

    public InteractiveAdView(Context context) {
        this(context, null);
    }

    public InteractiveAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.fenreria_interactive_ad, this, true);
        iconView = findViewById(R.id.fenreria_interactive_icon);
        closeView = findViewById(R.id.fenreria_interactive_close);
        controller = new InteractiveAdController(this);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public View getCloseView() {
        return closeView;
    }

    public boolean e() {
        return destroyed;
    }

    public void loadAd(String placementId, boolean closeVisible) {
        destroyed = false;
        controller.loadAd(getContext(), closeVisible, placementId);
    }

    public void destroy() {
        destroyed = true;
        controller.destroy();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Only changes to this view's own visibility reach the controller, not changes to its
        // ancestors, and nothing is forwarded while controller is still null.
        if (controller != null && changedView == this) {
            controller.onVisibilityChanged(visibility);
        }
    }
}
