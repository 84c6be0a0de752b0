/*
 * Gives typed access to the views of the act_withdraw_history layout, whose ConstraintLayout root
 * contains fourteen bound children, among them a Banner, a RecyclerView, several TextViews and
 * plain Views. The inflate overloads create the views and delegate to bind, and bind may also be
 * called on its own with a root inflated elsewhere. bind resolves the fourteen ids one after
 * another. It stops at the first absent one and throws with its resource name, and otherwise
 * passes all of them to the private constructor.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.youth.banner.Banner;

public final class ActWithdrawHistoryBinding implements ViewBinding {
  /**
   * Root of the layout; its type comes from the cast in bind, and getRoot hands it back as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  /**
   * The field is a Banner from the com.youth.banner library, so the layout view with this id must
   * be of that class for the lookup result to be assigned.
   */
  @NonNull
  public final Banner carouselView;

  @NonNull
  public final ConstraintLayout constraint1;

  /**
   * In this layout the constraintTwo id is bound as a LinearLayoutCompat, so its type follows
   * act_withdraw_history and not act_user, which binds the same id name as a ConstraintLayout.
   */
  @NonNull
  public final LinearLayoutCompat constraintTwo;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView tvMoneyFH;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawAmount;

  @NonNull
  public final TextView tvWithdrawMoneyAmount;

  @NonNull
  public final View view;

  @NonNull
  public final View view20;

  /**
   * Private, so an instance can only come from bind, which checks every argument against null
   * first.
   */
  private ActWithdrawHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull Banner carouselView,
      @NonNull ConstraintLayout constraint1, @NonNull LinearLayoutCompat constraintTwo,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView55, @NonNull TextView textView56, @NonNull TextView tvMoneyFH,
      @NonNull TextView tvTitle, @NonNull TextView tvWithdrawAmount,
      @NonNull TextView tvWithdrawMoneyAmount, @NonNull View view, @NonNull View view20) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.carouselView = carouselView;
    this.constraint1 = constraint1;
    this.constraintTwo = constraintTwo;
    this.linearLayoutCompat = linearLayoutCompat;
    this.recyclerView = recyclerView;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.tvMoneyFH = tvMoneyFH;
    this.tvTitle = tvTitle;
    this.tvWithdrawAmount = tvWithdrawAmount;
    this.tvWithdrawMoneyAmount = tvWithdrawMoneyAmount;
    this.view = view;
    this.view20 = view20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is inflated without container layout params and stays
   * detached.
   */
  @NonNull
  public static ActWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWithdrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root by hand below keeps attachment under the caller's
    // flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_withdraw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWithdrawHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // The order of checks decides the error. If both textView55 and view20 are missing, the break
    // happens at textView55, id still holds R.id.textView55, and the message names it.
    missingId: {
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.carouselView;
      Banner carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.constraint1;
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.constraintTwo;
      LinearLayoutCompat constraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.tvMoneyFH;
      TextView tvMoneyFH = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFH == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmount;
      TextView tvWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoneyAmount;
      TextView tvWithdrawMoneyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoneyAmount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; a root that is not a ConstraintLayout
      // still throws here from the cast.
      return new ActWithdrawHistoryBinding((ConstraintLayout) rootView, appCompatImageView5,
          carouselView, constraint1, constraintTwo, linearLayoutCompat, recyclerView, textView55,
          textView56, tvMoneyFH, tvTitle, tvWithdrawAmount, tvWithdrawMoneyAmount, view, view20);
    }
    // Resolves the int id saved before the break into its entry name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
