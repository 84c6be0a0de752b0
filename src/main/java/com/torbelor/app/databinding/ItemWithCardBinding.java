/*
 * Holds typed references to the views of R.layout.item_with_card so callers can reach them without
 * their own lookups. Both inflate overloads end in bind. bind resolves nine views by ID beneath
 * the root and reuses the root itself for rlItem. Either every reference is set or bind throws, so
 * a constructed instance never carries a null field.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemWithCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind stores the same object in rlItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgProgress;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat9;

  /**
   * Not looked up by ID: bind assigns it the root view cast to ConstraintLayout, so rlItem and
   * getRoot() are one object.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvFirstDraw;

  @NonNull
  public final TextView tvValue;

  private ItemWithCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView imgProgress, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayoutCompat linearLayoutCompat9,
      @NonNull ConstraintLayout rlItem, @NonNull TextView topText, @NonNull TextView tvCountdown,
      @NonNull TextView tvFirstDraw, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.icon = icon;
    this.imgProgress = imgProgress;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayoutCompat9 = linearLayoutCompat9;
    this.rlItem = rlItem;
    this.topText = topText;
    this.tvCountdown = tvCountdown;
    this.tvFirstDraw = tvFirstDraw;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes into layout params.
    // Use the three-argument overload when the view will sit in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. false keeps the
    // inflater from attaching, so it returns the layout's root rather than the parent, and bind
    // receives the right tree.
    View root = inflater.inflate(R.layout.item_with_card, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first missing view, so only that ID is
      // reported even if several are absent.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgProgress;
      ImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat9;
      LinearLayoutCompat linearLayoutCompat9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat9 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so rlItem is taken from the root itself.
      // This cast, and the one in the return below, throw ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvFirstDraw;
      TextView tvFirstDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDraw == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWithCardBinding((ConstraintLayout) rootView, icon, imgProgress, linearLayout2,
          linearLayout3, linearLayoutCompat9, rlItem, topText, tvCountdown, tvFirstDraw, tvValue);
    }
    // Reached only through a break, with id holding the first absent view. For example, if the
    // other eight were found, id is R.id.tvValue and getResourceName turns it into a name of the
    // form package:id/tvValue for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
