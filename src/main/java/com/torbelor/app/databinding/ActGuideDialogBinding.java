/*
 * Binds the views of the act_guide_dialog layout to final fields: a RelativeLayout root holding a
 * NoScrollViewPager2, four plain views, a close image, a LinearLayout and three text views.
 * Callers create it through inflate, which inflates the layout and hands its root to bind, or they
 * call bind on an existing tree. bind checks the ids in name order, stops at the first one it
 * cannot find and throws a NullPointerException naming it, so a returned binding never has a null
 * field.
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
import com.torbelor.app.custom.NoScrollViewPager2;

public final class ActGuideDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final View t1;

  @NonNull
  public final View t2;

  @NonNull
  public final View t3;

  @NonNull
  public final View t4;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrevious;

  /**
   * Typed as the custom NoScrollViewPager2, so bind assigns the found view to that class; a view
   * of another class under this id fails with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final NoScrollViewPager2 vp;

  private ActGuideDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btNext,
      @NonNull ImageView imgClose, @NonNull LinearLayout llButton, @NonNull View t1,
      @NonNull View t2, @NonNull View t3, @NonNull View t4, @NonNull TextView tvNext,
      @NonNull TextView tvPrevious, @NonNull NoScrollViewPager2 vp) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.imgClose = imgClose;
    this.llButton = llButton;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tvNext = tvNext;
    this.tvPrevious = tvPrevious;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent and no layout params from one; use the three-argument form
    // when the root will go into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_guide_dialog, parent, false);
    // addView runs only when attachToParent is true, and then parent must not be null, or this
    // line throws before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that failed, which is why id is assigned before each
    // search rather than after it.
    missingId: {
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.t1;
      View t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      View t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      View t3 = ViewBindings.findChildViewById(rootView, id);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      View t4 = ViewBindings.findChildViewById(rootView, id);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all lookups have succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new ActGuideDialogBinding((RelativeLayout) rootView, btNext, imgClose, llButton, t1,
          t2, t3, t4, tvNext, tvPrevious, vp);
    }
    // For example, a missing pager gives "Missing required view with ID: com.torbelor.app:id/vp".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
