/*
 * Gives typed access to the task_mask_two layout: a LinearLayout root holding an image view and a
 * hint text view. inflate builds the view tree and passes it to bind, which resolves both children
 * by id. The result is either a complete binding or a NullPointerException carrying the missing
 * id's resource name.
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

public final class TaskMaskTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView tvActHint;

  private TaskMaskTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGif,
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
  public static TaskMaskTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMaskTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params; when attachToParent is
    // true, the caller must pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.task_mask_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMaskTwoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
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

      // imgGif and tvActHint are non-null here because each null result broke out of the block
      // above.
      return new TaskMaskTwoBinding((LinearLayout) rootView, imgGif, tvActHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
