/*
 * Inflates or wraps the item_2 layout and keeps its LinearLayout root, one TextViewMulti and one
 * ImageView as final fields. The inflate overloads funnel into bind, which resolves both children
 * by id or throws, so a returned binding always has both views.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class Item2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti languagh;

  @NonNull
  public final ImageView select;

  private Item2Binding(@NonNull LinearLayout rootView, @NonNull TextViewMulti languagh,
      @NonNull ImageView select) {
    this.rootView = rootView;
    this.languagh = languagh;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False is passed here so the layout root, not the parent, comes back. A requested attach is
    // then done through addView.
    View root = inflater.inflate(R.layout.item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // languagh is looked up before select. If both are missing, only languagh is reported.
    missingId: {
      id = R.id.languagh;
      TextViewMulti languagh = ViewBindings.findChildViewById(rootView, id);
      if (languagh == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException, even when both
      // lookups succeeded.
      return new Item2Binding((LinearLayout) rootView, languagh, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
