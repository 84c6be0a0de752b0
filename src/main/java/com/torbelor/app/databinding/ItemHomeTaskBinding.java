/*
 * Maps the item_home_task layout onto thirteen typed fields under a LinearLayout root. These are
 * the imgTaskContent image, the llAds and llTime containers, and text views such as game, tvCoin,
 * tvEasy, tvMedium, tvHard, tvHighReward, tvPackageName, tvPrePay, tvTaskInfo and tvTaskTime. A
 * row is built by inflate, which defers to bind, or by calling bind on a view already inflated.
 * bind checks all thirteen ids in a fixed order and constructs the binding only if every one is
 * found, so the fields are never null on a returned instance.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for item_home_task: one task of the home list, with the ad slot some rows show.
 */
public final class ItemHomeTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView game;

  @NonNull
  public final ImageView imgTaskContent;

  /**
   * llAds is a RelativeLayout while llTime is a LinearLayout despite the shared prefix; code that
   * casts them or adds views to them has to match these types.
   */
  @NonNull
  public final RelativeLayout llAds;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvHighReward;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPrePay;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskTime;

  private ItemHomeTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView game,
      @NonNull ImageView imgTaskContent, @NonNull RelativeLayout llAds,
      @NonNull LinearLayout llTime, @NonNull TextView tvCoin, @NonNull TextView tvEasy,
      @NonNull TextView tvHard, @NonNull TextView tvHighReward, @NonNull TextView tvMedium,
      @NonNull TextView tvPackageName, @NonNull TextView tvPrePay, @NonNull TextView tvTaskInfo,
      @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.game = game;
    this.imgTaskContent = imgTaskContent;
    this.llAds = llAds;
    this.llTime = llTime;
    this.tvCoin = tvCoin;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvHighReward = tvHighReward;
    this.tvMedium = tvMedium;
    this.tvPackageName = tvPackageName;
    this.tvPrePay = tvPrePay;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams; the
    // three-argument form with a parent and false keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's own root for bind instead of parent, while parent still provides
    // layout parameters.
    View root = inflater.inflate(R.layout.item_home_task, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTaskBinding bind(@NonNull View rootView) {
    int id;
    // The thirteen lookups run in field order; the labelled break skips the constructor on the
    // first null, leaving id at that view's id.
    missingId: {
      id = R.id.game;
      TextView game = ViewBindings.findChildViewById(rootView, id);
      if (game == null) {
        break missingId;
      }

      id = R.id.imgTaskContent;
      ImageView imgTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskContent == null) {
        break missingId;
      }

      id = R.id.llAds;
      RelativeLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvHighReward;
      TextView tvHighReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHighReward == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrePay;
      TextView tvPrePay = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePay == null) {
        break missingId;
      }

      id = R.id.tvTaskInfo;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tvTaskTime;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemHomeTaskBinding((LinearLayout) rootView, game, imgTaskContent, llAds, llTime,
          tvCoin, tvEasy, tvHard, tvHighReward, tvMedium, tvPackageName, tvPrePay, tvTaskInfo,
          tvTaskTime);
    }
    // For instance, if the layout lacked tvPrePay, the ten earlier lookups would pass, id would be
    // R.id.tvPrePay and the NullPointerException would carry its resource name; tvTaskInfo and
    // tvTaskTime are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
