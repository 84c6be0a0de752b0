/*
 * Typed holder for the dialog_bindemail layout, a LinearLayout root with one EditText and three
 * TextViewMulti views. inflate creates the tree and forwards it to bind. bind checks the four ids
 * in field order and either constructs the holder or throws a NullPointerException naming the
 * first missing id.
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

public final class DialogBindemailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti cancel;

  /**
   * In the bank dialog binding, R.id.phone is a TextViewMulti, but this layout must give it an
   * EditText. The id is shared across layouts, while each binding checks the view class on its
   * own.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final TextViewMulti submit;

  @NonNull
  public final TextViewMulti tip;

  private DialogBindemailBinding(@NonNull LinearLayout rootView, @NonNull TextViewMulti cancel,
      @NonNull EditText phone, @NonNull TextViewMulti submit, @NonNull TextViewMulti tip) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.phone = phone;
    this.submit = submit;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindemailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is returned detached, and the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bindemail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindemailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup exits the block with id still holding that view's id. Later lookups
    // are skipped, so a layout missing both submit and tip reports only submit.
    missingId: {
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

      // The constructor runs only when all four lookups succeeded, so every field of a returned
      // binding is non-null.
      return new DialogBindemailBinding((LinearLayout) rootView, cancel, phone, submit, tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
