/*
 * Inflates or wraps the item_7_2 layout and holds its ConstraintLayout root along with an image,
 * two TextViewMulti and one TextView. Both inflate overloads pass the new tree to bind, which
 * checks the four looked-up views in order and throws naming the first one absent. The rlItem
 * field is not looked up at all; it is the root itself.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class Item72Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewMulti remark;

  /**
   * Refers to the same object as rootView and getRoot(), so changes made through either one affect
   * the whole row.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextViewMulti toptext;

  @NonNull
  public final TextView tvFirstDraw;

  private Item72Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextViewMulti remark, @NonNull ConstraintLayout rlItem,
      @NonNull TextViewMulti toptext, @NonNull TextView tvFirstDraw) {
    this.rootView = rootView;
    this.icon = icon;
    this.remark = remark;
    this.rlItem = rlItem;
    this.toptext = toptext;
    this.tvFirstDraw = tvFirstDraw;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item72Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item72Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, which bind needs. A true
    // attachToParent is honoured by addView and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_7_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item72Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order of checks: icon, remark, toptext, tv_first_draw. With remark and toptext both absent,
    // the message names remark.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.remark;
      TextViewMulti remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      // rlItem comes from casting the root, not from a search, so it has no id check. A
      // non-ConstraintLayout root fails here with ClassCastException before toptext is looked up.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.toptext;
      TextViewMulti toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.tv_first_draw;
      TextView tvFirstDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDraw == null) {
        break missingId;
      }

      // rootView and rlItem are passed as the same instance.
      return new Item72Binding((ConstraintLayout) rootView, icon, remark, rlItem, toptext,
          tvFirstDraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
