/*
 * Exposes the seven children of the dialog_bindphone layout, two EditTexts and five TextViewMulti
 * views, under a LinearLayout root. Both inflate overloads end in bind, which resolves the ids in
 * alphabetical order from areacode to vercode. It breaks out at the first null and throws with
 * that id's resource name. On success every field is non-null.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class DialogBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti areacode;

  @NonNull
  public final TextViewMulti cancel;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextViewMulti send;

  @NonNull
  public final TextViewMulti submit;

  @NonNull
  public final TextViewMulti tip;

  @NonNull
  public final EditText vercode;

  /**
   * The constructor is private, so bind is the only path to an instance and its null checks always
   * run first.
   */
  private DialogBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMulti areacode, @NonNull TextViewMulti cancel, @NonNull EditText phone,
      @NonNull TextViewMulti send, @NonNull TextViewMulti submit, @NonNull TextViewMulti tip,
      @NonNull EditText vercode) {
    this.rootView = rootView;
    this.areacode = areacode;
    this.cancel = cancel;
    this.phone = phone;
    this.send = send;
    this.submit = submit;
    this.tip = tip;
    this.vercode = vercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the LinearLayout that bind was given, which is the view to hand to a dialog or
    // container.
    return rootView;
  }

  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching is done below so that the inflated root,
    // not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.dialog_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if areacode and cancel are present but phone is missing, id becomes R.id.phone
    // and the send, submit, tip and vercode lookups are skipped.
    missingId: {
      id = R.id.areacode;
      TextViewMulti areacode = ViewBindings.findChildViewById(rootView, id);
      if (areacode == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextViewMulti cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      TextViewMulti send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      TextViewMulti submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextViewMulti tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.vercode;
      EditText vercode = ViewBindings.findChildViewById(rootView, id);
      if (vercode == null) {
        break missingId;
      }

      return new DialogBindphoneBinding((LinearLayout) rootView, areacode, cancel, phone, send,
          submit, tip, vercode);
    }
    // This resolves the name only on failure, so a successful bind does no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
