/*
 * Binds the seven TextViews of the item_recycle_withdraw layout, under a LinearLayout root, to
 * public fields. inflate builds the tree from the layout and delegates to bind. bind resolves each
 * ID in a fixed order, stops at the first absent view and reports it by name. Otherwise it builds
 * an instance whose fields are all non-null.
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

public final class ItemRecycleWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.time_date; the IDs mix underscore names (time_date, time_hour, tv_count,
   * tv_info, tv_status) with camelCase ones (tvReason, tvShare), so a field name does not always
   * match the ID in the layout.
   */
  @NonNull
  public final TextView timeDate;

  @NonNull
  public final TextView timeHour;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStatus;

  private ItemRecycleWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView timeDate,
      @NonNull TextView timeHour, @NonNull TextView tvCount, @NonNull TextView tvInfo,
      @NonNull TextView tvReason, @NonNull TextView tvShare, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.timeDate = timeDate;
    this.timeHour = timeHour;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvReason = tvReason;
    this.tvShare = tvShare;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecycleWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecycleWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the root is added to parent before bind runs, so a
    // missing view still leaves it attached, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recycle_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecycleWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.time_date;
      TextView timeDate = ViewBindings.findChildViewById(rootView, id);
      if (timeDate == null) {
        break missingId;
      }

      id = R.id.time_hour;
      TextView timeHour = ViewBindings.findChildViewById(rootView, id);
      if (timeHour == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Checked last, so tv_status is reported only when the six earlier views are all present.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after every lookup passes.
      return new ItemRecycleWithdrawBinding((LinearLayout) rootView, timeDate, timeHour, tvCount,
          tvInfo, tvReason, tvShare, tvStatus);
    }
    // Example message for a missing status view: "Missing required view with ID:
    // com.torbelor.app:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
