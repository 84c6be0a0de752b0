/*
 * Wraps the act_ads_demo root in a binding; both inflate paths end in bind, which has no child
 * view to look up, so it only rejects a null root and casts it to LinearLayout.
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

/**
 * Binding for act_ads_demo: the ad test screen, a bare root that holds no bound view.
 */
public final class ActAdsDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActAdsDemoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAdsDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAdsDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are resolved against it;
    // passing false keeps the returned view the layout root, and addView then attaches it, which
    // fails if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.act_ads_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAdsDemoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActAdsDemoBinding((LinearLayout) rootView);
  }
}
