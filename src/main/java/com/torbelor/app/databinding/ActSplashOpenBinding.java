/*
 * Wraps the root of the act_splash_open layout and the four children it needs, so callers reach
 * them through typed final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which checks that every required child exists before the private constructor runs. Callers that
 * already have an inflated view can call bind directly. The root is also exposed as llBackground,
 * so rootView and llBackground refer to the same LinearLayout.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActSplashOpenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final ImageView okpoliy;

  @NonNull
  public final TextView tip;

  private ActSplashOpenBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBackground,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout login, @NonNull ImageView okpoliy,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llPolicy = llPolicy;
    this.login = login;
    this.okpoliy = okpoliy;
    this.tip = tip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is
    // attached by hand below so that bind always gets the layout's own root; inflate would return
    // the parent instead if it did the attaching.
    View root = inflater.inflate(R.layout.act_splash_open, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashOpenBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root itself serves as llBackground. This cast runs before any child lookup, so a root
      // that is not a LinearLayout fails with ClassCastException rather than with the missing-view
      // error.
      LinearLayout llBackground = (LinearLayout) rootView;

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.okpoliy;
      ImageView okpoliy = ViewBindings.findChildViewById(rootView, id);
      if (okpoliy == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      return new ActSplashOpenBinding((LinearLayout) rootView, llBackground, llPolicy, login,
          okpoliy, tip);
    }
    // id still holds the last id tried, which is the missing one. For example, if okpoliy is
    // absent, the message ends with id/okpoliy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
