/*
 * Wraps the ranking_recycle_item layout: a LinearLayout root with the RoundImgView avatar and the
 * TextViews icon, tvCount, tvNickname and tvRevenue. bind checks these five children in that
 * order, and both inflate overloads route through it, so each instance holds all five views or
 * creation throws naming the first missing ID.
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

public final class RankingRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImgView avatar;

  /**
   * A TextView here, while NavHeaderDrawerLayoutOneBinding binds its icon ID as a RoundImgView;
   * each binding casts by its own layout.
   */
  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvRevenue;

  /**
   * Private and reached only from bind once all five lookups succeed.
   */
  private RankingRecycleItemBinding(@NonNull LinearLayout rootView, @NonNull RoundImgView avatar,
      @NonNull TextView icon, @NonNull TextView tvCount, @NonNull TextView tvNickname,
      @NonNull TextView tvRevenue) {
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
  public static RankingRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so the inflated root comes back for bind;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingRecycleItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundImgView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // Cast to TextView at this assignment; any other class under icon in this layout throws
      // ClassCastException.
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

      return new RankingRecycleItemBinding((LinearLayout) rootView, avatar, icon, tvCount,
          tvNickname, tvRevenue);
    }
    // id holds the failed lookup, so with tvCount and tvRevenue both missing, the message ends in
    // id/tvCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
