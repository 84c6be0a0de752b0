/*
 * Binds the item_feedback_img layout, rooted at a RelativeLayout, to its three ImageView children.
 * Both inflate overloads end in bind. bind resolves the snake_case layout IDs img_add, img_chose
 * and img_delete into the camelCase fields, and throws if any of them is missing.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemFeedbackImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView imgDelete;

  private ItemFeedbackImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgChose, @NonNull ImageView imgDelete) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgChose = imgChose;
    this.imgDelete = imgDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but attaches separately, so the return value is the item root;
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_feedback_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImgBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Checked in the order add, chose, delete, so only the first absent ID reaches the error
      // message.
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_chose;
      ImageView imgChose = ViewBindings.findChildViewById(rootView, id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The RelativeLayout cast succeeds only if the layout's root element is of that class.
      return new ItemFeedbackImgBinding((RelativeLayout) rootView, imgAdd, imgChose, imgDelete);
    }
    // Builds a readable package:id/name string for the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
