/*
 * Binds the item_wallet_type layout, whose whole content is a single TextView. bind needs no child
 * lookups: it exposes that root view both through getRoot and through bankCard.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbelor.app.R;

public final class ItemWalletTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bankCard;

  private ItemWalletTypeBinding(@NonNull TextView rootView, @NonNull TextView bankCard) {
    this.rootView = rootView;
    this.bankCard = bankCard;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches when asked and throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_wallet_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTypeBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this explicit check is the only place a null root is reported.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bankCard and rootView are the same object, so a change made through either reference shows
    // in both.
    TextView bankCard = (TextView) rootView;

    // A root that is not a TextView fails the earlier cast with a ClassCastException before this
    // constructor runs.
    return new ItemWalletTypeBinding((TextView) rootView, bankCard);
  }
}
