/*
 * Binds the dialog_pending_coin layout, whose root is a ConstraintLayout, to nine typed child
 * fields: images, a nested ConstraintLayout, coin text, two hint pairs and a receive label. Both
 * inflate overloads funnel into bind. bind resolves each child in a fixed order, fails fast on the
 * first absent ID, and only then builds the instance. Callers read the public final fields and use
 * getRoot to show the dialog.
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

public final class DialogPendingCoinBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot. bind casts the view it is given, so that view must be
   * a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView14;

  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPendingHintOne;

  @NonNull
  public final TextView tvPendingHintOneExp;

  @NonNull
  public final TextView tvPendingHintTwo;

  @NonNull
  public final TextView tvPendingHintTwoExp;

  @NonNull
  public final TextView tvReceive;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded.
   */
  private DialogPendingCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView14, @NonNull ConstraintLayout conRoot,
      @NonNull AppCompatImageView imgClose, @NonNull TextView tvCoin,
      @NonNull TextView tvPendingHintOne, @NonNull TextView tvPendingHintOneExp,
      @NonNull TextView tvPendingHintTwo, @NonNull TextView tvPendingHintTwoExp,
      @NonNull TextView tvReceive) {
    this.rootView = rootView;
    this.appCompatImageView14 = appCompatImageView14;
    this.conRoot = conRoot;
    this.imgClose = imgClose;
    this.tvCoin = tvCoin;
    this.tvPendingHintOne = tvPendingHintOne;
    this.tvPendingHintOneExp = tvPendingHintOneExp;
    this.tvPendingHintTwo = tvPendingHintTwo;
    this.tvPendingHintTwoExp = tvPendingHintTwoExp;
    this.tvReceive = tvReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPendingCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, so the caller decides where
    // the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself, with layout params
    // built from the parent. Attaching happens below, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pending_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingCoinBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup. After a break it identifies the missing child for the
    // error message.
    int id;
    missingId: {
      id = R.id.appCompatImageView14;
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.conRoot;
      // This must be a descendant with its own ID. findChildViewById does not match the root
      // itself, so the root's ID cannot satisfy this lookup.
      ConstraintLayout conRoot = ViewBindings.findChildViewById(rootView, id);
      if (conRoot == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPendingHintOne;
      TextView tvPendingHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingHintOne == null) {
        break missingId;
      }

      id = R.id.tvPendingHintOneExp;
      TextView tvPendingHintOneExp = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingHintOneExp == null) {
        break missingId;
      }

      id = R.id.tvPendingHintTwo;
      TextView tvPendingHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingHintTwo == null) {
        break missingId;
      }

      id = R.id.tvPendingHintTwoExp;
      TextView tvPendingHintTwoExp = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingHintTwoExp == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block.
      return new DialogPendingCoinBinding((ConstraintLayout) rootView, appCompatImageView14,
          conRoot, imgClose, tvCoin, tvPendingHintOne, tvPendingHintOneExp, tvPendingHintTwo,
          tvPendingHintTwoExp, tvReceive);
    }
    // Example: if tvCoin is absent, the lookups for appCompatImageView14, conRoot and imgClose
    // have already passed, and id equals R.id.tvCoin. The exception therefore names tvCoin, and
    // the remaining five lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
