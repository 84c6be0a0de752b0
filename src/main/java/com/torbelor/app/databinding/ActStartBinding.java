/*
 * Binds the act_start layout, which has a RelativeLayout root, to six typed child references: one
 * AppCompatImageView, one ImageView and four TextViews. inflate creates the view tree and hands it
 * to bind. bind resolves each child by id and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so an instance always reflects the view tree it was bound to.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgOpenHint;

  @NonNull
  public final ImageView jump;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView tvNa;

  @NonNull
  public final TextView tvRc;

  @NonNull
  public final TextView tvVot;

  private ActStartBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imgOpenHint,
      @NonNull ImageView jump, @NonNull TextView skip, @NonNull TextView tvNa,
      @NonNull TextView tvRc, @NonNull TextView tvVot) {
    this.rootView = rootView;
    this.imgOpenHint = imgOpenHint;
    this.jump = jump;
    this.skip = skip;
    this.tvNa = tvNa;
    this.tvRc = tvRc;
    this.tvVot = tvVot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as the RelativeLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.act_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActStartBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imgOpenHint;
      AppCompatImageView imgOpenHint = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenHint == null) {
        break missingId;
      }

      id = R.id.jump;
      ImageView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      // The resource name uses underscores (tv_na) while the field is tvNa. The error message
      // reports the underscore form, the resource entry name.
      id = R.id.tv_na;
      TextView tvNa = ViewBindings.findChildViewById(rootView, id);
      if (tvNa == null) {
        break missingId;
      }

      id = R.id.tv_rc;
      TextView tvRc = ViewBindings.findChildViewById(rootView, id);
      if (tvRc == null) {
        break missingId;
      }

      id = R.id.tv_vot;
      TextView tvVot = ViewBindings.findChildViewById(rootView, id);
      if (tvVot == null) {
        break missingId;
      }

      return new ActStartBinding((RelativeLayout) rootView, imgOpenHint, jump, skip, tvNa, tvRc,
          tvVot);
    }
    // This point is reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
