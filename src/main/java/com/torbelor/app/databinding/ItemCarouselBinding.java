/*
 * Wraps the views of the item_carousel layout so callers reach its children through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and then either constructs the
 * binding with all twenty-three children or throws, naming the first one absent. The binding holds
 * nothing beyond these final references, so one instance stays tied to one inflated tree for its
 * lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemCarouselBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its declared type is ConstraintLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor from a lookup that
   * bind has already checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final AppCompatImageView avatarOne;

  @NonNull
  public final AppCompatImageView avatarThree;

  @NonNull
  public final AppCompatImageView avatarTwo;

  @NonNull
  public final AppCompatImageView avatarType1One;

  @NonNull
  public final AppCompatImageView avatarType4One;

  @NonNull
  public final ConstraintLayout constraintFour;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final ConstraintLayout constraintThree;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final RelativeLayout rlTypeOne;

  @NonNull
  public final RelativeLayout rlTypeThree;

  @NonNull
  public final RelativeLayout rlTypeTwo;

  @NonNull
  public final TextView tvHintMoney;

  @NonNull
  public final TextView tvHintOne;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvHintType1Money;

  @NonNull
  public final TextView tvHintType1Two;

  @NonNull
  public final TextView tvHintType4Money;

  @NonNull
  public final TextView tvHintType4Two;

  @NonNull
  public final TextView tvType1More;

  @NonNull
  public final TextView tvType2More;

  @NonNull
  public final TextView tvType4More;

  /**
   * Private, so a binding can only be obtained through inflate or bind, which make sure every
   * argument was found in the tree; the constructor itself only stores references and checks
   * nothing.
   */
  private ItemCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarOne, @NonNull AppCompatImageView avatarThree,
      @NonNull AppCompatImageView avatarTwo, @NonNull AppCompatImageView avatarType1One,
      @NonNull AppCompatImageView avatarType4One, @NonNull ConstraintLayout constraintFour,
      @NonNull ConstraintLayout constraintOne, @NonNull ConstraintLayout constraintThree,
      @NonNull ConstraintLayout constraintTwo, @NonNull AppCompatImageView img,
      @NonNull RelativeLayout rlTypeOne, @NonNull RelativeLayout rlTypeThree,
      @NonNull RelativeLayout rlTypeTwo, @NonNull TextView tvHintMoney, @NonNull TextView tvHintOne,
      @NonNull TextView tvHintTwo, @NonNull TextView tvHintType1Money,
      @NonNull TextView tvHintType1Two, @NonNull TextView tvHintType4Money,
      @NonNull TextView tvHintType4Two, @NonNull TextView tvType1More,
      @NonNull TextView tvType2More, @NonNull TextView tvType4More) {
    this.rootView = rootView;
    this.avatarOne = avatarOne;
    this.avatarThree = avatarThree;
    this.avatarTwo = avatarTwo;
    this.avatarType1One = avatarType1One;
    this.avatarType4One = avatarType4One;
    this.constraintFour = constraintFour;
    this.constraintOne = constraintOne;
    this.constraintThree = constraintThree;
    this.constraintTwo = constraintTwo;
    this.img = img;
    this.rlTypeOne = rlTypeOne;
    this.rlTypeThree = rlTypeThree;
    this.rlTypeTwo = rlTypeTwo;
    this.tvHintMoney = tvHintMoney;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvHintType1Money = tvHintType1Money;
    this.tvHintType1Two = tvHintType1Two;
    this.tvHintType4Money = tvHintType4Money;
    this.tvHintType4Two = tvHintType4Two;
    this.tvType1More = tvType1More;
    this.tvType2More = tvType2More;
    this.tvType4More = tvType4More;
  }

  /**
   * Returns the view that was passed to bind, already typed as ConstraintLayout, so no cast is
   * needed where it is used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView runs
   * directly and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for that container.
    // Attach is false, so inflate returns the inflated item root rather than the parent, and that
    // root is what bind needs.
    View root = inflater.inflate(R.layout.item_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view from any source, as long as its tree holds every required ID and the view
   * itself is a ConstraintLayout. Otherwise the cast in the return throws a ClassCastException,
   * and that happens only after all lookups have succeeded.
   */
  @NonNull
  public static ItemCarouselBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // Each step stores the ID in id before searching, so when a search returns null, id still
      // names the view that failed. For example, if only tvHintOne were absent, the fourteen
      // lookups before it would succeed, the break would leave id equal to R.id.tvHintOne, and no
      // later ID would be checked.
      id = R.id.avatarOne;
      // findChildViewById searches the children of rootView and their descendants and returns null
      // when none match; the result is cast to the declared type, so a view with this ID but a
      // different class fails with a ClassCastException rather than a null.
      AppCompatImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.avatarThree;
      AppCompatImageView avatarThree = ViewBindings.findChildViewById(rootView, id);
      if (avatarThree == null) {
        break missingId;
      }

      id = R.id.avatarTwo;
      AppCompatImageView avatarTwo = ViewBindings.findChildViewById(rootView, id);
      if (avatarTwo == null) {
        break missingId;
      }

      id = R.id.avatarType1One;
      AppCompatImageView avatarType1One = ViewBindings.findChildViewById(rootView, id);
      if (avatarType1One == null) {
        break missingId;
      }

      id = R.id.avatarType4One;
      AppCompatImageView avatarType4One = ViewBindings.findChildViewById(rootView, id);
      if (avatarType4One == null) {
        break missingId;
      }

      id = R.id.constraintFour;
      ConstraintLayout constraintFour = ViewBindings.findChildViewById(rootView, id);
      if (constraintFour == null) {
        break missingId;
      }

      id = R.id.constraintOne;
      ConstraintLayout constraintOne = ViewBindings.findChildViewById(rootView, id);
      if (constraintOne == null) {
        break missingId;
      }

      id = R.id.constraintThree;
      ConstraintLayout constraintThree = ViewBindings.findChildViewById(rootView, id);
      if (constraintThree == null) {
        break missingId;
      }

      id = R.id.constraintTwo;
      ConstraintLayout constraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rlTypeOne;
      RelativeLayout rlTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeOne == null) {
        break missingId;
      }

      id = R.id.rlTypeThree;
      RelativeLayout rlTypeThree = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeThree == null) {
        break missingId;
      }

      id = R.id.rlTypeTwo;
      RelativeLayout rlTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvHintMoney;
      TextView tvHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMoney == null) {
        break missingId;
      }

      id = R.id.tvHintOne;
      TextView tvHintOne = ViewBindings.findChildViewById(rootView, id);
      if (tvHintOne == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      id = R.id.tvHintType1Money;
      TextView tvHintType1Money = ViewBindings.findChildViewById(rootView, id);
      if (tvHintType1Money == null) {
        break missingId;
      }

      id = R.id.tvHintType1Two;
      TextView tvHintType1Two = ViewBindings.findChildViewById(rootView, id);
      if (tvHintType1Two == null) {
        break missingId;
      }

      id = R.id.tvHintType4Money;
      TextView tvHintType4Money = ViewBindings.findChildViewById(rootView, id);
      if (tvHintType4Money == null) {
        break missingId;
      }

      id = R.id.tvHintType4Two;
      TextView tvHintType4Two = ViewBindings.findChildViewById(rootView, id);
      if (tvHintType4Two == null) {
        break missingId;
      }

      id = R.id.tvType1More;
      TextView tvType1More = ViewBindings.findChildViewById(rootView, id);
      if (tvType1More == null) {
        break missingId;
      }

      id = R.id.tvType2More;
      TextView tvType2More = ViewBindings.findChildViewById(rootView, id);
      if (tvType2More == null) {
        break missingId;
      }

      id = R.id.tvType4More;
      TextView tvType4More = ViewBindings.findChildViewById(rootView, id);
      if (tvType4More == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded.
      return new ItemCarouselBinding((ConstraintLayout) rootView, avatarOne, avatarThree, avatarTwo,
          avatarType1One, avatarType4One, constraintFour, constraintOne, constraintThree,
          constraintTwo, img, rlTypeOne, rlTypeThree, rlTypeTwo, tvHintMoney, tvHintOne, tvHintTwo,
          tvHintType1Money, tvHintType1Two, tvHintType4Money, tvHintType4Two, tvType1More,
          tvType2More, tvType4More);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return contract, so no partly
    // bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
