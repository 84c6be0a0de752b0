/*
 * Binds the item_history_withdraw layout to five typed children under a ConstraintLayout root. The
 * inflate overloads build the tree and defer to bind. bind looks up avatarOne, constraintRoot,
 * rlTypeOne, tvHintMoney and tvHintTwo in that order, then either returns a binding holding all of
 * them or throws, naming the first absent ID.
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

public final class ItemHistoryWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarOne;

  /**
   * Looked up among the descendants of the root, so it refers to a nested layout with that ID, not
   * the view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RelativeLayout rlTypeOne;

  @NonNull
  public final TextView tvHintMoney;

  @NonNull
  public final TextView tvHintTwo;

  private ItemHistoryWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarOne, @NonNull ConstraintLayout constraintRoot,
      @NonNull RelativeLayout rlTypeOne, @NonNull TextView tvHintMoney,
      @NonNull TextView tvHintTwo) {
    // Stores the references without checks; bind guarantees they are non-null before it calls this
    // constructor.
    this.rootView = rootView;
    this.avatarOne = avatarOne;
    this.constraintRoot = constraintRoot;
    this.rlTypeOne = rlTypeOne;
    this.tvHintMoney = tvHintMoney;
    this.tvHintTwo = tvHintTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so layout parameters come from the parent
    // while root stays the item view; passing attachToParent as true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.item_history_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWithdrawBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      // If, for example, only tvHintMoney were absent, the three earlier lookups would pass, id
      // would keep R.id.tvHintMoney, and tvHintTwo would never be checked.
      id = R.id.avatarOne;
      AppCompatImageView avatarOne = ViewBindings.findChildViewById(rootView, id);
      if (avatarOne == null) {
        break missingId;
      }

      id = R.id.constraintRoot;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.rlTypeOne;
      RelativeLayout rlTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeOne == null) {
        break missingId;
      }

      id = R.id.tvHintMoney;
      TextView tvHintMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMoney == null) {
        break missingId;
      }

      id = R.id.tvHintTwo;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new ItemHistoryWithdrawBinding((ConstraintLayout) rootView, avatarOne, constraintRoot,
          rlTypeOne, tvHintMoney, tvHintTwo);
    }
    // Converts the failed ID into its package:id/name form, so the NullPointerException below
    // names the layout element that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
