/*
 * Binds layout_title_normal to a holder with a back image, a title text and topRl, where topRl is
 * the RelativeLayout root itself. bind looks up only the two children; if either is missing, it
 * throws with that child's resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutTitleNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView title;

  /**
   * Same object that getRoot() returns; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout topRl;

  private LayoutTitleNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView title, @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.title = title;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the caller's parent, when given, serves only for layout
    // parameters until the addView below.
    View root = inflater.inflate(R.layout.layout_title_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This step has no ID check, so a root of the wrong type fails with ClassCastException,
      // after both children have already been found.
      RelativeLayout topRl = (RelativeLayout) rootView;

      return new LayoutTitleNormalBinding((RelativeLayout) rootView, imgBack, title, topRl);
    }
    // id holds R.id.img_back or R.id.title here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
