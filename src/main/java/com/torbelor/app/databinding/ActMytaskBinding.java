/*
 * Wraps the act_mytask layout so callers get typed references to its root LinearLayout and four
 * child views instead of repeated lookups. Either inflate overload inflates the layout and passes
 * the new tree to bind. bind resolves every child by id and builds the binding, and it can also be
 * called directly on a tree that is already inflated. A missing child makes bind throw an
 * exception naming that id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;
import com.torbelor.app.custom.TitleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActMytaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadRecyclerViewPlus list;

  @NonNull
  public final NetworkErrorView nodata;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TitleLayout title;

  private ActMytaskBinding(@NonNull LinearLayout rootView, @NonNull LoadRecyclerViewPlus list,
      @NonNull NetworkErrorView nodata, @NonNull SmartRefreshLayout refresh,
      @NonNull TitleLayout title) {
    this.rootView = rootView;
    this.list = list;
    this.nodata = nodata;
    this.refresh = refresh;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMytaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.act_mytask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMytaskBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order and the first null breaks out with id still holding that view's
    // id. For example, if list is found but nodata is not, the message ends with the resource name
    // of nodata, in the form "<package>:id/nodata".
    missingId: {
      id = R.id.list;
      LoadRecyclerViewPlus list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nodata;
      NetworkErrorView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActMytaskBinding((LinearLayout) rootView, list, nodata, refresh, title);
    }
    // Only reached through a break, never after a successful return, so id is always the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
