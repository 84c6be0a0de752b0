/*
 * Binds the act_news layout: a LinearLayout root with an earnings frame, an empty-state view, a
 * RecyclerView and an included title section. The title section gets its own nested binding.
 * inflate builds the view tree and bind resolves children in a fixed order. bind returns the
 * binding only after all four are found and otherwise throws, naming the first missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.NetworkErrorView;

public final class ActNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flEarning;

  @NonNull
  public final NetworkErrorView nodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutTitleNormalBinding title;

  private ActNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flEarning,
      @NonNull NetworkErrorView nodata, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitleNormalBinding title) {
    this.rootView = rootView;
    this.flEarning = flEarning;
    this.nodata = nodata;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is always false here. A true attachToParent then calls addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.act_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flEarning;
      FrameLayout flEarning = ViewBindings.findChildViewById(rootView, id);
      if (flEarning == null) {
        break missingId;
      }

      id = R.id.nodata;
      NetworkErrorView nodata = ViewBindings.findChildViewById(rootView, id);
      if (nodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is wrapped rather than stored directly. Once it is found,
      // LayoutTitleNormalBinding.bind resolves the children of the included section, and any
      // failure there comes from that call rather than from the label block.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      return new ActNewsBinding((LinearLayout) rootView, flEarning, nodata, recyclerView,
          binding_title);
    }
    // The id reached here is the last one assigned before the break, so it names the view that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
