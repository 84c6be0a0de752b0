/*
 * Binds an inflated item_new_task_reward layout, whose root is a ConstraintLayout, to five child
 * views: three AppCompatImageViews, a LinearLayoutCompat and a TextView. The inflate overloads
 * create the tree and pass its root to bind. bind resolves the ids in order and stops at the first
 * one it cannot find, reporting it by resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemNewTaskRewardBinding implements ViewBinding {
  /**
   * The bound root is typed as ConstraintLayout, so getRoot returns it without a cast at the call
   * site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgLock;

  @NonNull
  public final AppCompatImageView imgTaskIcon;

  @NonNull
  public final LinearLayoutCompat relativeLayout;

  @NonNull
  public final TextView tvReward;

  private ItemNewTaskRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCoin, @NonNull AppCompatImageView imgLock,
      @NonNull AppCompatImageView imgTaskIcon, @NonNull LinearLayoutCompat relativeLayout,
      @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.imgLock = imgLock;
    this.imgTaskIcon = imgTaskIcon;
    this.relativeLayout = relativeLayout;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; whether the root joins parent is decided by the flag below.
    View root = inflater.inflate(R.layout.item_new_task_reward, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskRewardBinding bind(@NonNull View rootView) {
    int id;
    // The id variable outlives this block, so the failing lookup's id is still available to the
    // error path after a break.
    missingId: {
      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgLock;
      AppCompatImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.imgTaskIcon;
      AppCompatImageView imgTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      LinearLayoutCompat relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root bound here is not a ConstraintLayout.
      return new ItemNewTaskRewardBinding((ConstraintLayout) rootView, imgCoin, imgLock, imgTaskIcon,
          relativeLayout, tvReward);
    }
    // For example, if imgLock is missing, imgCoin is found first, the break fires at imgLock, and
    // the message carries imgLock's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
