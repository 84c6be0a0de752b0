/*
 * Exposes the activity_authentication layout's root LinearLayout and seven required children as
 * public final fields: two EditTexts, two MaterialButtons, a TextViewMulti, a LinearLayout and a
 * FrameLayout. Construction runs from inflate to bind to the private constructor. bind either
 * finds all seven views and returns a complete instance or throws, so callers never see a partly
 * filled binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;
import com.google.android.material.button.MaterialButton;

public final class ActivityAuthenticationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti areacode;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final EditText phone;

  @NonNull
  public final MaterialButton send;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final EditText vercode;

  private ActivityAuthenticationBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMulti areacode, @NonNull LinearLayout back, @NonNull FrameLayout flTitle,
      @NonNull EditText phone, @NonNull MaterialButton send, @NonNull MaterialButton submit,
      @NonNull EditText vercode) {
    this.rootView = rootView;
    this.areacode = areacode;
    this.back = back;
    this.flTitle = flTitle;
    this.phone = phone;
    this.send = send;
    this.submit = submit;
    this.vercode = vercode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Works like inflate(inflater, null, false): the root takes no params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent is applied by hand through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Lookups run areacode, back, flTitle, phone, send, submit, vercode. If only vercode is
    // absent, six views are found, id ends as R.id.vercode, and the exception names that id.
    missingId: {
      id = R.id.areacode;
      TextViewMulti areacode = ViewBindings.findChildViewById(rootView, id);
      if (areacode == null) {
        break missingId;
      }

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

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.send;
      // send and submit are both MaterialButtons, so only their ids tell them apart; swapping the
      // ids in the layout would swap the fields without any error.
      MaterialButton send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vercode;
      EditText vercode = ViewBindings.findChildViewById(rootView, id);
      if (vercode == null) {
        break missingId;
      }

      // All seven views exist at this point; the cast still fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityAuthenticationBinding((LinearLayout) rootView, areacode, back, flTitle,
          phone, send, submit, vercode);
    }
    // Resolves the failing id to its resource name; this runs only when the labeled block was left
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
