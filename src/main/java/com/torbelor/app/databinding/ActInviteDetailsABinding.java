/*
 * Exposes the invite details screen's back button, TabLayout and ViewPager2 as fields. inflate
 * builds act_invite_details_a and passes its root to bind, which finds imgBack, tabMain and
 * viewpager in order. The binding exists only when all three do; otherwise bind throws naming the
 * first missing one.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.torbelor.app.R;

/**
 * Binding for act_invite_details_a: invite details, two pages under tabs.
 */
public final class ActInviteDetailsABinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final ViewPager2 viewpager;

  private ActInviteDetailsABinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull TabLayout tabMain, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tabMain = tabMain;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteDetailsABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteDetailsABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root for bind to cast; the root is added to parent
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_invite_details_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteDetailsABinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id searched, so after a break it names the view that was not found.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or ClassCastException is thrown.
      return new ActInviteDetailsABinding((LinearLayout) rootView, imgBack, tabMain, viewpager);
    }
    // Example: a layout without viewpager yields "Missing required view with ID:
    // com.torbelor.app:id/viewpager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
