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

public final class TaskMaskThreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView tvActHint;

  private TaskMaskThreeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGif,
      @NonNull TextView tvActHint) {
    this.rootView = rootView;
    this.imgGif = imgGif;
    this.tvActHint = tvActHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskMaskThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMaskThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_mask_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMaskThreeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.imgGif;
      // Lookups run in field order, so if both views are absent the error names imgGif, not
      // tvActHint.
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.tvActHint;
      TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActHint == null) {
        break missingId;
      }

      // The root is cast only after both children are found; a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new TaskMaskThreeBinding((LinearLayout) rootView, imgGif, tvActHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
