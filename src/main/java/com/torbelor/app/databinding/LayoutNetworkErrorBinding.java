/*
 * Binds R.layout.layout_network_error, a LinearLayout root with one ImageView and two TextViews
 * found by ID beneath it. Its IDs and field types are the same as LayoutNodatBinding's, but the
 * two classes share no type beyond ViewBinding, so one cannot stand in for the other.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTryNetwork;

  private LayoutNetworkErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDefault,
      @NonNull TextView tvNoData, @NonNull TextView tvTryNetwork) {
    this.rootView = rootView;
    this.imgDefault = imgDefault;
    this.tvNoData = tvNoData;
    this.tvTryNetwork = tvTryNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no layout params from a container here. Pick the three-argument overload when
    // it will be placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as this layout's root for bind. addView below
    // attaches it, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNetworkErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first two IDs are snake_case, so the error reads img_default or tv_no_data while the
      // fields are imgDefault and tvNoData.
      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTryNetwork;
      TextView tvTryNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNetwork == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutNetworkErrorBinding((LinearLayout) rootView, imgDefault, tvNoData,
          tvTryNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
