/*
 * Gives typed access to the views of the item_my_gamel layout, including two image views, a linear
 * and a relative container, five text views and two plain views. Either inflate overload creates
 * the layout and sends its root through bind, and bind is the only place an instance is built.
 * bind looks up all eleven children in a fixed order and stops at the first one missing with an
 * exception naming it. Instances never change after construction, since every field is final.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemMyGamelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCoin;

  @NonNull
  public final AppCompatImageView imgIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat10;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewProcess;

  private ItemMyGamelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgCoin, @NonNull AppCompatImageView imgIcon,
      @NonNull LinearLayoutCompat linearLayoutCompat10, @NonNull RelativeLayout relativeLayout6,
      @NonNull TextView tvAccept, @NonNull TextView tvCoin, @NonNull TextView tvExpireTime,
      @NonNull TextView tvName, @NonNull TextView tvProgress, @NonNull View viewBg,
      @NonNull View viewProcess) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.imgIcon = imgIcon;
    this.linearLayoutCompat10 = linearLayoutCompat10;
    this.relativeLayout6 = relativeLayout6;
    this.tvAccept = tvAccept;
    this.tvCoin = tvCoin;
    this.tvExpireTime = tvExpireTime;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.viewBg = viewBg;
    this.viewProcess = viewProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGamelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGamelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done explicitly below, so
    // attachToParent true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_gamel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGamelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path with
    // id still holding the id of the lookup that failed.
    missingId: {
      id = R.id.imgCoin;
      AppCompatImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      AppCompatImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat10;
      // The result is cast to the declared variable type at this assignment, so a view with this
      // id but of another class throws ClassCastException instead of breaking out.
      LinearLayoutCompat linearLayoutCompat10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat10 == null) {
        break missingId;
      }

      id = R.id.relativeLayout6;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewProcess;
      View viewProcess = ViewBindings.findChildViewById(rootView, id);
      if (viewProcess == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root is cast to ConstraintLayout, so
      // binding a view of a different class throws ClassCastException.
      return new ItemMyGamelBinding((ConstraintLayout) rootView, imgCoin, imgIcon,
          linearLayoutCompat10, relativeLayout6, tvAccept, tvCoin, tvExpireTime, tvName, tvProgress,
          viewBg, viewProcess);
    }
    // getResourceName turns the numeric id into package:type/entry form, so if only the last
    // lookup failed the message ends with id/viewProcess.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
