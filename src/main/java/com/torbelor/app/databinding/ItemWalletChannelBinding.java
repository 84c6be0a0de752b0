/*
 * Binds the item_wallet_channel layout, a ConstraintLayout holding one RoundImgView, to typed
 * fields. inflate builds the view and bind checks for the single imgChannel id before creating the
 * binding, throwing if it is absent.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class ItemWalletChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImgView imgChannel;

  /**
   * Called only by bind after imgChannel was found, so the field is never null.
   */
  private ItemWalletChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImgView imgChannel) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only gives layout params. addView attaches on
    // request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_wallet_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletChannelBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any failure names imgChannel.
    missingId: {
      id = R.id.imgChannel;
      // The view under imgChannel must be a RoundImgView, or the assignment throws a
      // ClassCastException.
      RoundImgView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemWalletChannelBinding((ConstraintLayout) rootView, imgChannel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
