/*
 * Binds the item_versiona layout, rooted in a LinearLayoutCompat, to an AppCompatImageView and
 * three TextViews, one of them held in a field called icon. The inflate methods create the view
 * and call bind. bind looks up appCompatImageView, icon, tvName and tvReward in that order and
 * builds the binding only if all are present. Otherwise it throws with the first missing id's
 * name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemVersionaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final TextView icon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward;

  private ItemVersionaBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull TextView icon,
      @NonNull TextView tvName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.icon = icon;
    this.tvName = tvName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVersionaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVersionaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout params. addView attaches
    // afterwards if requested, and throws when parent is null.
    View root = inflater.inflate(R.layout.item_versiona, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVersionaBinding bind(@NonNull View rootView) {
    // Records each lookup's id. If appCompatImageView and icon are found but tvName is not, the
    // message names tvName.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.icon;
      TextView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // This looks up R.id.tvName, which is a separate id from the R.id.tv_name used by the
      // spinner and return-details bindings, so the layout must use this exact id.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws a ClassCastException.
      return new ItemVersionaBinding((LinearLayoutCompat) rootView, appCompatImageView, icon,
          tvName, tvReward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
