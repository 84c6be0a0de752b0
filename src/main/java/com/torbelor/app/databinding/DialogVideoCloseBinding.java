/*
 * Binds the dialog_video_close layout: a ConstraintLayout root and seven required children, held
 * in public final fields. The children are two AppCompatImageViews, a nested ConstraintLayout and
 * four TextViews. The inflate overloads delegate to bind, which resolves the children in
 * declaration order. It either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogVideoCloseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardEnd;

  /**
   * Only reachable from bind, so callers never see a binding with some fields unset.
   */
  private DialogVideoCloseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull ConstraintLayout constraintLayout,
      @NonNull AppCompatImageView imgClose, @NonNull TextView textView54, @NonNull TextView tvClose,
      @NonNull TextView tvReward, @NonNull TextView tvRewardEnd) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.constraintLayout = constraintLayout;
    this.imgClose = imgClose;
    this.textView54 = textView54;
    this.tvClose = tvClose;
    this.tvReward = tvReward;
    this.tvRewardEnd = tvRewardEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's layout_
   * attributes from the XML are dropped.
   */
  @NonNull
  public static DialogVideoCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoCloseBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // id is reassigned before every lookup, so it still holds the failing id when a break jumps
    // past the return. For example, if appCompatImageView6 and constraintLayout are found but
    // imgClose is not, id equals R.id.imgClose on exit.
    missingId: {
      id = R.id.appCompatImageView6;
      // findChildViewById's return type is inferred from this assignment. A view with this id but
      // another class throws ClassCastException here rather than producing null.
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardEnd;
      TextView tvRewardEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardEnd == null) {
        break missingId;
      }

      return new DialogVideoCloseBinding((ConstraintLayout) rootView, appCompatImageView6,
          constraintLayout, imgClose, textView54, tvClose, tvReward, tvRewardEnd);
    }
    // getResourceName gives the full "package:type/entry" form, which is appended to the message
    // of the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
