/*
 * Binds R.layout.layout_new_user_task_reward: an image and two TextViews found by ID under a
 * ConstraintLayout root. Both inflate paths end in bind, which either returns a fully populated
 * binding or throws, naming the first ID it could not find.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutNewUserTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView13;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRewardHint;

  private LayoutNewUserTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView13, @NonNull TextView tvNext,
      @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.appCompatImageView13 = appCompatImageView13;
    this.tvNext = tvNext;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as this layout's root. With true the parent would be
    // returned, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.layout_new_user_task_reward, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserTaskRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order decides what is reported: with tvNext and tvRewardHint both missing, the exception
      // names tvNext only.
      id = R.id.appCompatImageView13;
      AppCompatImageView appCompatImageView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView13 == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNewUserTaskRewardBinding((ConstraintLayout) rootView, appCompatImageView13,
          tvNext, tvRewardHint);
    }
    // id still holds the lookup that broke out, so the message carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
