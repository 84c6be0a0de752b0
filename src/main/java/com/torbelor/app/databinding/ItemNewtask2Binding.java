/*
 * Binds an inflated item_newtask2 layout, whose root is a LinearLayout, to five child views, one
 * of them the app's own RoundImgView. inflate creates the views and delegates to bind. bind checks
 * each id in turn and throws a NullPointerException naming the first one it cannot find.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class ItemNewtask2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTaskInfo;

  @NonNull
  public final RoundImgView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  /**
   * Private; instances exist only after bind has found all five views.
   */
  private ItemNewtask2Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conTaskInfo, @NonNull RoundImgView img, @NonNull TextView name,
      @NonNull TextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.conTaskInfo = conTaskInfo;
    this.img = img;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewtask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewtask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the flag below alone controls adding the root to parent.
    View root = inflater.inflate(R.layout.item_newtask2, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewtask2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here, skipping the constructor and reaching the exception with
    // id set to the missing view.
    missingId: {
      id = R.id.conTaskInfo;
      ConstraintLayout conTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (conTaskInfo == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImgView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException instead of
      // producing a binding.
      return new ItemNewtask2Binding((LinearLayout) rootView, conTaskInfo, img, name, num, title);
    }
    // Lookups run conTaskInfo, img, name, num, title, so the earliest missing one in that order is
    // the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
