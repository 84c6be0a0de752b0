/*
 * Binds the view_rank_activity layout, whose only bound view is its root LinearLayout, exposed
 * both as getRoot and as llActivityRank. inflate builds the view and passes it to bind, which
 * needs no id lookups.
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

public final class ViewRankActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivityRank;

  private ViewRankActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivityRank) {
    this.rootView = rootView;
    this.llActivityRank = llActivityRank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRankActivityBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a clear message, since no child lookup
    // would otherwise dereference it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException; after that, llActivityRank and
    // rootView are the same object.
    LinearLayout llActivityRank = (LinearLayout) rootView;

    return new ViewRankActivityBinding((LinearLayout) rootView, llActivityRank);
  }
}
