/*
 * Binds the item_remain_recycle layout to typed fields, so callers reach its views without looking
 * them up again. Both inflate methods build the view and pass it to bind. bind searches for all
 * nine child ids in a fixed order and builds the binding only when every view is found. Otherwise
 * it throws, naming the first id that was missing. An instance holds nothing but these final
 * references.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemRemainRecycleBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot. The nine public fields are views found beneath
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNextDay;

  @NonNull
  public final Button btnRemain;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final LinearLayout llNextDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemainReward;

  private ItemRemainRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNextDay,
      @NonNull Button btnRemain, @NonNull ImageView imgStatus, @NonNull LinearLayout linearRoot,
      @NonNull LinearLayout llItemRoot, @NonNull LinearLayout llNextDay, @NonNull TextView tvDay,
      @NonNull TextView tvDesc, @NonNull TextView tvRemainReward) {
    this.rootView = rootView;
    this.btnNextDay = btnNextDay;
    this.btnRemain = btnRemain;
    this.imgStatus = imgStatus;
    this.linearRoot = linearRoot;
    this.llItemRoot = llItemRoot;
    this.llNextDay = llNextDay;
    this.tvDay = tvDay;
    this.tvDesc = tvDesc;
    this.tvRemainReward = tvRemainReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemRemainRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call, so a given parent only supplies layout params,
    // and attaching happens separately below. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_remain_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainRecycleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that when the block is left early it names the
    // view that was not found.
    int id;
    // The first null result breaks out to the error path below. For example, if btnNextDay and
    // btnRemain are found but imgStatus is not, id still holds R.id.imgStatus and the message
    // names that resource.
    missingId: {
      id = R.id.btnNextDay;
      TextView btnNextDay = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDay == null) {
        break missingId;
      }

      id = R.id.btnRemain;
      Button btnRemain = ViewBindings.findChildViewById(rootView, id);
      if (btnRemain == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.linearRoot;
      LinearLayout linearRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearRoot == null) {
        break missingId;
      }

      id = R.id.llItemRoot;
      LinearLayout llItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (llItemRoot == null) {
        break missingId;
      }

      id = R.id.llNextDay;
      LinearLayout llNextDay = ViewBindings.findChildViewById(rootView, id);
      if (llNextDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRemainReward;
      TextView tvRemainReward = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainReward == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemRemainRecycleBinding((LinearLayout) rootView, btnNextDay, btnRemain, imgStatus,
          linearRoot, llItemRoot, llNextDay, tvDay, tvDesc, tvRemainReward);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
