/*
 * Binds the task_mask_five layout, checking that it contains an image view with id imgGif and a
 * text view with id tvActHint under a LinearLayout root. inflate creates the tree and calls bind.
 * bind fails with the first missing id, or else wraps both views in a new holder.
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

public final class TaskMaskFiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView tvActHint;

  private TaskMaskFiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGif,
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
  public static TaskMaskFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMaskFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from the parent. attachToParent true needs a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.task_mask_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMaskFiveBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // imgGif is checked before tvActHint, so when both are absent the message names imgGif.
    missingId: {
      id = R.id.imgGif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.tvActHint;
      TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActHint == null) {
        break missingId;
      }

      // An unchecked cast: a root other than a LinearLayout raises ClassCastException instead of
      // the missing-view error.
      return new TaskMaskFiveBinding((LinearLayout) rootView, imgGif, tvActHint);
    }
    // The id left at the break is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
