/*
 * Wraps layout_title: bind finds four required descendants under a LinearLayout root (a back
 * container, a TextViewMulti title, and two plain views, topbar and v_line) and stores them in
 * final fields. The inflate overloads only create the tree and delegate to bind, so both routes
 * share the same checks.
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

public final class LayoutTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final TextViewMulti title;

  /**
   * Kept only as a plain View, so callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View topbar;

  @NonNull
  public final View vLine;

  private LayoutTitleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull TextViewMulti title, @NonNull View topbar, @NonNull View vLine) {
    this.rootView = rootView;
    this.back = back;
    this.title = title;
    this.topbar = topbar;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, serves only to generate layout parameters; attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      // The generic lookup is cast to the custom TextViewMulti by assignment; a view with this ID
      // of another class throws ClassCastException rather than the missing-view exception.
      TextViewMulti title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      // The field vLine comes from resource ID v_line; the exception message uses the resource
      // name, not the field name.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new LayoutTitleBinding((LinearLayout) rootView, back, title, topbar, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
