/*
 * Inflates or wraps the item_7 layout and keeps its LinearLayout root with one ImageView and three
 * TextViewMulti views as final fields. The inflate overloads feed the new tree to bind, which
 * fills the fields only after all four lookups succeed. Otherwise it throws naming the first
 * missing id, so the fields are never null.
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

public final class Item7Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextViewMulti money;

  @NonNull
  public final TextViewMulti remark;

  @NonNull
  public final TextViewMulti toptext;

  private Item7Binding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextViewMulti money, @NonNull TextViewMulti remark, @NonNull TextViewMulti toptext) {
    this.rootView = rootView;
    this.icon = icon;
    this.money = money;
    this.remark = remark;
    this.toptext = toptext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False here makes inflate return the layout root instead of the parent. Attachment happens
    // afterwards via addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_7, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item7Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checked in order icon, money, remark, toptext. If money and toptext are both missing, the
    // failure names money because the block exits at the first null.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.money;
      TextViewMulti money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.remark;
      TextViewMulti remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextViewMulti toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // instead of the missing-view error.
      return new Item7Binding((LinearLayout) rootView, icon, money, remark, toptext);
    }
    // getResourceName expands the int id into its full resource name, in the form
    // package:id/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
