/*
 * Binds the dialog_small_cashout_hint layout. inflate creates the tree and hands its root to bind.
 * bind finds four children by ID, takes the root itself for the root field, and builds the binding
 * through the private constructor. The caller uses getRoot to display the tree and the public
 * fields to reach its views.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogSmallCashoutHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgTop;

  /**
   * root and the private rootView hold the same object; bind assigns it by a cast rather than a
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMoney;

  private DialogSmallCashoutHintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView imgTop,
      @NonNull ConstraintLayout root, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgTop = imgTop;
    this.root = root;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmallCashoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallCashoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back; parent only supplies layout params,
    // and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_small_cashout_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmallCashoutHintBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgBg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      // This cast runs before tvMoney is looked up, so a root that is not a ConstraintLayout
      // throws ClassCastException even when tvMoney is also absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      return new DialogSmallCashoutHintBinding((ConstraintLayout) rootView, imgBg, imgClose, imgTop,
          root, tvMoney);
    }
    // Only reached by a break; id then holds the failed lookup, which is one of imgBg, imgClose,
    // imgTop or tvMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
