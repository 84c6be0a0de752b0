/*
 * Binds the activity_feedback layout: sixteen required children of the root LinearLayout become
 * public final fields. Fifteen of them are views, and one, title, is a nested
 * LayoutTitleNormalBinding built from the view found under R.id.title. inflate passes the root to
 * bind, which checks each id in order, converts title through LayoutTitleNormalBinding.bind, and
 * only then calls the private constructor. A returned instance therefore has every field set.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipOne;

  @NonNull
  public final Chip chipTwo;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView img2Add;

  @NonNull
  public final ImageView img2Chose;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgDelete2;

  @NonNull
  public final RelativeLayout rlImg;

  @NonNull
  public final RelativeLayout rlImg2;

  /**
   * Holds a binding object rather than a View; it is created in bind from the view found under
   * R.id.title.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final EditText tvFeedback;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTextCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ChipGroup chipGroup,
      @NonNull Chip chipOne, @NonNull Chip chipTwo, @NonNull EditText etEmail,
      @NonNull ImageView img2Add, @NonNull ImageView img2Chose, @NonNull ImageView imgAdd,
      @NonNull ImageView imgChose, @NonNull ImageView imgDelete, @NonNull ImageView imgDelete2,
      @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlImg2,
      @NonNull LayoutTitleNormalBinding title, @NonNull EditText tvFeedback,
      @NonNull TextView tvSubmit, @NonNull TextView tvTextCount) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.etEmail = etEmail;
    this.img2Add = img2Add;
    this.img2Chose = img2Chose;
    this.imgAdd = imgAdd;
    this.imgChose = imgChose;
    this.imgDelete = imgDelete;
    this.imgDelete2 = imgDelete2;
    this.rlImg = rlImg;
    this.rlImg2 = rlImg2;
    this.title = title;
    this.tvFeedback = tvFeedback;
    this.tvSubmit = tvSubmit;
    this.tvTextCount = tvTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent sets up the root's layout params; the root is attached only when
    // attachToParent is true, and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // Sixteen lookups run in field order and the first null jumps to the throw. For example, if
    // img_delete2 is missing, ten views have been found, id is R.id.img_delete2, and rl_img
    // through tv_text_count are not searched.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_one;
      // chip_one and chip_two are both Chips, so only their ids keep chipOne and chipTwo apart.
      Chip chipOne = ViewBindings.findChildViewById(rootView, id);
      if (chipOne == null) {
        break missingId;
      }

      id = R.id.chip_two;
      Chip chipTwo = ViewBindings.findChildViewById(rootView, id);
      if (chipTwo == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.img2_add;
      ImageView img2Add = ViewBindings.findChildViewById(rootView, id);
      if (img2Add == null) {
        break missingId;
      }

      id = R.id.img2_chose;
      ImageView img2Chose = ViewBindings.findChildViewById(rootView, id);
      if (img2Chose == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_chose;
      ImageView imgChose = ViewBindings.findChildViewById(rootView, id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.img_delete2;
      ImageView imgDelete2 = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete2 == null) {
        break missingId;
      }

      id = R.id.rl_img;
      RelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = R.id.rl_img2;
      RelativeLayout rlImg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlImg2 == null) {
        break missingId;
      }

      id = R.id.title;
      // Looked up as a plain View because it is handed to LayoutTitleNormalBinding.bind instead of
      // being stored directly.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Any
      // exception it throws leaves this method at once and skips the missing-id message below.
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tv_feedback;
      EditText tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_text_count;
      TextView tvTextCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCount == null) {
        break missingId;
      }

      // Passes binding_title, not the raw title view, into the title field; as in the other
      // lookups, the cast needs a LinearLayout root.
      return new ActivityFeedbackBinding((LinearLayout) rootView, chipGroup, chipOne, chipTwo,
          etEmail, img2Add, img2Chose, imgAdd, imgChose, imgDelete, imgDelete2, rlImg, rlImg2,
          binding_title, tvFeedback, tvSubmit, tvTextCount);
    }
    // id holds whichever lookup failed, for example R.id.tv_text_count when every other view
    // exists, and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
