/*
 * Binds dialog_share, exposing its LinearLayout root, a TextView and a nested LinearLayout as
 * final fields. An instance is built only through bind, which both inflate overloads call after
 * inflating.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cane;

  /**
   * This LinearLayout is separate from the root and is looked up by id like any other child.
   */
  @NonNull
  public final LinearLayout share;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull TextView cane,
      @NonNull LinearLayout share) {
    this.rootView = rootView;
    this.cane = cane;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, leaving the root without parent-derived
   * LayoutParams.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams, and attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    // cane is checked before share, so when both are missing the message names cane.
    missingId: {
      id = R.id.cane;
      TextView cane = ViewBindings.findChildViewById(rootView, id);
      if (cane == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, cane, share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
