/*
 * Holds the six child views of one wallet amount row so callers can set text and images without
 * looking them up again. Both inflate overloads inflate the layout unattached and pass its root to
 * bind. bind finds each child by id and builds the object only once every one is found; otherwise
 * it throws. The root must be a FrameLayout, because bind casts it, and getRoot returns that same
 * view.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for item_wallet_amount: one cash-out amount; the chosen one is drawn in another colour.
 */
public final class ItemWalletAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvSymbol;

  private ItemWalletAmountBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout itemRoot,
      @NonNull ImageView ivCoins, @NonNull TextView tvAmount, @NonNull TextView tvCoins,
      @NonNull TextView tvHot, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCoins = ivCoins;
    this.tvAmount = tvAmount;
    this.tvCoins = tvCoins;
    this.tvHot = tvHot;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item's own root rather than the parent, which is the
    // view bind must receive; the parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_wallet_amount, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAmountBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was not found.
    int id;
    // Every failed lookup breaks out of this block to the single error path below it.
    missingId: {
      id = R.id.itemRoot;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.ivCoins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, id);
      if (ivCoins == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvHot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new ItemWalletAmountBinding((FrameLayout) rootView, itemRoot, ivCoins, tvAmount,
          tvCoins, tvHot, tvSymbol);
    }
    // getResourceName turns the numeric id into its package:type/name text, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
