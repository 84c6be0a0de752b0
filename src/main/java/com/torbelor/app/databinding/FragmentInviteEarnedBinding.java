/*
 * Binds the fragment_invite_earned layout, rooted at a LinearLayout, to eight typed fields: a
 * networkError text, a RecyclerView named recycleView and six more text views. The inflate
 * overloads build the view tree and pass its root to bind, which resolves the eight ids in
 * declaration order. Only when all of them are found does bind call the private constructor, so
 * callers never see a partly filled binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for fragment_invite_earned: invite income earned, with today's and total counts.
 */
public final class FragmentInviteEarnedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkError;

  /**
   * The field and its id are spelled recycleView, not recyclerView as in the invite details
   * bindings; code reading this binding has to use this name.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvEarnToday;

  @NonNull
  public final TextView tvInviteToday;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvTotalInvite;

  @NonNull
  public final TextView tvTotalValidInvites;

  @NonNull
  public final TextView tvValidNum;

  private FragmentInviteEarnedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkError, @NonNull RecyclerView recycleView,
      @NonNull TextView tvEarnToday, @NonNull TextView tvInviteToday, @NonNull TextView tvRevenue,
      @NonNull TextView tvTotalInvite, @NonNull TextView tvTotalValidInvites,
      @NonNull TextView tvValidNum) {
    this.rootView = rootView;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.tvEarnToday = tvEarnToday;
    this.tvInviteToday = tvInviteToday;
    this.tvRevenue = tvRevenue;
    this.tvTotalInvite = tvTotalInvite;
    this.tvTotalValidInvites = tvTotalValidInvites;
    this.tvValidNum = tvValidNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which is what bind receives; parent
    // only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_invite_earned, parent, false);
    // parent has to be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteEarnedBinding bind(@NonNull View rootView) {
    int id;
    // A missing view at any of the eight steps jumps past the constructor; id then names the first
    // absent view, since later ids are never assigned.
    missingId: {
      id = R.id.networkError;
      TextView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvEarnToday;
      TextView tvEarnToday = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnToday == null) {
        break missingId;
      }

      id = R.id.tvInviteToday;
      TextView tvInviteToday = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteToday == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tvTotalInvite;
      TextView tvTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvite == null) {
        break missingId;
      }

      id = R.id.tvTotalValidInvites;
      TextView tvTotalValidInvites = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValidInvites == null) {
        break missingId;
      }

      id = R.id.tvValidNum;
      TextView tvValidNum = ViewBindings.findChildViewById(rootView, id);
      if (tvValidNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentInviteEarnedBinding((LinearLayout) rootView, networkError, recycleView,
          tvEarnToday, tvInviteToday, tvRevenue, tvTotalInvite, tvTotalValidInvites, tvValidNum);
    }
    // If, say, tvRevenue is absent, the lookups for networkError through tvInviteToday succeed, id
    // stops at R.id.tvRevenue and the message names id/tvRevenue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
