/*
 * Binds the view_sign_activity layout to typed fields. The root LinearLayout is exposed as getRoot
 * and as llInviteFriends, alongside two LinearLayoutCompat children, llLong and llShort. inflate
 * creates the tree and passes it to bind, which can also bind an existing view. bind resolves
 * llLong and then llShort by id and builds the binding only if both exist; otherwise it throws,
 * naming the first missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ViewSignActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayoutCompat llLong;

  @NonNull
  public final LinearLayoutCompat llShort;

  private ViewSignActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInviteFriends, @NonNull LinearLayoutCompat llLong,
      @NonNull LinearLayoutCompat llShort) {
    this.rootView = rootView;
    this.llInviteFriends = llInviteFriends;
    this.llLong = llLong;
    this.llShort = llShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sign_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // llInviteFriends is the root itself, so it is never looked up and never reported as
      // missing.
      LinearLayout llInviteFriends = (LinearLayout) rootView;

      id = R.id.llLong;
      // If both children are absent, the error names llLong, because it is checked first.
      LinearLayoutCompat llLong = ViewBindings.findChildViewById(rootView, id);
      if (llLong == null) {
        break missingId;
      }

      id = R.id.llShort;
      LinearLayoutCompat llShort = ViewBindings.findChildViewById(rootView, id);
      if (llShort == null) {
        break missingId;
      }

      // rootView and llInviteFriends refer to the same object, so both fields point to one
      // LinearLayout.
      return new ViewSignActivityBinding((LinearLayout) rootView, llInviteFriends, llLong, llShort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
