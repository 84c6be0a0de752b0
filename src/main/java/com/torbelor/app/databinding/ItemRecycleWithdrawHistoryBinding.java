/*
 * Exposes views of the item_recycle_withdraw_history layout, whose root is a LinearLayoutCompat.
 * inflate builds the tree and hands it to bind, which finds imgAvatar, tvAmount, tvTime and
 * tvUserName by ID. It throws NullPointerException naming the first of them that is absent. The
 * linearLayoutCompat field is not looked up; bind fills it with the root itself.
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

public final class ItemRecycleWithdrawHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgAvatar;

  /**
   * Same object as rootView, since bind passes the cast root for both arguments; this field and
   * getRoot return one instance.
   */
  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemRecycleWithdrawHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgAvatar,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull TextView tvAmount,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.linearLayoutCompat = linearLayoutCompat;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attaching happens below when requested and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleWithdrawHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.imgAvatar;
      AppCompatImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, and this cast runs after imgAvatar is
      // found but before the text lookups, so a root of another type throws ClassCastException
      // even when tvAmount is also missing.
      LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) rootView;

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvUserName is checked last, so it is named in the exception only if imgAvatar, tvAmount
      // and tvTime were all found.
      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast again here for the root argument, giving the same object as
      // linearLayoutCompat.
      return new ItemRecycleWithdrawHistoryBinding((LinearLayoutCompat) rootView, imgAvatar,
          linearLayoutCompat, tvAmount, tvTime, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
