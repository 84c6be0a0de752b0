/*
 * Binds the dialog_pending_coin_nomore layout to the same nine child IDs and field names that
 * DialogPendingCoinBinding uses. Callers can therefore drive either dialog the same way, while
 * each layout must still define all nine IDs. Both inflate overloads route into bind. bind checks
 * each child in a fixed order, and construction happens only after every check passes. The final
 * fields keep each instance fixed to one view tree.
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

public final class DialogPendingCoinNomoreBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. bind casts the incoming view, so it must be a
   * ConstraintLayout or the cast throws.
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
   * Called solely by bind, which has already verified every argument is non-null.
   */
  private DialogPendingCoinNomoreBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogPendingCoinNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout_ attributes are not applied against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPendingCoinNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, because attachToRoot is false and the inflater
    // returns the root itself. When attachToParent is true the view is added below, which assumes
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pending_coin_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPendingCoinNomoreBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block to the exception below. Otherwise the block always
    // ends at the return.
    missingId: {
      id = R.id.appCompatImageView14;
      // The search covers descendants of rootView only, and a miss yields null.
      AppCompatImageView appCompatImageView14 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView14 == null) {
        break missingId;
      }

      id = R.id.conRoot;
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

      // Runs only when all nine lookups have produced views.
      return new DialogPendingCoinNomoreBinding((ConstraintLayout) rootView, appCompatImageView14,
          conRoot, imgClose, tvCoin, tvPendingHintOne, tvPendingHintOneExp, tvPendingHintTwo,
          tvPendingHintTwoExp, tvReceive);
    }
    // getResourceName turns the failed id into package:id/name form. For instance, a layout
    // lacking tvReceive passes the first eight checks and then reports tvReceive here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
