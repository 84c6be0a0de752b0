/*
 * Holds typed references to the eight children of the act_splash_tourist layout, whose root is a
 * RelativeLayout. Either inflate overload ends in bind, which resolves each child by id beneath
 * the root. Only then does it build the instance through the private constructor, so a constructed
 * binding never carries a null field. A missing child stops binding with a NullPointerException
 * naming that child's resource, and no partial binding is returned.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class ActSplashTouristBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout googleLogin;

  @NonNull
  public final AppCompatImageView imgLoginHint;

  @NonNull
  public final LinearLayout llPolicy;

  @NonNull
  public final LinearLayout loginTourist;

  @NonNull
  public final ImageView okpoliy;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextViewMulti tip;

  @NonNull
  public final TextView tvWelcome;

  private ActSplashTouristBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout googleLogin, @NonNull AppCompatImageView imgLoginHint,
      @NonNull LinearLayout llPolicy, @NonNull LinearLayout loginTourist,
      @NonNull ImageView okpoliy, @NonNull RelativeLayout rlSelect, @NonNull TextViewMulti tip,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.googleLogin = googleLogin;
    this.imgLoginHint = imgLoginHint;
    this.llPolicy = llPolicy;
    this.loginTourist = loginTourist;
    this.okpoliy = okpoliy;
    this.rlSelect = rlSelect;
    this.tip = tip;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSplashTouristBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSplashTouristBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added afterwards instead, so the
    // returned view is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.act_splash_tourist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSplashTouristBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several children are
      // missing, only the earliest is reported; googleLogin, for example, is reported before
      // tvWelcome.
      id = R.id.googleLogin;
      LinearLayout googleLogin = ViewBindings.findChildViewById(rootView, id);
      if (googleLogin == null) {
        break missingId;
      }

      id = R.id.imgLoginHint;
      AppCompatImageView imgLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginHint == null) {
        break missingId;
      }

      id = R.id.ll_policy;
      LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPolicy == null) {
        break missingId;
      }

      id = R.id.loginTourist;
      LinearLayout loginTourist = ViewBindings.findChildViewById(rootView, id);
      if (loginTourist == null) {
        break missingId;
      }

      id = R.id.okpoliy;
      ImageView okpoliy = ViewBindings.findChildViewById(rootView, id);
      if (okpoliy == null) {
        break missingId;
      }

      id = R.id.rlSelect;
      RelativeLayout rlSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tip;
      // If the view found under tip is not a TextViewMulti, the implicit cast on this assignment
      // throws ClassCastException before the null check is reached.
      TextViewMulti tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed. A layout with every child
      // present but a root that is not a RelativeLayout fails here with ClassCastException.
      return new ActSplashTouristBinding((RelativeLayout) rootView, googleLogin, imgLoginHint,
          llPolicy, loginTourist, okpoliy, rlSelect, tip, tvWelcome);
    }
    // getResourceName yields a package:type/entry string. If rlSelect is absent, for example, the
    // message ends with id/rlSelect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
