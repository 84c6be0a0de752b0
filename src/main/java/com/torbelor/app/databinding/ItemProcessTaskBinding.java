/*
 * Holds typed references to the views of the item_process_task layout, so callers can reach them
 * without doing their own ID lookups. A caller starts at one of the two inflate methods, which
 * build the view tree from that layout, or at bind when a tree already exists. Both paths end in
 * bind, which resolves each required view by ID and builds an instance through the private
 * constructor. An instance exists only when every lookup succeeded, so each public field is
 * non-null and fixed for the object's life, and getRoot hands back the top ConstraintLayout.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Implementing ViewBinding lets code that handles any binding get at the tree through getRoot
 * without knowing this layout's fields.
 */
public final class ItemProcessTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView10;

  @NonNull
  public final ConstraintLayout consGameOffer;

  @NonNull
  public final ConstraintLayout consNormal;

  @NonNull
  public final ConstraintLayout constraintStep;

  /**
   * The four gap views are held as plain View, so only View methods such as visibility changes are
   * available without a cast.
   */
  @NonNull
  public final View gapView1;

  @NonNull
  public final View gapView2;

  @NonNull
  public final View gapView3;

  @NonNull
  public final View gapView4;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgTaskIcon;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayoutCompat progressBg;

  @NonNull
  public final View progressFore;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView tvHour;

  /**
   * Typed as ImageView, as is tvImgTotal, although most other tv-prefixed fields here are
   * TextViews; treating it as a TextView would need a cast that fails at runtime.
   */
  @NonNull
  public final ImageView tvImg;

  @NonNull
  public final ImageView tvImgTotal;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardDay;

  @NonNull
  public final TextView tvRewardTotal;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvStepFive;

  @NonNull
  public final TextView tvStepFour;

  @NonNull
  public final TextView tvStepOne;

  @NonNull
  public final TextView tvStepThree;

  @NonNull
  public final TextView tvStepTwo;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskNameGame;

  @NonNull
  public final View view15;

  /**
   * Private, so bind is the only way to get an instance; it only stores the references and checks
   * nothing, leaving the non-null guarantee to bind.
   */
  private ItemProcessTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView10, @NonNull ConstraintLayout consGameOffer,
      @NonNull ConstraintLayout consNormal, @NonNull ConstraintLayout constraintStep,
      @NonNull View gapView1, @NonNull View gapView2, @NonNull View gapView3,
      @NonNull View gapView4, @NonNull ImageView imageView12, @NonNull ImageView imgTaskIcon,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayoutCompat progressBg,
      @NonNull View progressFore, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayout7, @NonNull TextView textView63,
      @NonNull TextView tvHour, @NonNull ImageView tvImg, @NonNull ImageView tvImgTotal,
      @NonNull TextView tvMinute, @NonNull TextView tvReward, @NonNull TextView tvRewardDay,
      @NonNull TextView tvRewardTotal, @NonNull TextView tvSecond, @NonNull TextView tvStepFive,
      @NonNull TextView tvStepFour, @NonNull TextView tvStepOne, @NonNull TextView tvStepThree,
      @NonNull TextView tvStepTwo, @NonNull TextView tvTaskName, @NonNull TextView tvTaskNameGame,
      @NonNull View view15) {
    this.rootView = rootView;
    this.appCompatImageView10 = appCompatImageView10;
    this.consGameOffer = consGameOffer;
    this.consNormal = consNormal;
    this.constraintStep = constraintStep;
    this.gapView1 = gapView1;
    this.gapView2 = gapView2;
    this.gapView3 = gapView3;
    this.gapView4 = gapView4;
    this.imageView12 = imageView12;
    this.imgTaskIcon = imgTaskIcon;
    this.llCountdown = llCountdown;
    this.progressBg = progressBg;
    this.progressFore = progressFore;
    this.relativeLayout = relativeLayout;
    this.relativeLayout7 = relativeLayout7;
    this.textView63 = textView63;
    this.tvHour = tvHour;
    this.tvImg = tvImg;
    this.tvImgTotal = tvImgTotal;
    this.tvMinute = tvMinute;
    this.tvReward = tvReward;
    this.tvRewardDay = tvRewardDay;
    this.tvRewardTotal = tvRewardTotal;
    this.tvSecond = tvSecond;
    this.tvStepFive = tvStepFive;
    this.tvStepFour = tvStepFour;
    this.tvStepOne = tvStepOne;
    this.tvStepThree = tvStepThree;
    this.tvStepTwo = tvStepTwo;
    this.tvTaskName = tvTaskName;
    this.tvTaskNameGame = tvTaskNameGame;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemProcessTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not turned into LayoutParams; the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProcessTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root; parent is still passed so the
    // root's layout_ attributes become LayoutParams suited to that parent, and attaching is done
    // below only when asked.
    View root = inflater.inflate(R.layout.item_process_task, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the attach, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemProcessTaskBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID, which is then reported.
    int id;
    // The block ends in a return, so control reaches the code after it only through one of the
    // breaks.
    missingId: {
      id = R.id.appCompatImageView10;
      // The lookup searches rootView's tree by ID; its result is assigned to a typed variable, so
      // a view of another class under this ID throws ClassCastException here instead of giving
      // null.
      AppCompatImageView appCompatImageView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView10 == null) {
        break missingId;
      }

      id = R.id.consGameOffer;
      ConstraintLayout consGameOffer = ViewBindings.findChildViewById(rootView, id);
      if (consGameOffer == null) {
        break missingId;
      }

      id = R.id.consNormal;
      ConstraintLayout consNormal = ViewBindings.findChildViewById(rootView, id);
      if (consNormal == null) {
        break missingId;
      }

      id = R.id.constraintStep;
      ConstraintLayout constraintStep = ViewBindings.findChildViewById(rootView, id);
      if (constraintStep == null) {
        break missingId;
      }

      id = R.id.gapView1;
      View gapView1 = ViewBindings.findChildViewById(rootView, id);
      if (gapView1 == null) {
        break missingId;
      }

      id = R.id.gapView2;
      View gapView2 = ViewBindings.findChildViewById(rootView, id);
      if (gapView2 == null) {
        break missingId;
      }

      id = R.id.gapView3;
      View gapView3 = ViewBindings.findChildViewById(rootView, id);
      if (gapView3 == null) {
        break missingId;
      }

      id = R.id.gapView4;
      View gapView4 = ViewBindings.findChildViewById(rootView, id);
      if (gapView4 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgTaskIcon;
      ImageView imgTaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTaskIcon == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.progressBg;
      LinearLayoutCompat progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressFore;
      View progressFore = ViewBindings.findChildViewById(rootView, id);
      if (progressFore == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout7;
      RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout7 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      // Order decides the report: if both tvHour and tvSecond are absent, tvHour is checked first
      // and is the ID named in the exception, while tvSecond is never looked up.
      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvImg;
      ImageView tvImg = ViewBindings.findChildViewById(rootView, id);
      if (tvImg == null) {
        break missingId;
      }

      id = R.id.tvImgTotal;
      ImageView tvImgTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvImgTotal == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardDay;
      TextView tvRewardDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardDay == null) {
        break missingId;
      }

      id = R.id.tvRewardTotal;
      TextView tvRewardTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTotal == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvStepFive;
      TextView tvStepFive = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFive == null) {
        break missingId;
      }

      id = R.id.tvStepFour;
      TextView tvStepFour = ViewBindings.findChildViewById(rootView, id);
      if (tvStepFour == null) {
        break missingId;
      }

      id = R.id.tvStepOne;
      TextView tvStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOne == null) {
        break missingId;
      }

      id = R.id.tvStepThree;
      TextView tvStepThree = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThree == null) {
        break missingId;
      }

      id = R.id.tvStepTwo;
      TextView tvStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwo == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TextView tvTaskName = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tvTaskNameGame;
      TextView tvTaskNameGame = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNameGame == null) {
        break missingId;
      }

      // Last check; once view15 is found, every argument passed to the constructor below is
      // non-null.
      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout but
      // holds every child throws ClassCastException instead of the missing-view message.
      return new ItemProcessTaskBinding((ConstraintLayout) rootView, appCompatImageView10,
          consGameOffer, consNormal, constraintStep, gapView1, gapView2, gapView3, gapView4,
          imageView12, imgTaskIcon, llCountdown, progressBg, progressFore, relativeLayout,
          relativeLayout7, textView63, tvHour, tvImg, tvImgTotal, tvMinute, tvReward, tvRewardDay,
          tvRewardTotal, tvSecond, tvStepFive, tvStepFour, tvStepOne, tvStepThree, tvStepTwo,
          tvTaskName, tvTaskNameGame, view15);
    }
    // id still holds the value assigned just before the failed lookup. getResourceName gives
    // "package:type/entry", so a missing tvHour yields "Missing required view with ID:
    // com.torbelor.app:id/tvHour".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the only outcomes are a fully filled instance or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
