/*
 * Wraps the activity_add_bank_card layout in an object whose public final fields hold eleven
 * required children of the root LinearLayout: three EditTexts, a Spinner, a MaterialButton, an
 * ImageView, a plain View, a TextView, a TextViewMulti, a LinearLayout and a FrameLayout. Both
 * inflate overloads go through bind, which looks up each id in turn and hands the results to the
 * private constructor. An instance therefore exists only once every view has been found, and
 * getRoot returns the same root that bind was given.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;
import com.google.android.material.button.MaterialButton;

public final class ActivityAddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final EditText ifsc;

  /**
   * Typed as a bare View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ifscLine;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText realname;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextViewMulti tvTitle;

  @NonNull
  public final EditText vercode;

  private ActivityAddBankCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull FrameLayout flTitle, @NonNull EditText ifsc, @NonNull View ifscLine,
      @NonNull ImageView img, @NonNull EditText realname, @NonNull Spinner spinner,
      @NonNull MaterialButton submit, @NonNull TextView tvHint, @NonNull TextViewMulti tvTitle,
      @NonNull EditText vercode) {
    this.rootView = rootView;
    this.back = back;
    this.flTitle = flTitle;
    this.ifsc = ifsc;
    this.ifscLine = ifscLine;
    this.img = img;
    this.realname = realname;
    this.spinner = spinner;
    this.submit = submit;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.vercode = vercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params are not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching happens below through addView, so both cases
    // end in the same bind call.
    View root = inflater.inflate(R.layout.activity_add_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankCardBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Eleven lookups run in field order and the first null ends the block with id still naming
    // that view. For example, if spinner is absent, id stays R.id.spinner, and submit, tv_hint,
    // tvTitle and vercode are never searched.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ifsc;
      EditText ifsc = ViewBindings.findChildViewById(rootView, id);
      if (ifsc == null) {
        break missingId;
      }

      id = R.id.ifsc_line;
      // ifsc_line is looked up as a plain View, so a view of any type under that id satisfies the
      // check.
      View ifscLine = ViewBindings.findChildViewById(rootView, id);
      if (ifscLine == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextViewMulti tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vercode;
      EditText vercode = ViewBindings.findChildViewById(rootView, id);
      if (vercode == null) {
        break missingId;
      }

      // Reaching this line means all eleven lookups succeeded; the cast still requires the layout
      // root to be a LinearLayout.
      return new ActivityAddBankCardBinding((LinearLayout) rootView, back, flTitle, ifsc, ifscLine,
          img, realname, spinner, submit, tvHint, tvTitle, vercode);
    }
    // Turns the numeric id into its package:type/entry resource name so that the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
