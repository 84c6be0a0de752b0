/*
 * Binds the dialog_video_play_hint layout to a ConstraintLayout root and six required children:
 * two AppCompatImageViews, a nested ConstraintLayout and three TextViews. Both inflate paths
 * finish in bind, which returns a binding only if every child is found. The lookup order in bind
 * matches the field order, and that order decides which id is reported when more than one child is
 * absent.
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

public final class DialogVideoPlayHintBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the other fields are all views found under this one by
   * bind.
   */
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
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardHint;

  private DialogVideoPlayHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatImageView appCompatImageView8, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView tvClose, @NonNull TextView tvRewardCount, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView8 = appCompatImageView8;
    this.constraintLayout = constraintLayout;
    this.tvClose = tvClose;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPlayHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView with NullPointerException,
   * so a parent is needed whenever attaching is requested.
   */
  @NonNull
  public static DialogVideoPlayHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true: parent contributes only LayoutParams,
    // and addView below puts the root into it afterwards.
    View root = inflater.inflate(R.layout.dialog_video_play_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPlayHintBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // If, say, tvRewardCount is absent, the block is left with id set to R.id.tvRewardCount. The
    // four views found before it are discarded.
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

      id = R.id.tvRewardCount;
      TextView tvRewardCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCount == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new DialogVideoPlayHintBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatImageView8, constraintLayout, tvClose, tvRewardCount, tvRewardHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
