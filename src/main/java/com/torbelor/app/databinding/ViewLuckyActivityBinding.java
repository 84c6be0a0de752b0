/*
 * Binds the view_lucky_activity layout to typed fields. Its root LinearLayout is exposed twice, as
 * getRoot and as llActivity2, alongside the llTopTitle container and the tvOfferWallHint text.
 * inflate creates the tree and passes it to bind, which looks up only the two children by id. bind
 * builds the binding once both are found; a failed lookup throws, naming the first missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ViewLuckyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActivity2;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  @NonNull
  public final TextView tvOfferWallHint;

  private ViewLuckyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActivity2, @NonNull LinearLayoutCompat llTopTitle,
      @NonNull TextView tvOfferWallHint) {
    this.rootView = rootView;
    this.llActivity2 = llActivity2;
    this.llTopTitle = llTopTitle;
    this.tvOfferWallHint = tvOfferWallHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLuckyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLuckyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent while passing false gives the root the parent's layout params; with
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_lucky_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLuckyActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // llActivity2 needs no lookup because it is the root itself, so it can never be the missing
      // view and id stays unassigned until the next step.
      LinearLayout llActivity2 = (LinearLayout) rootView;

      id = R.id.llTopTitle;
      // A view with this id that is not a LinearLayoutCompat fails with ClassCastException at this
      // assignment instead of reaching the missing-view path.
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.tvOfferWallHint;
      TextView tvOfferWallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferWallHint == null) {
        break missingId;
      }

      return new ViewLuckyActivityBinding((LinearLayout) rootView, llActivity2, llTopTitle,
          tvOfferWallHint);
    }
    // Reached only after one of the two lookups fails, so id is always llTopTitle or
    // tvOfferWallHint here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
