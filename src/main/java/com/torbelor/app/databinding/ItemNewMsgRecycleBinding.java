/*
 * Binds an inflated item_new_msg_recycle layout, whose root is a LinearLayout, to typed references
 * for its twelve child views. Callers either use an inflate overload, which delegates to bind, or
 * pass an already inflated root straight to bind. bind looks up each id in a fixed order and
 * builds the object only when every view is present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemNewMsgRecycleBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is set once in the constructor from a lookup that bind has already
   * null-checked, so none is null on a built instance.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imgNotify;

  @NonNull
  public final LinearLayoutCompat llNews;

  @NonNull
  public final LinearLayoutCompat llNotify;

  @NonNull
  public final LinearLayoutCompat llReason;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvNotifyHint;

  @NonNull
  public final TextView tvNotifyTitle;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewSpace;

  /**
   * Private, so bind is the only way to create an instance and the all-views-present rule is kept
   * in one place.
   */
  private ItemNewMsgRecycleBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card,
      @NonNull ImageView imgNotify, @NonNull LinearLayoutCompat llNews,
      @NonNull LinearLayoutCompat llNotify, @NonNull LinearLayoutCompat llReason,
      @NonNull TextView tvMark, @NonNull TextView tvNotifyHint, @NonNull TextView tvNotifyTitle,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull View viewSpace) {
    this.rootView = rootView;
    this.card = card;
    this.imgNotify = imgNotify;
    this.llNews = llNews;
    this.llNotify = llNotify;
    this.llReason = llReason;
    this.tvMark = tvMark;
    this.tvNotifyHint = tvNotifyHint;
    this.tvNotifyTitle = tvNotifyTitle;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMsgRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to resolve the root's layout parameters
    // against, so they are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMsgRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the root still gets layout parameters from parent, while the flag
    // below decides whether it is actually added.
    View root = inflater.inflate(R.layout.item_new_msg_recycle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMsgRecycleBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it still names the view that was
    // missing.
    int id;
    // Any break skips the constructor and falls through to the error path below.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.imgNotify;
      ImageView imgNotify = ViewBindings.findChildViewById(rootView, id);
      if (imgNotify == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayoutCompat llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llNotify;
      LinearLayoutCompat llNotify = ViewBindings.findChildViewById(rootView, id);
      if (llNotify == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      LinearLayoutCompat llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvNotifyHint;
      TextView tvNotifyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyHint == null) {
        break missingId;
      }

      id = R.id.tvNotifyTitle;
      TextView tvNotifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyTitle == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_space;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ItemNewMsgRecycleBinding((LinearLayout) rootView, card, imgNotify, llNews,
          llNotify, llReason, tvMark, tvNotifyHint, tvNotifyTitle, tvReason, tvStatus, tvTime,
          viewSpace);
    }
    // Converts the numeric id to its resource name. Lookups run from card through viewSpace, so if
    // both tvMark and tvTime are absent, only tvMark is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
