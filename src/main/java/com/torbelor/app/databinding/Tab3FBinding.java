/*
 * Gives typed, final references to the views of the tab3_f layout, whose root is a
 * ConstraintLayout. As in the Tab2F binding, inflate inflates without attaching, optionally adds
 * the root to the parent, and passes it to bind. bind looks up each required id in order and
 * throws a NullPointerException naming the first id it cannot find. One field, rlItem, is not
 * looked up at all: it is the root view itself, so rlItem and getRoot return the same object.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbelor.app.R;
import com.torbelor.app.custom.NetworkErrorView;

public final class Tab3FBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final TextView blance;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final NetworkErrorView llNoData;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView recycleType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set to the root view passed to bind, not to a child, so it is the same object as rootView and
   * as the result of getRoot.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView selectLeft;

  @NonNull
  public final TextView selectRight;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class carrying the id view16 passes the lookup.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final TextView wallet;

  /**
   * Private; only bind calls it, and its parameter order must match that call, where several
   * TextView arguments in a row could be swapped without a compile error.
   */
  private Tab3FBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull TextView bankCard, @NonNull TextView blance, @NonNull ImageView edit,
      @NonNull LinearLayout llBalance, @NonNull NetworkErrorView llNoData,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView recycleType,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rlItem,
      @NonNull TextView selectLeft, @NonNull TextView selectRight,
      @NonNull TextView tvBalanceCount, @NonNull TextView tvCrash, @NonNull TextView tvDraw,
      @NonNull TextView tvHint, @NonNull TextView tvTitle, @NonNull View view16,
      @NonNull ViewPager2 vp, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.balance = balance;
    this.bankCard = bankCard;
    this.blance = blance;
    this.edit = edit;
    this.llBalance = llBalance;
    this.llNoData = llNoData;
    this.nestedScrollView2 = nestedScrollView2;
    this.recycleType = recycleType;
    this.recyclerView = recyclerView;
    this.rlItem = rlItem;
    this.selectLeft = selectLeft;
    this.selectRight = selectRight;
    this.tvBalanceCount = tvBalanceCount;
    this.tvCrash = tvCrash;
    this.tvDraw = tvDraw;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.view16 = view16;
    this.vp = vp;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab3FBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab3FBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is given only for LayoutParams; attaching is done by hand below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab3_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab3FBinding bind(@NonNull View rootView) {
    // Keeps the last requested id so the code after the block can report which view was missing.
    int id;
    // Every null lookup breaks out here; only a full set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.bankCard;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.blance;
      TextView blance = ViewBindings.findChildViewById(rootView, id);
      if (blance == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      // The view with id ll_no_data must be a NetworkErrorView; a view of another class with that
      // id fails with ClassCastException at this assignment rather than taking the missing-id
      // path.
      NetworkErrorView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recycleType;
      RecyclerView recycleType = ViewBindings.findChildViewById(rootView, id);
      if (recycleType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself fills rlItem with no lookup, so this step cannot break out; a root that is
      // not a ConstraintLayout throws a ClassCastException here, before select_left and the later
      // ids are checked.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.select_left;
      TextView selectLeft = ViewBindings.findChildViewById(rootView, id);
      if (selectLeft == null) {
        break missingId;
      }

      id = R.id.select_right;
      TextView selectRight = ViewBindings.findChildViewById(rootView, id);
      if (selectRight == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tv_crash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout again for rootView; by this point the cast for rlItem
      // has already succeeded.
      return new Tab3FBinding((ConstraintLayout) rootView, balance, bankCard, blance, edit,
          llBalance, llNoData, nestedScrollView2, recycleType, recyclerView, rlItem, selectLeft,
          selectRight, tvBalanceCount, tvCrash, tvDraw, tvHint, tvTitle, view16, vp, wallet);
    }
    // id still holds the value of the failed lookup, for example R.id.tv_hint if that view is
    // absent, and getResourceName turns it into a name ending in id/tv_hint for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
