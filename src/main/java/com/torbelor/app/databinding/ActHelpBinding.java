/*
 * Binds the act_help layout's list, no-data view, refresh container and title bar to final fields
 * under a LinearLayout root. inflate builds the layout and passes its root to bind, which looks up
 * each id and throws a NullPointerException naming the first missing one, so a returned binding
 * never holds null.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;
import com.torbelor.app.custom.TitleLayout;

public final class ActHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadRecyclerViewPlus list;

  @NonNull
  public final NetworkErrorView nodata;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * Here the title is the custom TitleLayout view itself, found and cast directly, not a nested
   * binding of an included layout.
   */
  @NonNull
  public final TitleLayout title;

  private ActHelpBinding(@NonNull LinearLayout rootView, @NonNull LoadRecyclerViewPlus list,
      @NonNull NetworkErrorView nodata, @NonNull SwipeRefreshLayout refresh,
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
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns this layout's root, which bind needs;
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.act_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id unchanged, so the message after the block names the view
    // that was not found.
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
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.title;
      TitleLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // here.
      return new ActHelpBinding((LinearLayout) rootView, list, nodata, refresh, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
