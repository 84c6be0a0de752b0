/*
 * Binds the dialog_receive_coin layout, whose root is a RelativeLayout, to a close image and three
 * TextViews. Both inflate overloads end in bind, which checks the four IDs in order and throws on
 * the first absent one. The final fields stay tied to the view tree that was passed in.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogReceiveCoinBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view to RelativeLayout, so another root type throws.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReward;

  private DialogReceiveCoinBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvMsg, @NonNull TextView tvNext, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_receive_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveCoinBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the absent child for the exception below.
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The resource ID is tv_msg while the field is tvMsg. Renaming the ID in the layout changes
      // what this lookup searches for.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogReceiveCoinBinding((RelativeLayout) rootView, imgClose, tvMsg, tvNext,
          tvReward);
    }
    // Example: if only tvReward is absent, the first three lookups pass and the message names
    // tvReward.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
