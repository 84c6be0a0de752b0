/*
 * Wraps the task_mask_one layout so callers reach its image and hint views as typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, which can also be called directly on a
 * view inflated elsewhere. bind looks up each required child by id and returns a binding only when
 * all are present; otherwise it throws, naming the first id it could not find.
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

public final class TaskMaskOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final TextView tvActHint;

  private TaskMaskOneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGif,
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
  public static TaskMaskOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskMaskOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view; addView then attaches only on request, so attachToParent true with a
    // null parent throws NullPointerException here.
    View root = inflater.inflate(R.layout.task_mask_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskMaskOneBinding bind(@NonNull View rootView) {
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

      return new TaskMaskOneBinding((LinearLayout) rootView, imgGif, tvActHint);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example imgGif if the image was the first lookup to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
