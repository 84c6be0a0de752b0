/*
 * Binds the item_help layout, rooted at a LinearLayout, to an icon and two text views. Inflation
 * passes the root to bind, which finds icon, text and time by ID in that order and throws, naming
 * the first one absent.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class ItemHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundImgView, so the view with ID icon must be of that class; a view of another
   * class there fails in bind with a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RoundImgView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  private ItemHelpBinding(@NonNull LinearLayout rootView, @NonNull RoundImgView icon,
      @NonNull TextView text, @NonNull TextView time) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the returned root is the item itself;
    // passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      RoundImgView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when icon, text and time were all found; the cast needs a LinearLayout root.
      return new ItemHelpBinding((LinearLayout) rootView, icon, text, time);
    }
    // Converts the failed ID into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
