/*
 * Holds typed references to the views of the tab_hybrid layout so callers reach them without
 * repeated id lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * looks up every required child by id, stops at the first one that is absent, and otherwise passes
 * all found views to the private constructor. bind can also be called on a tree inflated
 * elsewhere. Instances only store references, and getRoot returns the top view to put on screen.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class TabHybridBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FrameLayout avi;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ImageView coin;

  @NonNull
  public final LinearLayoutCompat coins;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayoutCompat llCashout;

  /**
   * Not looked up by id: bind stores the root view itself here, so this field and getRoot refer to
   * one object.
   */
  @NonNull
  public final LinearLayoutCompat mFrameLayout;

  @NonNull
  public final LinearLayout networkError;

  @NonNull
  public final TextView pendingCoin;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTryNetwork;

  @NonNull
  public final WebView webView;

  /**
   * Private so that instances come only from bind, after each argument has been checked non-null.
   * It stores the references and does nothing else.
   */
  private TabHybridBinding(@NonNull LinearLayoutCompat rootView, @NonNull FrameLayout avi,
      @NonNull TextView balance, @NonNull ImageView coin, @NonNull LinearLayoutCompat coins,
      @NonNull ImageView imgDefault, @NonNull LinearLayout llBalance,
      @NonNull LinearLayoutCompat llCashout, @NonNull LinearLayoutCompat mFrameLayout,
      @NonNull LinearLayout networkError, @NonNull TextView pendingCoin,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvCoinHint, @NonNull TextView tvNoData,
      @NonNull TextView tvTryNetwork, @NonNull WebView webView) {
    this.rootView = rootView;
    this.avi = avi;
    this.balance = balance;
    this.coin = coin;
    this.coins = coins;
    this.imgDefault = imgDefault;
    this.llBalance = llBalance;
    this.llCashout = llCashout;
    this.mFrameLayout = mFrameLayout;
    this.networkError = networkError;
    this.pendingCoin = pendingCoin;
    this.rlTop = rlTop;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCoinHint = tvCoinHint;
    this.tvNoData = tvNoData;
    this.tvTryNetwork = tvTryNetwork;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHybridBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters for, so the
    // root's layout_ attributes from the XML are dropped. Use the three-argument form when the
    // eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHybridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout parameters. Attaching is done
    // separately below so that bind always receives the layout's own root, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.tab_hybrid, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static TabHybridBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Children are checked in a fixed order, and the first null leaves the block with id still
    // set. For example, if both balance and webView are absent, id holds R.id.balance at the
    // break, so the message names balance only.
    missingId: {
      id = R.id.avi;
      FrameLayout avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coins;
      LinearLayoutCompat coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCashout;
      LinearLayoutCompat llCashout = ViewBindings.findChildViewById(rootView, id);
      if (llCashout == null) {
        break missingId;
      }

      // The cast is unchecked. A root of another type throws ClassCastException here rather than
      // the missing-view error.
      LinearLayoutCompat mFrameLayout = (LinearLayoutCompat) rootView;

      id = R.id.networkError;
      LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.pendingCoin;
      TextView pendingCoin = ViewBindings.findChildViewById(rootView, id);
      if (pendingCoin == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCoinHint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvTryNetwork;
      TextView tvTryNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvTryNetwork == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The root is passed twice, as
      // rootView and as mFrameLayout.
      return new TabHybridBinding((LinearLayoutCompat) rootView, avi, balance, coin, coins,
          imgDefault, llBalance, llCashout, mFrameLayout, networkError, pendingCoin, rlTop,
          tvBalanceCount, tvBalanceValue, tvCoinHint, tvNoData, tvTryNetwork, webView);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    // It throws Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
