/*
 * Inflates the dialog_recommend_task layout, or wraps a tree that is already inflated, and exposes
 * its root FrameLayout and twelve child views as final fields, so callers do not have to look
 * views up again. Both inflate overloads end in bind, the only caller of the private constructor.
 * bind resolves each child by id in a fixed order and fails on the first id it cannot find. An
 * instance holds references only and keeps no other state.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogRecommendTaskBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTaskContent;

  @NonNull
  public final RelativeLayout rlSpecial;

  @NonNull
  public final TextView taskMsg;

  @NonNull
  public final TextView tvEasy;

  @NonNull
  public final TextView tvHard;

  @NonNull
  public final TextView tvHighReward;

  @NonNull
  public final TextView tvMedium;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTaskInfo;

  @NonNull
  public final TextView tvTaskNumber;

  @NonNull
  public final TextView tvValue;

  private DialogRecommendTaskBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgTaskContent, @NonNull RelativeLayout rlSpecial,
      @NonNull TextView taskMsg, @NonNull TextView tvEasy, @NonNull TextView tvHard,
      @NonNull TextView tvHighReward, @NonNull TextView tvMedium, @NonNull TextView tvNext,
      @NonNull TextView tvTaskInfo, @NonNull TextView tvTaskNumber, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgTaskContent = imgTaskContent;
    this.rlSpecial = rlSpecial;
    this.taskMsg = taskMsg;
    this.tvEasy = tvEasy;
    this.tvHard = tvHard;
    this.tvHighReward = tvHighReward;
    this.tvMedium = tvMedium;
    this.tvNext = tvNext;
    this.tvTaskInfo = tvTaskInfo;
    this.tvTaskNumber = tvTaskNumber;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no parent-derived LayoutParams
   * until the caller adds it somewhere.
   */
  @NonNull
  public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecommendTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Passing false
    // stops the inflater from attaching the view, which leaves attaching to the explicit addView
    // below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_recommend_task, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout, and findChildViewById searches the root's
   * descendants for each id. Example: if imgClose and img_task_content are found but rl_special is
   * not, id is left holding R.id.rl_special, the remaining nine lookups never run, and the message
   * names that resource.
   */
  @NonNull
  public static DialogRecommendTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_task_content;
      ImageView imgTaskContent = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskContent == null) {
        break missingId;
      }

      id = R.id.rl_special;
      RelativeLayout rlSpecial = ViewBindings.findChildViewById(rootView, id);
      if (rlSpecial == null) {
        break missingId;
      }

      id = R.id.taskMsg;
      TextView taskMsg = ViewBindings.findChildViewById(rootView, id);
      if (taskMsg == null) {
        break missingId;
      }

      id = R.id.tvEasy;
      TextView tvEasy = ViewBindings.findChildViewById(rootView, id);
      if (tvEasy == null) {
        break missingId;
      }

      id = R.id.tvHard;
      TextView tvHard = ViewBindings.findChildViewById(rootView, id);
      if (tvHard == null) {
        break missingId;
      }

      id = R.id.tvHighReward;
      TextView tvHighReward = ViewBindings.findChildViewById(rootView, id);
      if (tvHighReward == null) {
        break missingId;
      }

      id = R.id.tvMedium;
      TextView tvMedium = ViewBindings.findChildViewById(rootView, id);
      if (tvMedium == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_task_info;
      TextView tvTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInfo == null) {
        break missingId;
      }

      id = R.id.tv_task_number;
      TextView tvTaskNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNumber == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast happens only after all twelve lookups succeed, so a root of another type throws a
      // ClassCastException here rather than the missing-view error.
      return new DialogRecommendTaskBinding((FrameLayout) rootView, imgClose, imgTaskContent,
          rlSpecial, taskMsg, tvEasy, tvHard, tvHighReward, tvMedium, tvNext, tvTaskInfo,
          tvTaskNumber, tvValue);
    }
    // getResourceName turns the int id into its package:type/entry form, for example ending in
    // id/tv_value, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
