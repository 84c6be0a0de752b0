/*
 * Holds the invite code entry screen's input field, avatar, two action texts and two label texts.
 * inflate builds act_input_invite_code and calls bind, which searches for editText, imgAvatar,
 * tvCancel, tvConfirm, tvNickname and tvWelcome in that order. Only when all six are present is
 * the binding built; the first absent one is reported by resource name in a NullPointerException.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for act_input_invite_code: entry of the inviter's code.
 */
public final class ActInputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvWelcome;

  private ActInputInviteCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imgAvatar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvNickname, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.editText = editText;
    this.imgAvatar = imgAvatar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvNickname = tvNickname;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams, so the code
    // that adds the root provides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root, not the parent; the explicit
    // addView covers attachToParent and fails if parent is null.
    View root = inflater.inflate(R.layout.act_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputInviteCodeBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first null skips the remaining lookups, so only one missing view is ever
    // reported even if several are absent.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Example: with tvNickname and tvWelcome both missing, the break happens here with id =
      // R.id.tvNickname, and tvWelcome is never checked.
      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException instead.
      return new ActInputInviteCodeBinding((LinearLayout) rootView, editText, imgAvatar, tvCancel,
          tvConfirm, tvNickname, tvWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
