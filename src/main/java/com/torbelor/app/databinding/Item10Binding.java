/*
 * Inflates or wraps the item_10 row layout and holds its LinearLayout root plus six child views in
 * final fields. Both inflate overloads lead to bind, which looks each view up by id in a fixed
 * order and builds the binding only when all six are found. If any view is missing, bind throws
 * instead, so a caller never gets a binding with a null field. Callers then use the fields and
 * getRoot rather than searching by id again.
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
import com.torbelor.app.custom.RoundImgView;
import com.torbelor.app.custom.TextViewMulti;

public final class Item10Binding implements ViewBinding {
  /**
   * Root of the layout; every lookup in bind searches from it, and getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImgView icon;

  @NonNull
  public final TextViewMulti name;

  @NonNull
  public final TextViewMulti num;

  @NonNull
  public final TextViewMulti total;

  @NonNull
  public final TextViewMulti tvTime;

  @NonNull
  public final TextView tvType;

  private Item10Binding(@NonNull LinearLayout rootView, @NonNull RoundImgView icon,
      @NonNull TextViewMulti name, @NonNull TextViewMulti num, @NonNull TextViewMulti total,
      @NonNull TextViewMulti tvTime, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.num = num;
    this.total = total;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item10Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built standalone and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item10Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value while the parent still
    // supplies layout params. Attaching is done by hand below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item10Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if both name and tv_time
    // are absent, icon is found, name breaks out, and the message names name, not tv_time.
    missingId: {
      id = R.id.icon;
      RoundImgView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewMulti name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextViewMulti num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.total;
      TextViewMulti total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextViewMulti tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new Item10Binding((LinearLayout) rootView, icon, name, num, total, tvTime, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
