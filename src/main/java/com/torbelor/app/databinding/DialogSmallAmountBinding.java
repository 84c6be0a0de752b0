/*
 * Holds typed references to the views of the dialog_small_amount layout so callers can reach them
 * without their own ID lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by ID and hands them to the private constructor. bind
 * can also be called on a tree inflated elsewhere. The fields are final and set once, so a binding
 * always points at the view objects of the tree it was made from. getRoot gives back the top
 * LinearLayoutCompat that holds them all.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogSmallAmountBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, the ViewBinding method; it is the view passed to
   * bind, cast, not a child found by ID.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * bottomLinear, llReward and topLinear are containers found by ID below the root, so none of
   * them is the same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat bottomLinear;

  /**
   * The card, image and text fields come in five numbered slots, each with its own layout ID; code
   * that fills them must name each field, since there is no array or list over the slots.
   */
  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  /**
   * imgClose is typed AppCompatImageView while the imgRewardType views are plain ImageView, so its
   * layout element must be that class or a subclass or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgRewardType1;

  @NonNull
  public final ImageView imgRewardType2;

  @NonNull
  public final ImageView imgRewardType3;

  @NonNull
  public final ImageView imgRewardType4;

  @NonNull
  public final ImageView imgRewardType5;

  @NonNull
  public final LinearLayoutCompat llReward;

  @NonNull
  public final LinearLayoutCompat topLinear;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvReward4;

  @NonNull
  public final TextView tvReward5;

  @NonNull
  public final TextView tvRewardType1;

  @NonNull
  public final TextView tvRewardType2;

  @NonNull
  public final TextView tvRewardType3;

  @NonNull
  public final TextView tvRewardType4;

  @NonNull
  public final TextView tvRewardType5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances only come from bind, which has checked every argument for null. The
   * parameter order must match the argument list at the return in bind: neighbouring parameters
   * share a type, so swapping cardView1 and cardView2 would still compile.
   */
  private DialogSmallAmountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat bottomLinear, @NonNull CardView cardView1,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView imgRewardType1, @NonNull ImageView imgRewardType2,
      @NonNull ImageView imgRewardType3, @NonNull ImageView imgRewardType4,
      @NonNull ImageView imgRewardType5, @NonNull LinearLayoutCompat llReward,
      @NonNull LinearLayoutCompat topLinear, @NonNull TextView tvButton, @NonNull TextView tvHint,
      @NonNull TextView tvNum1, @NonNull TextView tvNum2, @NonNull TextView tvNum3,
      @NonNull TextView tvNum4, @NonNull TextView tvNum5, @NonNull TextView tvReward1,
      @NonNull TextView tvReward2, @NonNull TextView tvReward3, @NonNull TextView tvReward4,
      @NonNull TextView tvReward5, @NonNull TextView tvRewardType1,
      @NonNull TextView tvRewardType2, @NonNull TextView tvRewardType3,
      @NonNull TextView tvRewardType4, @NonNull TextView tvRewardType5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLinear = bottomLinear;
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.imgClose = imgClose;
    this.imgRewardType1 = imgRewardType1;
    this.imgRewardType2 = imgRewardType2;
    this.imgRewardType3 = imgRewardType3;
    this.imgRewardType4 = imgRewardType4;
    this.imgRewardType5 = imgRewardType5;
    this.llReward = llReward;
    this.topLinear = topLinear;
    this.tvButton = tvButton;
    this.tvHint = tvHint;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvReward4 = tvReward4;
    this.tvReward5 = tvReward5;
    this.tvRewardType1 = tvRewardType1;
    this.tvRewardType2 = tvRewardType2;
    this.tvRewardType3 = tvRewardType3;
    this.tvRewardType4 = tvRewardType4;
    this.tvRewardType5 = tvRewardType5;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the same object bind was given; after inflate(inflater) it has no parent until the
    // caller adds it.
    return rootView;
  }

  @NonNull
  public static DialogSmallAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmallAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when a parent is given. parent only supplies layout params
    // for the root, and LayoutInflater then returns the layout's own root instead of parent, which
    // is what bind needs. When attachToParent is true, parent must not be null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.dialog_small_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws only after the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogSmallAmountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below it; finishing
    // every lookup returns from inside the block, so the code after it runs only on a failure.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the ID that failed. If tvHint
      // is absent, id equals R.id.tvHint, the error names it, and the lookups from tvNum1 onward
      // never run.
      id = R.id.bottomLinear;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type on assignment, so a view with the right ID but another class
      // throws ClassCastException rather than yielding null.
      LinearLayoutCompat bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      id = R.id.cardView1;
      CardView cardView1 = ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgRewardType1;
      ImageView imgRewardType1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardType1 == null) {
        break missingId;
      }

      id = R.id.imgRewardType2;
      ImageView imgRewardType2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardType2 == null) {
        break missingId;
      }

      id = R.id.imgRewardType3;
      ImageView imgRewardType3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardType3 == null) {
        break missingId;
      }

      id = R.id.imgRewardType4;
      ImageView imgRewardType4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardType4 == null) {
        break missingId;
      }

      id = R.id.imgRewardType5;
      ImageView imgRewardType5 = ViewBindings.findChildViewById(rootView, id);
      if (imgRewardType5 == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayoutCompat llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.topLinear;
      LinearLayoutCompat topLinear = ViewBindings.findChildViewById(rootView, id);
      if (topLinear == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvNum1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tvNum2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tvNum3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tvNum4;
      TextView tvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum4 == null) {
        break missingId;
      }

      id = R.id.tvNum5;
      TextView tvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum5 == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvReward3;
      TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R.id.tvReward4;
      TextView tvReward4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward4 == null) {
        break missingId;
      }

      id = R.id.tvReward5;
      TextView tvReward5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward5 == null) {
        break missingId;
      }

      id = R.id.tvRewardType1;
      TextView tvRewardType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType1 == null) {
        break missingId;
      }

      id = R.id.tvRewardType2;
      TextView tvRewardType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType2 == null) {
        break missingId;
      }

      id = R.id.tvRewardType3;
      TextView tvRewardType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType3 == null) {
        break missingId;
      }

      id = R.id.tvRewardType4;
      TextView tvRewardType4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType4 == null) {
        break missingId;
      }

      id = R.id.tvRewardType5;
      TextView tvRewardType5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardType5 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat only here, after all lookups, so a root of another
      // class throws ClassCastException instead of the missing-view error.
      return new DialogSmallAmountBinding((LinearLayoutCompat) rootView, bottomLinear, cardView1,
          cardView2, cardView3, cardView4, cardView5, imgClose, imgRewardType1, imgRewardType2,
          imgRewardType3, imgRewardType4, imgRewardType5, llReward, topLinear, tvButton, tvHint,
          tvNum1, tvNum2, tvNum3, tvNum4, tvNum5, tvReward1, tvReward2, tvReward3, tvReward4,
          tvReward5, tvRewardType1, tvRewardType2, tvRewardType3, tvRewardType4, tvRewardType5,
          tvTitle);
    }
    // Turns the numeric ID into its resource name, of the form package:id/entry, for the message;
    // getResourceName throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException; nothing here catches it, so it reaches the caller of
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
