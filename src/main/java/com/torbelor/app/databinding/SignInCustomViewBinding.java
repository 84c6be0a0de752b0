/*
 * Binds the sign_in_custom_view layout, giving callers its LinearLayout root and seventeen public
 * view fields. inflate builds the tree and calls bind, which finds sixteen children by id in a
 * fixed order and reuses the root itself as llRoot. Only when every lookup succeeds does the
 * private constructor receive all of them. The first absent id stops the search and is reported
 * through a NullPointerException carrying its resource name, so a built binding never holds a null
 * view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class SignInCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  @NonNull
  public final ImageView imgBottomCheck;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgSeventh;

  /**
   * imgSubject holds a TextView, so text setters rather than image setters apply to it.
   */
  @NonNull
  public final TextView imgSubject;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llLinear;

  /**
   * llRoot is not a child: bind assigns the root view itself, so llRoot and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llSeventh;

  @NonNull
  public final LinearLayoutCompat llSeventhBottom;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvSeventh;

  @NonNull
  public final TextView tvSeventhBottom1;

  @NonNull
  public final TextView tvSeventhBottom2;

  @NonNull
  public final TextView tvSeventhBottom3;

  /**
   * Only bind calls this, with arguments in field order; swapping two arguments of the same type,
   * such as the three tvSeventhBottom views, would still compile but bind the wrong views.
   */
  private SignInCustomViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBottom,
      @NonNull ImageView imgBottomCheck, @NonNull ImageView imgCoin, @NonNull ImageView imgSeventh,
      @NonNull TextView imgSubject, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llLinear, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout llSeventh, @NonNull LinearLayoutCompat llSeventhBottom,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvCoins, @NonNull TextView tvReward,
      @NonNull TextView tvSeventh, @NonNull TextView tvSeventhBottom1,
      @NonNull TextView tvSeventhBottom2, @NonNull TextView tvSeventhBottom3) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.imgBottomCheck = imgBottomCheck;
    this.imgCoin = imgCoin;
    this.imgSeventh = imgSeventh;
    this.imgSubject = imgSubject;
    this.llBottom = llBottom;
    this.llLinear = llLinear;
    this.llRoot = llRoot;
    this.llSeventh = llSeventh;
    this.llSeventhBottom = llSeventhBottom;
    this.rlBg = rlBg;
    this.tvCoins = tvCoins;
    this.tvReward = tvReward;
    this.tvSeventh = tvSeventh;
    this.tvSeventhBottom1 = tvSeventhBottom1;
    this.tvSeventhBottom2 = tvSeventhBottom2;
    this.tvSeventhBottom3 = tvSeventhBottom3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater; the root is added afterwards only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInCustomViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and a break skips the constructor call, leaving id at the first
    // view not found; for example, if both imgCoin and tvReward are absent, imgCoin is reported
    // because it is checked earlier.
    missingId: {
      id = R.id.imgBottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.imgBottomCheck;
      ImageView imgBottomCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomCheck == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgSeventh;
      ImageView imgSeventh = ViewBindings.findChildViewById(rootView, id);
      if (imgSeventh == null) {
        break missingId;
      }

      id = R.id.imgSubject;
      TextView imgSubject = ViewBindings.findChildViewById(rootView, id);
      if (imgSubject == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // For ll_linear, rl_bg and tv_coins the ids differ in style from the camelCase field names,
      // and the ids must match the layout's own ids.
      id = R.id.ll_linear;
      LinearLayoutCompat llLinear = ViewBindings.findChildViewById(rootView, id);
      if (llLinear == null) {
        break missingId;
      }

      // The root needs no search; if it is not a LinearLayout, this cast throws ClassCastException
      // before any later lookup runs.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.llSeventh;
      LinearLayout llSeventh = ViewBindings.findChildViewById(rootView, id);
      if (llSeventh == null) {
        break missingId;
      }

      id = R.id.llSeventhBottom;
      LinearLayoutCompat llSeventhBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSeventhBottom == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvSeventh;
      TextView tvSeventh = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventh == null) {
        break missingId;
      }

      id = R.id.tvSeventhBottom1;
      TextView tvSeventhBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhBottom1 == null) {
        break missingId;
      }

      id = R.id.tvSeventhBottom2;
      TextView tvSeventhBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhBottom2 == null) {
        break missingId;
      }

      id = R.id.tvSeventhBottom3;
      TextView tvSeventhBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhBottom3 == null) {
        break missingId;
      }

      return new SignInCustomViewBinding((LinearLayout) rootView, imgBottom, imgBottomCheck,
          imgCoin, imgSeventh, imgSubject, llBottom, llLinear, llRoot, llSeventh, llSeventhBottom,
          rlBg, tvCoins, tvReward, tvSeventh, tvSeventhBottom1, tvSeventhBottom2, tvSeventhBottom3);
    }
    // getResourceName converts the recorded int into its package:type/entry name, so the message
    // shows, for instance, id/tvReward instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
