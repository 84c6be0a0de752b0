/*
 * Binds the task_item layout: a LinearLayoutCompat root with one status image and four text views.
 * The inflate overloads inflate the layout and pass the root to bind. bind checks the five
 * children in order and constructs the holder only when none is missing. The object keeps
 * references and exposes the root through getRoot.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvStep;

  /**
   * Private, reached only from bind once all five views are known to exist.
   */
  private TaskItemBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgStatus,
      @NonNull TextView tvHint, @NonNull TextView tvJump, @NonNull TextView tvReward,
      @NonNull TextView tvStep) {
    this.rootView = rootView;
    this.imgStatus = imgStatus;
    this.tvHint = tvHint;
    this.tvJump = tvJump;
    this.tvReward = tvReward;
    this.tvStep = tvStep;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below when requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first absent child. For example, if tv_hint and tv_step are both
    // missing, id is left at R.id.tv_hint and the error names that view alone.
    missingId: {
      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here.
      return new TaskItemBinding((LinearLayoutCompat) rootView, imgStatus, tvHint, tvJump,
          tvReward, tvStep);
    }
    // Turns the id left at the break into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
