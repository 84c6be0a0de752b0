/*
 * Binds the view_share_activity layout, which exposes only its root LinearLayout, both through
 * getRoot and as llActivityShare. inflate creates the view and hands it to bind, which checks for
 * null and casts without searching for children.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbelor.app.R;

public final class ViewShareActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityShare;

  private ViewShareActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityShare) {
    this.rootView = rootView;
    this.llActivityShare = llActivityShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root the parent's layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_share_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the field is the root itself; a root of another type throws
    // ClassCastException.
    LinearLayout llActivityShare = (LinearLayout) rootView;

    return new ViewShareActivityBinding((LinearLayout) rootView, llActivityShare);
  }
}
