/*
 * Connects the dialog_image layout, whose root is a FrameLayout, to two image views, close and
 * photoView. Construction always runs through bind, which checks close first and photoView second
 * and throws on the first one that is absent.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for dialog_image: one picture shown large.
 */
public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView photoView;

  private DialogImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView photoView) {
    this.rootView = rootView;
    this.close = close;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only the views under rootView, not rootView itself. It returns
      // null when rootView is not a ViewGroup, so that case also ends in the exception below.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.photoView;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout, as with a view
      // taken from a different layout.
      return new DialogImageBinding((FrameLayout) rootView, close, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
