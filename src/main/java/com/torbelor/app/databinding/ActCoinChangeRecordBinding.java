/*
 * Gives the coin record screen its twelve views as final fields so callers skip findViewById.
 * Either inflate method builds the act_coin_change_record tree and hands its root to bind. bind
 * looks the views up one after another in a fixed order and only builds the binding when every one
 * is found; otherwise it names the first missing id. The layout holds two SmartRefreshLayout and
 * two RecyclerView fields, so callers must pick refresh versus refreshLayout and recyclerView
 * versus recyclerRedeem by name, since they share types.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torbelor.app.R;

/**
 * Binding for act_coin_change_record: coin record screen with two tabs: earnings (refreshLayout) and redemptions (flRedeem).
 */
public final class ActCoinChangeRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout flRedeem;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final TextView nodata;

  @NonNull
  public final RecyclerView recyclerRedeem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final TextView tvRedeem;

  private ActCoinChangeRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView empty, @NonNull FrameLayout flRedeem, @NonNull FrameLayout flTitle,
      @NonNull LinearLayout llNoData, @NonNull TextView nodata,
      @NonNull RecyclerView recyclerRedeem, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEarning, @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.back = back;
    this.empty = empty;
    this.flRedeem = flRedeem;
    this.flTitle = flTitle;
    this.llNoData = llNoData;
    this.nodata = nodata;
    this.recyclerRedeem = recyclerRedeem;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.refreshLayout = refreshLayout;
    this.tvEarning = tvEarning;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCoinChangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not turned into LayoutParams, so
    // whoever adds the root later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCoinChangeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root rather than the
    // parent, which is what bind must cast; the root is added to parent by hand only when asked.
    View root = inflater.inflate(R.layout.act_coin_change_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCoinChangeRecordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the value set just before a failed lookup is still
    // there after the break and names the missing view.
    int id;
    // Any lookup that returns null jumps past the return to the error code below; reaching the
    // constructor call means all twelve views were found.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.flRedeem;
      FrameLayout flRedeem = ViewBindings.findChildViewById(rootView, id);
      if (flRedeem == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nodata;
      TextView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerRedeem;
      RecyclerView recyclerRedeem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRedeem == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Example: a layout with back through refresh but no refreshLayout stops here with id =
      // R.id.refreshLayout, and the message reads "Missing required view with ID:
      // com.torbelor.app:id/refreshLayout".
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEarning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActCoinChangeRecordBinding((LinearLayout) rootView, back, empty, flRedeem, flTitle,
          llNoData, nodata, recyclerRedeem, recyclerView, refresh, refreshLayout, tvEarning,
          tvRedeem);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
