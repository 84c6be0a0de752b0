/*
 * Binds the act_with_draw layout: a LinearLayout root holding ten child views, among them the
 * app's LoadRecyclerViewPlus list, a NetworkErrorView and a SwipeRefreshLayout. inflate turns the
 * layout into views and passes the root to bind, which resolves each child id in turn and
 * constructs the binding only when all ten are present. A missing id ends in a
 * NullPointerException naming that id, so a layout edit that drops or renames one of these views
 * fails at bind time rather than later at a field access.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;

public final class ActWithDrawBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the passed view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bankCard;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final LoadRecyclerViewPlus list;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final NetworkErrorView nodata;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView wallet;

  /**
   * Private constructor; only bind calls it, after checking every argument against null.
   */
  private ActWithDrawBinding(@NonNull LinearLayout rootView, @NonNull TextView bankCard,
      @NonNull ImageView edit, @NonNull ImageView imgBack, @NonNull ImageView imgMore,
      @NonNull LoadRecyclerViewPlus list, @NonNull LinearLayoutCompat llBottom,
      @NonNull NetworkErrorView nodata, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView tvFeedback, @NonNull TextView wallet) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.edit = edit;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.list = list;
    this.llBottom = llBottom;
    this.nodata = nodata;
    this.refresh = refresh;
    this.tvFeedback = tvFeedback;
    this.wallet = wallet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching, if asked, happens through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.act_with_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithDrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Checks run from bankCard to wallet and the first null stops them, so with list and wallet
    // both missing the error reports list.
    missingId: {
      id = R.id.bankCard;
      TextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.edit;
      ImageView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      // The layout ids img_back and img_more appear as the fields imgBack and imgMore; the lookups
      // use the underscore ids from R.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.list;
      LoadRecyclerViewPlus list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.nodata;
      NetworkErrorView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.wallet;
      TextView wallet = ViewBindings.findChildViewById(rootView, id);
      if (wallet == null) {
        break missingId;
      }

      // Only reached once every local holds a view, which is why the public fields can be marked
      // non-null.
      return new ActWithDrawBinding((LinearLayout) rootView, bankCard, edit, imgBack, imgMore, list,
          llBottom, nodata, refresh, tvFeedback, wallet);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
