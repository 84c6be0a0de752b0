/*
 * Binds the views of the act_guide layout, a RelativeLayout holding a NoScrollViewPager2, two text
 * views and four plain views, to final fields. inflate creates the layout and passes its root to
 * bind, which checks every id in turn and throws a NullPointerException naming the first one not
 * found, so a returned binding never has a null field.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.NoScrollViewPager2;

public final class ActGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btNext;

  /**
   * Kept as a plain View, as are t2 to t4, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View t1;

  @NonNull
  public final View t2;

  @NonNull
  public final View t3;

  @NonNull
  public final View t4;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final NoScrollViewPager2 vp;

  private ActGuideBinding(@NonNull RelativeLayout rootView, @NonNull TextView btNext, @NonNull View t1,
      @NonNull View t2, @NonNull View t3, @NonNull View t4, @NonNull TextView tvStart,
      @NonNull NoScrollViewPager2 vp) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.tvStart = tvStart;
    this.vp = vp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts;
    // attaching is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id unchanged, and the code after the block
    // turns that id into the exception message.
    missingId: {
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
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

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.vp;
      NoScrollViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException
      // here, even if every child was found.
      return new ActGuideBinding((RelativeLayout) rootView, btNext, t1, t2, t3, t4, tvStart, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
