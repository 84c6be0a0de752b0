/*
 * Binds the views of the tab_cashout layout to typed fields so callers can use them without their
 * own lookups. Both inflate overloads build the tree and pass its root to bind, which looks up
 * each required id in field order and returns a binding holding all of them, or throws
 * NullPointerException naming the first id it cannot find. The root is a ConstraintLayout and is
 * exposed twice: through getRoot and through the rlItem field, which bind fills from the root
 * itself rather than by searching. Fields are final, so an instance keeps the same view objects
 * for its lifetime.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class TabCashoutBinding implements ViewBinding {
  /**
   * Top of the inflated tab_cashout tree; getRoot returns it, and every lookup in bind searches
   * only the views below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView71;

  @NonNull
  public final AppCompatImageView appCompatImageView72;

  /**
   * balance and blance are separate views bound from R.id.balance and R.id.blance, so text set on
   * one never shows on the other.
   */
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView blance;

  @NonNull
  public final ConstraintLayout consNew;

  @NonNull
  public final ConstraintLayout consSmallOne;

  @NonNull
  public final ConstraintLayout consSmallTwo;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgCoin2;

  @NonNull
  public final AppCompatImageView imgCoin3;

  @NonNull
  public final LinearLayout llBalance;

  /**
   * Bound from R.id.ll_no_data and typed TextView, so only TextView members are reachable on it
   * without a cast.
   */
  @NonNull
  public final TextView llNoData;

  /**
   * Typed LinearLayoutCompat rather than LinearLayout, matching the class the lookup in bind
   * expects at this id.
   */
  @NonNull
  public final LinearLayoutCompat llSmallAmount;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView recycleAmount;

  @NonNull
  public final RecyclerView recycleViewChannel;

  /**
   * Always the same object as rootView: bind assigns it by casting the root, so rlItem ==
   * getRoot() holds for every instance.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountNewUser;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinNewUser;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvSmallAmount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTitle;

  /**
   * This field and the view* fields below are plain View, so only View members such as visibility
   * and background are available on them without a cast.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBgTwo;

  @NonNull
  public final View viewNewUserBg;

  @NonNull
  public final View viewWhite;

  @NonNull
  public final View viewWhite2;

  @NonNull
  public final View viewWhite3;

  private TabCashoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatImageView appCompatImageView71,
      @NonNull AppCompatImageView appCompatImageView72, @NonNull TextView balance,
      @NonNull TextView blance, @NonNull ConstraintLayout consNew,
      @NonNull ConstraintLayout consSmallOne, @NonNull ConstraintLayout consSmallTwo,
      @NonNull AppCompatImageView imgCoin, @NonNull AppCompatImageView imgCoin2,
      @NonNull AppCompatImageView imgCoin3, @NonNull LinearLayout llBalance,
      @NonNull TextView llNoData, @NonNull LinearLayoutCompat llSmallAmount,
      @NonNull NestedScrollView nestedScrollView2, @NonNull RecyclerView recycleAmount,
      @NonNull RecyclerView recycleViewChannel, @NonNull ConstraintLayout rlItem,
      @NonNull TextView textView61, @NonNull TextView textView62, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountNewUser, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvBottom, @NonNull TextView tvCoin, @NonNull TextView tvCoinNewUser,
      @NonNull TextView tvCrash, @NonNull TextView tvDraw, @NonNull TextView tvNewTitle,
      @NonNull TextView tvSmallAmount, @NonNull TextView tvTime, @NonNull TextView tvTime2,
      @NonNull TextView tvTitle, @NonNull View view16, @NonNull View viewBg,
      @NonNull View viewBgTwo, @NonNull View viewNewUserBg, @NonNull View viewWhite,
      @NonNull View viewWhite2, @NonNull View viewWhite3) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView71 = appCompatImageView71;
    this.appCompatImageView72 = appCompatImageView72;
    this.balance = balance;
    this.blance = blance;
    this.consNew = consNew;
    this.consSmallOne = consSmallOne;
    this.consSmallTwo = consSmallTwo;
    this.imgCoin = imgCoin;
    this.imgCoin2 = imgCoin2;
    this.imgCoin3 = imgCoin3;
    this.llBalance = llBalance;
    this.llNoData = llNoData;
    this.llSmallAmount = llSmallAmount;
    this.nestedScrollView2 = nestedScrollView2;
    this.recycleAmount = recycleAmount;
    this.recycleViewChannel = recycleViewChannel;
    this.rlItem = rlItem;
    this.textView61 = textView61;
    this.textView62 = textView62;
    this.tvAmount = tvAmount;
    this.tvAmountNewUser = tvAmountNewUser;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBottom = tvBottom;
    this.tvCoin = tvCoin;
    this.tvCoinNewUser = tvCoinNewUser;
    this.tvCrash = tvCrash;
    this.tvDraw = tvDraw;
    this.tvNewTitle = tvNewTitle;
    this.tvSmallAmount = tvSmallAmount;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
    this.tvTitle = tvTitle;
    this.view16 = view16;
    this.viewBg = viewBg;
    this.viewBgTwo = viewBgTwo;
    this.viewNewUserBg = viewNewUserBg;
    this.viewWhite = viewWhite;
    this.viewWhite2 = viewWhite2;
    this.viewWhite3 = viewWhite3;
  }

  /**
   * Returns the same ConstraintLayout that the rlItem field holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCashoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCashoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind must receive; parent, when present, is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.tab_cashout, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCashoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the return at the bottom of this block exits normally; any break falls through to the
    // exception after it.
    missingId: {
      id = R.id.appCompatImageView7;
      // findChildViewById looks among the root's descendants and returns null when none carries
      // the id; if the view found is of another class, this assignment throws ClassCastException
      // rather than reaching the null check.
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView71;
      AppCompatImageView appCompatImageView71 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView71 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView72;
      AppCompatImageView appCompatImageView72 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView72 == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.blance;
      TextView blance = ViewBindings.findChildViewById(rootView, id);
      if (blance == null) {
        break missingId;
      }

      id = R.id.consNew;
      ConstraintLayout consNew = ViewBindings.findChildViewById(rootView, id);
      if (consNew == null) {
        break missingId;
      }

      id = R.id.consSmallOne;
      ConstraintLayout consSmallOne = ViewBindings.findChildViewById(rootView, id);
      if (consSmallOne == null) {
        break missingId;
      }

      id = R.id.consSmallTwo;
      ConstraintLayout consSmallTwo = ViewBindings.findChildViewById(rootView, id);
      if (consSmallTwo == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgCoin2;
      AppCompatImageView imgCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin2 == null) {
        break missingId;
      }

      id = R.id.imgCoin3;
      AppCompatImageView imgCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin3 == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      // Underscored ids such as ll_no_data, tv_crash and tv_draw are bound to camelCase fields;
      // the lookup uses the R.id constant, so renaming a field does not change which view is
      // found.
      id = R.id.ll_no_data;
      TextView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llSmallAmount;
      LinearLayoutCompat llSmallAmount = ViewBindings.findChildViewById(rootView, id);
      if (llSmallAmount == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recycleAmount;
      RecyclerView recycleAmount = ViewBindings.findChildViewById(rootView, id);
      if (recycleAmount == null) {
        break missingId;
      }

      id = R.id.recycleViewChannel;
      RecyclerView recycleViewChannel = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewChannel == null) {
        break missingId;
      }

      // The root itself is not among the views findChildViewById searches, so it is taken by cast,
      // with no id assignment or null check; a root that is not a ConstraintLayout fails here with
      // ClassCastException, after the lookups above have succeeded.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView62;
      TextView textView62 = ViewBindings.findChildViewById(rootView, id);
      if (textView62 == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountNewUser;
      TextView tvAmountNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountNewUser == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvCoinNewUser;
      TextView tvCoinNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNewUser == null) {
        break missingId;
      }

      // Another underscored id, bound to the field tvCrash.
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

      id = R.id.tvNewTitle;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tvSmallAmount;
      TextView tvSmallAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSmallAmount == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // From here on the lookups return plain View, so any class at these ids is accepted without
      // a type mismatch.
      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewBgTwo;
      View viewBgTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTwo == null) {
        break missingId;
      }

      id = R.id.viewNewUserBg;
      View viewNewUserBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNewUserBg == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      View viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.viewWhite2;
      View viewWhite2 = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite2 == null) {
        break missingId;
      }

      id = R.id.viewWhite3;
      View viewWhite3 = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite3 == null) {
        break missingId;
      }

      // Reached only after all thirty-nine lookups succeeded. The arguments must follow the
      // constructor's parameter order exactly: many neighbours share a type, such as the run of
      // TextViews, so swapping two would still compile yet bind each field to the other's view.
      return new TabCashoutBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatImageView71, appCompatImageView72, balance, blance, consNew, consSmallOne,
          consSmallTwo, imgCoin, imgCoin2, imgCoin3, llBalance, llNoData, llSmallAmount,
          nestedScrollView2, recycleAmount, recycleViewChannel, rlItem, textView61, textView62,
          tvAmount, tvAmountNewUser, tvBalanceCount, tvBottom, tvCoin, tvCoinNewUser, tvCrash,
          tvDraw, tvNewTitle, tvSmallAmount, tvTime, tvTime2, tvTitle, view16, viewBg, viewBgTwo,
          viewNewUserBg, viewWhite, viewWhite2, viewWhite3);
    }
    // Rebuilding the message from id gives the readable package:type/entry name of the first view
    // that was not found, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
