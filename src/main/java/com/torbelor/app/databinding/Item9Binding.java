/*
 * Inflates or wraps the item_9 layout and keeps its LinearLayout root, one ImageView and five
 * TextViewMulti views in final fields. The inflate overloads pass the new tree to bind, which
 * looks up all six children in order. bind builds the binding only when none are missing and
 * otherwise throws naming the first absent id. Callers then read the views from the fields and the
 * row from getRoot.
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

public final class Item9Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the first lookup in bind; if it is missing, the error names img_coin whatever else is
   * absent.
   */
  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final TextViewMulti name;

  @NonNull
  public final TextViewMulti pts;

  @NonNull
  public final TextViewMulti remark;

  @NonNull
  public final TextViewMulti state;

  @NonNull
  public final TextViewMulti time;

  private Item9Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgCoin,
      @NonNull TextViewMulti name, @NonNull TextViewMulti pts, @NonNull TextViewMulti remark,
      @NonNull TextViewMulti state, @NonNull TextViewMulti time) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.name = name;
    this.pts = pts;
    this.remark = remark;
    this.state = state;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item9Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root rather than the parent. Attaching is done
    // separately, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item9Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Checks run img_coin, name, pts, remark, state, time. With pts and time both missing, the
    // block exits at pts and time is never checked.
    missingId: {
      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.name;
      TextViewMulti name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pts;
      TextViewMulti pts = ViewBindings.findChildViewById(rootView, id);
      if (pts == null) {
        break missingId;
      }

      id = R.id.remark;
      TextViewMulti remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.state;
      TextViewMulti state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.time;
      TextViewMulti time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here after all six lookups have passed.
      return new Item9Binding((LinearLayout) rootView, imgCoin, name, pts, remark, state, time);
    }
    // The name comes from the id of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
