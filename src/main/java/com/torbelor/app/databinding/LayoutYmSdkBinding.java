/*
 * Keeps the three TextViews of the offer wall card under its LinearLayout root. Either inflate
 * overload inflates the layout without attaching it and hands the root to bind. bind returns a
 * binding only when all three ids resolve, and otherwise throws naming the first one that is
 * missing.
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

/**
 * Binding for layout_ym_sdk: the YouMi offer wall card of the home list.
 */
public final class LayoutYmSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  private LayoutYmSdkBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCoins,
      @NonNull TextView tvInfo, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCoins = tvCoins;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYmSdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYmSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view the card's root, even when a parent is given for layout
    // params.
    View root = inflater.inflate(R.layout.layout_ym_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYmSdkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the failure path reports the id that failed.
    int id;
    missingId: {
      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutYmSdkBinding((LinearLayout) rootView, tvCoins, tvInfo, tvMoney);
    }
    // The id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
