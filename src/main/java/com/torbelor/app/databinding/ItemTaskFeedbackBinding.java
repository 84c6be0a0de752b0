/*
 * Binds the item_task_feedback layout, whose top view is a ConstraintLayout, to typed fields for a
 * LinearLayoutCompat, a RadioButton and a TextView. The inflate methods create the view and call
 * bind. bind looks up llRoot, rbt and tvContent in that order, building the binding only if all
 * three exist. Otherwise it throws with the name of the first missing one.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemTaskFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final RadioButton rbt;

  @NonNull
  public final TextView tvContent;

  private ItemTaskFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llRoot, @NonNull RadioButton rbt, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rbt = rbt;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout params.
    // addView attaches when attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.item_task_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskFeedbackBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If llRoot and rbt are found but tvContent is not, the
    // exception names tvContent.
    int id;
    missingId: {
      id = R.id.llRoot;
      // llRoot here must be a LinearLayoutCompat. A view of another type under that id fails the
      // assignment with a ClassCastException.
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.rbt;
      RadioButton rbt = ViewBindings.findChildViewById(rootView, id);
      if (rbt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemTaskFeedbackBinding((ConstraintLayout) rootView, llRoot, rbt, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
