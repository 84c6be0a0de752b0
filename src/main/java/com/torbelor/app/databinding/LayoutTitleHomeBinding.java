/*
 * Inflates or binds layout_title_home and exposes eight required descendants beneath a
 * RelativeLayout root: three images, a nested RelativeLayout, a LinearLayout and three text views.
 * bind looks them up one after another in field order and builds the holder only if every lookup
 * succeeds. The first absent ID ends the search and is reported by resource name in a
 * NullPointerException. The inflate overloads add no checks of their own beyond attaching to a
 * parent on request.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutTitleHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvRightHint;

  /**
   * Private, so instances come only from bind, which has already ensured that each argument is
   * non-null.
   */
  private LayoutTitleHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgGuide,
      @NonNull ImageView imgMessage, @NonNull ImageView imgRight,
      @NonNull RelativeLayout rlMessage, @NonNull LinearLayout testLayout,
      @NonNull TextView tvHint, @NonNull TextView tvHome, @NonNull TextView tvRightHint) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.imgMessage = imgMessage;
    this.imgRight = imgRight;
    this.rlMessage = rlMessage;
    this.testLayout = testLayout;
    this.tvHint = tvHint;
    this.tvHome = tvHome;
    this.tvRightHint = tvRightHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so layout parameters from the XML root are generated for it;
    // attachToRoot stays false and attachment happens below, which throws if attachToParent is
    // true with a null parent.
    View root = inflater.inflate(R.layout.layout_title_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the labeled block's break jumps past the return with
    // this value intact, so one error path serves all eight checks.
    int id;
    missingId: {
      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // A nested RelativeLayout, distinct from the RelativeLayout root returned by getRoot.
      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.testLayout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_right_hint;
      TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHint == null) {
        break missingId;
      }

      return new LayoutTitleHomeBinding((RelativeLayout) rootView, imgGuide, imgMessage, imgRight,
          rlMessage, testLayout, tvHint, tvHome, tvRightHint);
    }
    // Example: if tv_hint is absent, the first five lookups pass, id holds R.id.tv_hint, and the
    // message ends with that entry's resource name, id/tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
