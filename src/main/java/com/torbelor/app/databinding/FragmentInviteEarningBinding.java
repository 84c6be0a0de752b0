/*
 * Gives typed access to the fragment_invite_earning layout: a LinearLayout root holding a
 * networkError text, a RecyclerView named recycleView and a tvRevenue text. Both inflate overloads
 * end in bind, which looks up those three ids in that order and throws on the first one it cannot
 * find. A binding that bind returns therefore has every field set.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for fragment_invite_earning: invite income still being earned.
 */
public final class FragmentInviteEarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView networkError;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvRevenue;

  private FragmentInviteEarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView networkError, @NonNull RecyclerView recycleView,
      @NonNull TextView tvRevenue) {
    this.rootView = rootView;
    this.networkError = networkError;
    this.recycleView = recycleView;
    this.tvRevenue = tvRevenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteEarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching, so the caller must add getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteEarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; attaching, if asked for, happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_earning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteEarningBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id; the
    // success path returns inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.networkError;
      TextView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new FragmentInviteEarningBinding((LinearLayout) rootView, networkError, recycleView,
          tvRevenue);
    }
    // With networkError and recycleView found but tvRevenue missing, id is R.id.tvRevenue and the
    // exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
