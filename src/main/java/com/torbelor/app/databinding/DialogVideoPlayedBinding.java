/*
 * Binds dialog_video_played: a ConstraintLayout root with five required children, namely two
 * AppCompatImageViews, a nested ConstraintLayout and two TextViews. Control follows the same path
 * as the other bindings: inflate, then bind. bind either returns a binding with every field set or
 * throws NullPointerException naming the first absent id.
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

public final class DialogVideoPlayedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvRewardHint;

  /**
   * Fields are assigned once here and are final, so a binding stays tied to the one view tree it
   * was built from.
   */
  private DialogVideoPlayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tvClose, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout = constraintLayout;
    this.tvClose = tvClose;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the addView below, run only when requested, puts the root into
    // parent, so one call can return a binding whose root is already in the hierarchy.
    View root = inflater.inflate(R.layout.dialog_video_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayedBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // The five lookups run in field order and stop at the first null. With all five present,
    // control reaches the return and the throw after the block is never reached.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView8;
      AppCompatImageView appCompatImageView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.tvClose;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      return new DialogVideoPlayedBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatImageView8, constraintLayout, tvClose, tvRewardHint);
    }
    // Reached only through a break, so id names the lookup that returned null, e.g. R.id.tvClose
    // when the three views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
