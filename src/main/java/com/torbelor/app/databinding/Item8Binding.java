/*
 * Inflates or wraps the item_8 layout and holds its LinearLayout root plus five TextViewMulti
 * views. Both inflate overloads end in bind, which searches for the five views by id in a set
 * order. bind returns a binding only if every one is found and otherwise throws naming the first
 * missing id. All fields are therefore set and non-null once a binding exists.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class Item8Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti name;

  @NonNull
  public final TextViewMulti num;

  @NonNull
  public final TextViewMulti order;

  @NonNull
  public final TextViewMulti remark;

  @NonNull
  public final TextViewMulti state;

  private Item8Binding(@NonNull LinearLayout rootView, @NonNull TextViewMulti name,
      @NonNull TextViewMulti num, @NonNull TextViewMulti order, @NonNull TextViewMulti remark,
      @NonNull TextViewMulti state) {
    this.rootView = rootView;
    this.name = name;
    this.num = num;
    this.order = order;
    this.remark = remark;
    this.state = state;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Item8Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent and without attaching it, so the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Item8Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the layout root as the return value for bind while parent, if given, still
    // supplies layout params. A true attachToParent is applied by addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Item8Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order of checks: name, num, order, remark, state. If num and state are both absent, name is
    // found, num breaks out, and state is never searched for.
    missingId: {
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

      id = R.id.order;
      TextViewMulti order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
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

      // Reached only when all five lookups returned views. The cast still requires the root to be
      // a LinearLayout.
      return new Item8Binding((LinearLayout) rootView, name, num, order, remark, state);
    }
    // id still holds the value set just before the failed lookup, which getResourceName turns into
    // the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
