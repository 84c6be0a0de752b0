/*
 * Gives typed access to the views of the item_my_offer_lml layout: one image, one linear container
 * and five text views under a ConstraintLayout root. Either inflate overload builds the layout and
 * passes the root to bind, which searches the root's descendants for each id in turn and
 * constructs the instance only when all seven are present. The first absent view ends the search
 * with an exception naming its id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemMyOfferLmlBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot with its ConstraintLayout type kept.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView tvAcceptTime;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  private ItemMyOfferLmlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCoin, @NonNull LinearLayout linearLayout4,
      @NonNull TextView tvAcceptTime, @NonNull TextView tvCoin, @NonNull TextView tvFailReason,
      @NonNull TextView tvStatus, @NonNull TextView tvTaskName) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.linearLayout4 = linearLayout4;
    this.tvAcceptTime = tvAcceptTime;
    this.tvCoin = tvCoin;
    this.tvFailReason = tvFailReason;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOfferLmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is neither sized by nor added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOfferLmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params on the root; attachment
    // then depends only on attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_offer_lml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOfferLmlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so on a break it holds the id of the view not found;
    // for example, if tvCoin is absent the lookups for tvFailReason onward never run.
    missingId: {
      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.tvAcceptTime;
      TextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvFailReason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the root is cast to ConstraintLayout, so a
      // root of another class throws ClassCastException.
      return new ItemMyOfferLmlBinding((ConstraintLayout) rootView, imgCoin, linearLayout4,
          tvAcceptTime, tvCoin, tvFailReason, tvStatus, tvTaskName);
    }
    // The exception message carries the resource name of the first missing view, not its numeric
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
