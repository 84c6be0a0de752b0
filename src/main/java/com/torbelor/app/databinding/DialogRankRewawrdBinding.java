/*
 * Binds the dialog_rank_rewawrd layout, whose root is a FrameLayout, to two RelativeLayouts, two
 * ImageViews and two TextViews. Both inflate overloads end in bind. bind checks the six IDs in
 * order, throws on the first absent one, and otherwise builds the binding. Callers reach the views
 * through the public final fields and get the root from getRoot.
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

public final class DialogRankRewawrdBinding implements ViewBinding {
  /**
   * Exposed via getRoot. bind casts the given view to FrameLayout, so a root of another type
   * throws ClassCastException.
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
  public final TextView tvActHint;

  @NonNull
  public final TextView tvNext;

  /**
   * Only bind constructs instances, after all six lookups succeed.
   */
  private DialogRankRewawrdBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout checkBg, @NonNull ImageView imgClose, @NonNull ImageView imgSign,
      @NonNull RelativeLayout rlAnimation, @NonNull TextView tvActHint, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.checkBg = checkBg;
    this.imgClose = imgClose;
    this.imgSign = imgSign;
    this.rlAnimation = rlAnimation;
    this.tvActHint = tvActHint;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRankRewawrdBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container resolves the root's layout_ attributes, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRankRewawrdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself. When attachToParent is
    // true the root is added manually, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rank_rewawrd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRankRewawrdBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing child and jumps past the return.
    missingId: {
      id = R.id.checkBg;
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
      // A lookup yields null if no descendant of rootView carries this ID.
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.tvActHint;
      TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActHint == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      return new DialogRankRewawrdBinding((FrameLayout) rootView, checkBg, imgClose, imgSign,
          rlAnimation, tvActHint, tvNext);
    }
    // Example: with checkBg and imgClose present but imgSign absent, the message names imgSign,
    // and rlAnimation, tvActHint and tvNext are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
