/*
 * Binds the dialog_bindbank layout: a LinearLayout root containing three EditTexts, a Spinner, a
 * nested LinearLayout and four TextViewMulti views, all exposed as public final fields. inflate
 * produces the tree and passes it to bind, which resolves the nine children in alphabetical field
 * order and stops at the first one missing. Nothing here reads or writes user input; the fields
 * are only references into the view tree, so entered text stays in the views themselves.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class DialogBindbankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextViewMulti is this app's own view class. The lookup result is assigned without an explicit
   * cast, so the view under R.id.cancel must be that class or binding throws ClassCastException.
   */
  @NonNull
  public final TextViewMulti cancel;

  @NonNull
  public final EditText ifsc;

  @NonNull
  public final LinearLayout ifscroot;

  @NonNull
  public final TextViewMulti phone;

  @NonNull
  public final EditText realname;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextViewMulti submit;

  @NonNull
  public final TextViewMulti tip;

  @NonNull
  public final EditText vercode;

  private DialogBindbankBinding(@NonNull LinearLayout rootView, @NonNull TextViewMulti cancel,
      @NonNull EditText ifsc, @NonNull LinearLayout ifscroot, @NonNull TextViewMulti phone,
      @NonNull EditText realname, @NonNull Spinner spinner, @NonNull TextViewMulti submit,
      @NonNull TextViewMulti tip, @NonNull EditText vercode) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ifsc = ifsc;
    this.ifscroot = ifscroot;
    this.phone = phone;
    this.realname = realname;
    this.spinner = spinner;
    this.submit = submit;
    this.tip = tip;
    this.vercode = vercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindbankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_bindbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindbankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If cancel, ifsc, ifscroot and phone are found but realname is not, id holds R.id.realname
    // when the block exits. In that case the spinner, submit, tip and vercode lookups never run.
    missingId: {
      id = R.id.cancel;
      TextViewMulti cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.ifscroot;
      LinearLayout ifscroot = ViewBindings.findChildViewById(rootView, id);
      if (ifscroot == null) {
        break missingId;
      }

      id = R.id.phone;
      TextViewMulti phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.realname;
      EditText realname = ViewBindings.findChildViewById(rootView, id);
      if (realname == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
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

      // Arguments must follow the constructor's parameter order. Four share the type TextViewMulti
      // and three share EditText, so swapping two of them would still compile but bind the wrong
      // views.
      return new DialogBindbankBinding((LinearLayout) rootView, cancel, ifsc, ifscroot, phone,
          realname, spinner, submit, tip, vercode);
    }
    // This line is reached only through a break, so id always names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
