/*
 * Holds the views of fragment_home_all_tasks under a root LinearLayout: a RecyclerView called
 * list, a NetworkErrorView called nodata and a SmartRefreshLayout called refresh. bind resolves
 * them in that order and either constructs the binding with all three or throws, naming the first
 * one absent. Both inflate methods build the tree from the layout and delegate to bind.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torbelor.app.R;
import com.torbelor.app.custom.NetworkErrorView;

/**
 * Binding for fragment_home_all_tasks: one task type's list on the home tab.
 */
public final class FragmentHomeAllTasksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NetworkErrorView nodata;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentHomeAllTasksBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list,
      @NonNull NetworkErrorView nodata, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.list = list;
    this.nodata = nodata;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeAllTasksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAllTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_all_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAllTasksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      // Each direct child of rootView is searched with findViewById, which covers that child's
      // descendants, so list is found even when it sits below another child.
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.nodata;
      // nodata and refresh are of a custom class and a library class. The typed assignment fails
      // if the layout uses a different class under either id.
      NetworkErrorView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null, which is what makes the @NonNull
      // fields hold.
      return new FragmentHomeAllTasksBinding((LinearLayout) rootView, list, nodata, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
