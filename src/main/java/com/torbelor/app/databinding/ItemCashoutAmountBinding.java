/*
 * Binds the item_cashout_amount layout, whose root is a LinearLayoutCompat, to six typed child
 * references. Inflation hands the new root to bind, which checks each ID in declared order and
 * then either builds the binding or throws, naming the first child not found.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemCashoutAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so callers get only the View API on it; the same holds for viewWhite3,
   * and any more specific use needs a cast where it is used.
   */
  @NonNull
  public final View appCompatImageView72;

  @NonNull
  public final AppCompatImageView imgCoin3;

  @NonNull
  public final TextView tvAmountNewUser;

  @NonNull
  public final TextView tvAmountSymbol;

  @NonNull
  public final TextView tvCoinNewUser;

  @NonNull
  public final View viewWhite3;

  private ItemCashoutAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View appCompatImageView72, @NonNull AppCompatImageView imgCoin3,
      @NonNull TextView tvAmountNewUser, @NonNull TextView tvAmountSymbol,
      @NonNull TextView tvCoinNewUser, @NonNull View viewWhite3) {
    this.rootView = rootView;
    this.appCompatImageView72 = appCompatImageView72;
    this.imgCoin3 = imgCoin3;
    this.tvAmountNewUser = tvAmountNewUser;
    this.tvAmountSymbol = tvAmountSymbol;
    this.tvCoinNewUser = tvCoinNewUser;
    this.viewWhite3 = viewWhite3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashoutAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashoutAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the layout parameters fit the parent while
    // the returned view is the item root; passing attachToParent as true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_cashout_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashoutAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Lookups run from appCompatImageView72 to viewWhite3. If, for example, only tvAmountSymbol
      // were absent, the three lookups before it would pass, id would be left as
      // R.id.tvAmountSymbol, and the error would name it.
      id = R.id.appCompatImageView72;
      View appCompatImageView72 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView72 == null) {
        break missingId;
      }

      id = R.id.imgCoin3;
      AppCompatImageView imgCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin3 == null) {
        break missingId;
      }

      id = R.id.tvAmountNewUser;
      TextView tvAmountNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNewUser == null) {
        break missingId;
      }

      id = R.id.tvAmountSymbol;
      TextView tvAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSymbol == null) {
        break missingId;
      }

      id = R.id.tvCoinNewUser;
      TextView tvCoinNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNewUser == null) {
        break missingId;
      }

      id = R.id.viewWhite3;
      View viewWhite3 = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite3 == null) {
        break missingId;
      }

      // Runs only when all six children exist; a root that is not a LinearLayoutCompat makes this
      // cast throw a ClassCastException.
      return new ItemCashoutAmountBinding((LinearLayoutCompat) rootView, appCompatImageView72,
          imgCoin3, tvAmountNewUser, tvAmountSymbol, tvCoinNewUser, viewWhite3);
    }
    // Turns the failed numeric ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
