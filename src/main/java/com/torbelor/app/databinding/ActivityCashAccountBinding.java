/*
 * Holds the activity_cash_account layout's root LinearLayout and six required children, including
 * a CardView and a RecyclerView, as public final fields. Either inflate overload produces the root
 * and passes it to bind. bind looks up the ids through ViewBindings.findChildViewById and builds
 * the instance only if every lookup succeeds; otherwise it throws with the name of the first
 * missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActivityCashAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final CardView cvBindingBankCard;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvTitle;

  private ActivityCashAccountBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout back,
      @NonNull CardView cvBindingBankCard, @NonNull FrameLayout flTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvBind, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.cvBindingBankCard = cvBindingBankCard;
    this.flTitle = flTitle;
    this.recyclerView = recyclerView;
    this.tvBind = tvBind;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, typed as LinearLayout because bind already cast it.
    return rootView;
  }

  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params even though attachment is
    // left to addView below; attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashAccountBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    // The lookups run back, cvBindingBankCard, flTitle, recyclerView, tvBind, tvTitle and stop at
    // the first null. A layout without recyclerView leaves id at R.id.recyclerView, so tvBind and
    // tvTitle are never searched.
    missingId: {
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cvBindingBankCard;
      CardView cvBindingBankCard = ViewBindings.findChildViewById(rootView, id);
      if (cvBindingBankCard == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Only the view's presence and type are checked here; this class never gives the
      // RecyclerView an adapter or a layout manager.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all six views were found; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityCashAccountBinding((LinearLayout) rootView, back, cvBindingBankCard,
          flTitle, recyclerView, tvBind, tvTitle);
    }
    // The id left over from the failed lookup becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
