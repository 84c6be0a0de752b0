/*
 * Wraps the poster layout, a ConstraintLayout root holding six LinearLayoutCompat containers and
 * the TextView textView64. bind fetches the seven children in the order llFive, llFour, llOne,
 * llSix, llThree, llTwo, textView64. That order is alphabetical rather than by the numbers in the
 * names, and the first missing child stops the lookups with a NullPointerException naming its ID.
 * Both inflate overloads end in bind, so an incomplete layout fails when the binding is created,
 * not when a field is first used.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class PosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llFive;

  @NonNull
  public final LinearLayoutCompat llFour;

  @NonNull
  public final LinearLayoutCompat llOne;

  @NonNull
  public final LinearLayoutCompat llSix;

  @NonNull
  public final LinearLayoutCompat llThree;

  @NonNull
  public final LinearLayoutCompat llTwo;

  /**
   * Looked up last, so its absence is reported only when all six containers were found.
   */
  @NonNull
  public final TextView textView64;

  private PosterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat llFive,
      @NonNull LinearLayoutCompat llFour, @NonNull LinearLayoutCompat llOne,
      @NonNull LinearLayoutCompat llSix, @NonNull LinearLayoutCompat llThree,
      @NonNull LinearLayoutCompat llTwo, @NonNull TextView textView64) {
    this.rootView = rootView;
    this.llFive = llFive;
    this.llFour = llFour;
    this.llOne = llOne;
    this.llSix = llSix;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.textView64 = textView64;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching gives the root layout params from parent while keeping the
    // root as the returned view; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // With llOne and llTwo both absent, the third lookup fails and names llOne; llTwo is never
      // checked.
      id = R.id.llFive;
      LinearLayoutCompat llFive = ViewBindings.findChildViewById(rootView, id);
      if (llFive == null) {
        break missingId;
      }

      id = R.id.llFour;
      LinearLayoutCompat llFour = ViewBindings.findChildViewById(rootView, id);
      if (llFour == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayoutCompat llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llSix;
      LinearLayoutCompat llSix = ViewBindings.findChildViewById(rootView, id);
      if (llSix == null) {
        break missingId;
      }

      id = R.id.llThree;
      LinearLayoutCompat llThree = ViewBindings.findChildViewById(rootView, id);
      if (llThree == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayoutCompat llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.textView64;
      TextView textView64 = ViewBindings.findChildViewById(rootView, id);
      if (textView64 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout or this cast throws ClassCastException; the
      // argument order follows the constructor's parameters.
      return new PosterBinding((ConstraintLayout) rootView, llFive, llFour, llOne, llSix, llThree,
          llTwo, textView64);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
