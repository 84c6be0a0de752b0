/*
 * Gives typed access to the views of the item_my_offer layout: an image, two containers and six
 * text views under a LinearLayoutCompat root. inflate creates the layout and delegates to bind,
 * which resolves every child by id in sequence and either builds the instance from all nine or
 * throws for the first one it cannot find. getRoot exposes the root for adding to a container.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemMyOfferBinding implements ViewBinding {
  /**
   * Top element of the layout; the same view passed to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgTaskContent;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskTime;

  @NonNull
  public final TextView tvValue;

  private ItemMyOfferBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgTaskContent, @NonNull LinearLayoutCompat llTime,
      @NonNull RelativeLayout rlSpecial, @NonNull TextView tvMark, @NonNull TextView tvPackageName,
      @NonNull TextView tvStatus, @NonNull TextView tvTaskInfo, @NonNull TextView tvTaskTime,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgTaskContent = imgTaskContent;
    this.llTime = llTime;
    this.rlSpecial = rlSpecial;
    this.tvMark = tvMark;
    this.tvPackageName = tvPackageName;
    this.tvStatus = tvStatus;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskTime = tvTaskTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout is attached at most once, by the
    // addView below; with a null parent and attachToParent true that call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_my_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfferBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order below and share one id variable, so the error after the block
    // names the first missing view even when several are absent.
    missingId: {
      id = R.id.img_task_content;
      // The declared type fixes the cast applied to the result, so an id bound to a view of
      // another class fails here with ClassCastException.
      ImageView imgTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskContent == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.tvMark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a LinearLayoutCompat or this cast throws
      // ClassCastException.
      return new ItemMyOfferBinding((LinearLayoutCompat) rootView, imgTaskContent, llTime,
          rlSpecial, tvMark, tvPackageName, tvStatus, tvTaskInfo, tvTaskTime, tvValue);
    }
    // The id is turned into its full resource name, such as one ending in id/tv_value when only
    // the last lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
