/*
 * Gives typed access to the views of the tab_hybrid_game layout, whose root is a FrameLayout. The
 * inflate overloads create the tree and delegate to bind. bind verifies every required child in a
 * fixed order and builds the instance only once all are present. Compared with TabHybridBinding,
 * it looks up showVideoAds, tvCashOut and pendingBalance, and drops the coin image. The resulting
 * object is a plain holder of view references.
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

public final class TabHybridGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avi;

  @NonNull
  public final TextView balance;

  @NonNull
  public final LinearLayoutCompat coins;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayoutCompat llCashOut;

  /**
   * Filled from the root view rather than by an id lookup, so it duplicates getRoot.
   */
  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final LinearLayout networkError;

  @NonNull
  public final TextView pendingBalance;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView showVideoAds;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTryNetwork;

  @NonNull
  public final WebView webView;

  /**
   * Callable only from bind, which guarantees that no argument is null before this point.
   */
  private TabHybridGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avi,
      @NonNull TextView balance, @NonNull LinearLayoutCompat coins, @NonNull ImageView imgDefault,
      @NonNull LinearLayout llBalance, @NonNull LinearLayoutCompat llCashOut,
      @NonNull FrameLayout mFrameLayout, @NonNull LinearLayout networkError,
      @NonNull TextView pendingBalance, @NonNull RelativeLayout rlTop,
      @NonNull TextView showVideoAds, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvBalanceValue, @NonNull TextView tvCashOut, @NonNull TextView tvCoinHint,
      @NonNull TextView tvNoData, @NonNull TextView tvTryNetwork, @NonNull WebView webView) {
    this.rootView = rootView;
    this.avi = avi;
    this.balance = balance;
    this.coins = coins;
    this.imgDefault = imgDefault;
    this.llBalance = llBalance;
    this.llCashOut = llCashOut;
    this.mFrameLayout = mFrameLayout;
    this.networkError = networkError;
    this.pendingBalance = pendingBalance;
    this.rlTop = rlTop;
    this.showVideoAds = showVideoAds;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCashOut = tvCashOut;
    this.tvCoinHint = tvCoinHint;
    this.tvNoData = tvNoData;
    this.tvTryNetwork = tvTryNetwork;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabHybridGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so root layout_ attributes are not applied. Callers attach it
    // themselves if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabHybridGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout parameters. Passing false means inflate returns
    // the layout root itself, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.tab_hybrid_game, parent, false);
    // Attaching requires a non-null parent, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent when bind runs, so a missing child throws after the
    // attachment has happened.
    return bind(root);
  }

  @NonNull
  public static TabHybridGameBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with its id
    // preserved. For example, if tvCashOut and webView are both missing, the search stops at
    // tvCashOut because it is checked first, and only that name is reported.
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

      id = R.id.llCashOut;
      LinearLayoutCompat llCashOut = ViewBindings.findChildViewById(rootView, id);
      if (llCashOut == null) {
        break missingId;
      }

      // The root itself becomes mFrameLayout. The cast is unchecked, so a root that is not a
      // FrameLayout fails with ClassCastException instead of the missing-view message.
      FrameLayout mFrameLayout = (FrameLayout) rootView;

      id = R.id.networkError;
      LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.pendingBalance;
      TextView pendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (pendingBalance == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.showVideoAds;
      TextView showVideoAds = ViewBindings.findChildViewById(rootView, id);
      if (showVideoAds == null) {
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

      id = R.id.tvCashOut;
      TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOut == null) {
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

      // Only reached after all seventeen children were found. The root appears both as rootView
      // and as mFrameLayout.
      return new TabHybridGameBinding((FrameLayout) rootView, avi, balance, coins, imgDefault,
          llBalance, llCashOut, mFrameLayout, networkError, pendingBalance, rlTop, showVideoAds,
          tvBalanceCount, tvBalanceValue, tvCashOut, tvCoinHint, tvNoData, tvTryNetwork, webView);
    }
    // Converts the id held at the break into its full resource name. Resources.NotFoundException
    // is thrown instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent required view is reported through this single NullPointerException, carrying
    // the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
