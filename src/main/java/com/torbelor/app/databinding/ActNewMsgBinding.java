/*
 * Gives typed access to the act_new_msg layout: a LinearLayout root holding a back image, an
 * empty-state view, a list, a refresh layout and a title container. inflate creates the view tree
 * and bind looks up each of the five children by id. Only when every lookup succeeds does bind
 * build the binding, whose public fields are final and set once. A missing child ends bind with an
 * exception naming the first absent id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.NetworkErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActNewMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final NetworkErrorView llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final FrameLayout tlTitle;

  /**
   * Arguments are positional. bind must pass them in this order, and a swap between two views of
   * the same type would still compile.
   */
  private ActNewMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLeft,
      @NonNull NetworkErrorView llNoData, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull FrameLayout tlTitle) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.tlTitle = tlTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params without adding the
    // view yet. The manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_new_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewMsgBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Order is img_left, ll_no_data, recyclerView, refresh, tl_title, and id is reassigned before
    // each search. If only recyclerView is absent, the two earlier views are found, the break
    // fires, and later ids are never checked.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll_no_data;
      NetworkErrorView llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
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

      id = R.id.tl_title;
      FrameLayout tlTitle = ViewBindings.findChildViewById(rootView, id);
      if (tlTitle == null) {
        break missingId;
      }

      return new ActNewMsgBinding((LinearLayout) rootView, imgLeft, llNoData, recyclerView,
          refresh, tlTitle);
    }
    // getResourceName turns the numeric id back into a readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
