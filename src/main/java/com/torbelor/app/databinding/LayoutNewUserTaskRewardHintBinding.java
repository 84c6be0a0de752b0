/*
 * Binds R.layout.layout_new_user_task_reward_hint, three TextViews under a ConstraintLayout root.
 * It shares the tvNext and tvRewardHint IDs and field names with LayoutNewUserTaskRewardBinding.
 * Its first view is the TextView textView66 where that class has an image, so the two bindings are
 * not interchangeable.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutNewUserTaskRewardHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRewardHint;

  /**
   * Private, so each instance comes from bind after all three lookups have succeeded.
   */
  private LayoutNewUserTaskRewardHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView66, @NonNull TextView tvNext, @NonNull TextView tvRewardHint) {
    this.rootView = rootView;
    this.textView66 = textView66;
    this.tvNext = tvNext;
    this.tvRewardHint = tvRewardHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewUserTaskRewardHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewUserTaskRewardHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here. Attaching happens next, and only
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_new_user_task_reward_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewUserTaskRewardHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // If textView66 is missing, bind stops here, and tvNext and tvRewardHint are never searched.
      id = R.id.textView66;
      TextView textView66 = ViewBindings.findChildViewById(rootView, id);
      if (textView66 == null) {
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutNewUserTaskRewardHintBinding((ConstraintLayout) rootView, textView66, tvNext,
          tvRewardHint);
    }
    // The exception is a NullPointerException whose message holds the missing view's resource
    // name, not its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
