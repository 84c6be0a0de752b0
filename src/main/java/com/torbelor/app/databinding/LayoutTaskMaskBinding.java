/*
 * Binds layout_task_mask, whose root is a LinearLayoutCompat, to a holder exposing a lock image,
 * two text views and the root again under the name llAbout. Callers obtain it through inflate,
 * which inflates and then binds, or through bind on an existing tree; either way the holder is
 * built only when every required child is found.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutTaskMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final TextView tvStepInfo;

  @NonNull
  public final TextView tvStepNum;

  private LayoutTaskMaskBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgLock,
      @NonNull LinearLayoutCompat llAbout, @NonNull TextView tvStepInfo,
      @NonNull TextView tvStepNum) {
    this.rootView = rootView;
    this.imgLock = imgLock;
    this.llAbout = llAbout;
    this.tvStepInfo = tvStepInfo;
    this.tvStepNum = tvStepNum;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches; attaching happens afterwards only if requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_task_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When several views are missing, the exception names whichever comes first in the order
      // imgLock, tvStepInfo, tvStepNum.
      id = R.id.imgLock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      // The root doubles as llAbout; this cast leaves id unchanged, and a root that is not a
      // LinearLayoutCompat throws ClassCastException here instead of reaching the missing-ID
      // message.
      LinearLayoutCompat llAbout = (LinearLayoutCompat) rootView;

      id = R.id.tvStepInfo;
      TextView tvStepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepInfo == null) {
        break missingId;
      }

      id = R.id.tvStepNum;
      TextView tvStepNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepNum == null) {
        break missingId;
      }

      return new LayoutTaskMaskBinding((LinearLayoutCompat) rootView, imgLock, llAbout, tvStepInfo,
          tvStepNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
