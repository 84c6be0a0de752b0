/*
 * Wraps the ranking_recycle_item_bottom layout, holding its LinearLayout root, an avatar image
 * view and four text views as fields. Both inflate overloads build the tree and pass it to bind,
 * which finds each child once and hands them all to the private constructor. A missing child makes
 * bind throw NullPointerException naming the resource, so no instance has a null field.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class RankingRecycleItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImgView avatar;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRevenue;

  private RankingRecycleItemBottomBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImgView avatar, @NonNull TextView icon, @NonNull TextView tvCount,
      @NonNull TextView tvNickname, @NonNull TextView tvRevenue) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.icon = icon;
    this.tvCount = tvCount;
    this.tvNickname = tvNickname;
    this.tvRevenue = tvRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingRecycleItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingRecycleItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflater here; the view is added below only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.ranking_recycle_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingRecycleItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // A break exits with id holding the first view not found, checked in the order avatar, icon,
    // tvCount, tvNickname, tvRevenue.
    missingId: {
      id = R.id.avatar;
      RoundImgView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RankingRecycleItemBottomBinding((LinearLayout) rootView, avatar, icon, tvCount,
          tvNickname, tvRevenue);
    }
    // getResourceName turns the int id into its package:type/entry name, so a missing tvCount is
    // reported as id/tvCount rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
