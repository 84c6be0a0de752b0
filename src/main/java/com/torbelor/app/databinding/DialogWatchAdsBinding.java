/*
 * Binds dialog_watch_ads: a FrameLayout root and eleven required children (four RelativeLayouts,
 * two ImageViews and five TextViews) into public final fields. Both inflate overloads funnel into
 * bind, which resolves ids in field order. bind returns only when all eleven are present;
 * otherwise it throws with the resource name of the first one not found.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogWatchAdsBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied view to that class; getRoot returns this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout checkBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final TextView tvAdsReward;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNoAds;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout viewNoAds;

  @NonNull
  public final RelativeLayout viewWatchAds;

  /**
   * Private and called only from bind after eleven successful lookups, so none of these arguments
   * is null when it runs.
   */
  private DialogWatchAdsBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout checkBg,
      @NonNull ImageView imgClose, @NonNull ImageView imgSign, @NonNull RelativeLayout rlAnimation,
      @NonNull TextView tvAdsReward, @NonNull TextView tvCountdown, @NonNull TextView tvNoAds,
      @NonNull TextView tvRewardHint, @NonNull TextView tvTitle, @NonNull RelativeLayout viewNoAds,
      @NonNull RelativeLayout viewWatchAds) {
    this.rootView = rootView;
    this.checkBg = checkBg;
    this.imgClose = imgClose;
    this.imgSign = imgSign;
    this.rlAnimation = rlAnimation;
    this.tvAdsReward = tvAdsReward;
    this.tvCountdown = tvCountdown;
    this.tvNoAds = tvNoAds;
    this.tvRewardHint = tvRewardHint;
    this.tvTitle = tvTitle;
    this.viewNoAds = viewNoAds;
    this.viewWatchAds = viewWatchAds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root gets no LayoutParams from a parent, and its layout_
   * attributes from the XML are dropped.
   */
  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets parent supply LayoutParams while bind
    // still receives the inflated root; with attach set to true, LayoutInflater would return
    // parent instead.
    View root = inflater.inflate(R.layout.dialog_watch_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchAdsBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // With eleven lookups, only the earliest missing one in this order is reported. If both
    // tvCountdown and viewNoAds are absent, the break fires at tvCountdown, so only
    // R.id.tvCountdown appears in the message.
    missingId: {
      id = R.id.checkBg;
      // Each lookup is typed by its assignment, so a child with the right id but a different view
      // class throws ClassCastException instead of being treated as missing.
      RelativeLayout checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.rlAnimation;
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.tvAdsReward;
      TextView tvAdsReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAdsReward == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvNoAds;
      TextView tvNoAds = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAds == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewNoAds;
      RelativeLayout viewNoAds = ViewBindings.findChildViewById(rootView, id);
      if (viewNoAds == null) {
        break missingId;
      }

      id = R.id.viewWatchAds;
      RelativeLayout viewWatchAds = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchAds == null) {
        break missingId;
      }

      return new DialogWatchAdsBinding((FrameLayout) rootView, checkBg, imgClose, imgSign,
          rlAnimation, tvAdsReward, tvCountdown, tvNoAds, tvRewardHint, tvTitle, viewNoAds,
          viewWatchAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
