/*
 * Wraps the dialog_offer_expiration layout so callers reach its close icon, message, countdown
 * texts, time row, title and TextViewMulti through typed fields. Both inflate overloads end in
 * bind, and bind can also be called directly on a view that already exists. bind looks up every
 * required child first and only then calls the private constructor. The final fields tie each
 * instance to the one view tree it was built from.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class DialogOfferExpirationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the view it is given to LinearLayoutCompat, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView dialogOfferClose;

  @NonNull
  public final TextView dialogOfferMessage;

  @NonNull
  public final TextView dialogOfferMinute;

  @NonNull
  public final TextView dialogOfferSecond;

  @NonNull
  public final TextView dialogOfferTime;

  @NonNull
  public final LinearLayoutCompat dialogOfferTimeLayout;

  @NonNull
  public final TextView dialogOfferTitle1;

  @NonNull
  public final TextViewMulti dialogOfferToComplete;

  /**
   * Called only from bind, after all eight lookups have returned non-null views.
   */
  private DialogOfferExpirationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView dialogOfferClose, @NonNull TextView dialogOfferMessage,
      @NonNull TextView dialogOfferMinute, @NonNull TextView dialogOfferSecond,
      @NonNull TextView dialogOfferTime, @NonNull LinearLayoutCompat dialogOfferTimeLayout,
      @NonNull TextView dialogOfferTitle1, @NonNull TextViewMulti dialogOfferToComplete) {
    this.rootView = rootView;
    this.dialogOfferClose = dialogOfferClose;
    this.dialogOfferMessage = dialogOfferMessage;
    this.dialogOfferMinute = dialogOfferMinute;
    this.dialogOfferSecond = dialogOfferSecond;
    this.dialogOfferTime = dialogOfferTime;
    this.dialogOfferTimeLayout = dialogOfferTimeLayout;
    this.dialogOfferTitle1 = dialogOfferTitle1;
    this.dialogOfferToComplete = dialogOfferToComplete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot
    // stays false, so the returned view is the layout root itself and is added by hand below. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_offer_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferExpirationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that fails breaks out of this labeled block to the error path. The block's only
    // normal exit is the return.
    missingId: {
      id = R.id.dialog_offer_close;
      // findChildViewById searches the descendants of rootView but not rootView itself, and yields
      // null when no view matches.
      ImageView dialogOfferClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferClose == null) {
        break missingId;
      }

      id = R.id.dialog_offer_message;
      TextView dialogOfferMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferMessage == null) {
        break missingId;
      }

      id = R.id.dialog_offer_minute;
      TextView dialogOfferMinute = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferMinute == null) {
        break missingId;
      }

      id = R.id.dialog_offer_second;
      TextView dialogOfferSecond = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferSecond == null) {
        break missingId;
      }

      id = R.id.dialog_offer_time;
      TextView dialogOfferTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferTime == null) {
        break missingId;
      }

      id = R.id.dialog_offer_time_layout;
      LinearLayoutCompat dialogOfferTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferTimeLayout == null) {
        break missingId;
      }

      id = R.id.dialog_offer_title1;
      TextView dialogOfferTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferTitle1 == null) {
        break missingId;
      }

      id = R.id.dialog_offer_to_complete;
      TextViewMulti dialogOfferToComplete = ViewBindings.findChildViewById(rootView, id);
      if (dialogOfferToComplete == null) {
        break missingId;
      }

      return new DialogOfferExpirationBinding((LinearLayoutCompat) rootView, dialogOfferClose,
          dialogOfferMessage, dialogOfferMinute, dialogOfferSecond, dialogOfferTime,
          dialogOfferTimeLayout, dialogOfferTitle1, dialogOfferToComplete);
    }
    // id still holds the lookup that failed. For example, if dialog_offer_close is found but
    // dialog_offer_message is not, the exception names dialog_offer_message in package:id/name
    // form. Only the first absent view in check order is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
