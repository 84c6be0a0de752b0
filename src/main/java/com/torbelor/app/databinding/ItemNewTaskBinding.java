/*
 * Binds an inflated item_new_task layout, whose root is a LinearLayout, to typed references for
 * fourteen child views, including a WebView. inflate builds the view tree and passes its root to
 * bind, or callers can call bind on an existing root. bind checks the ids in declaration order and
 * builds the instance only if all fourteen resolve. The first one that fails is named in a thrown
 * NullPointerException.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ItemNewTaskBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, after the cast below succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are assigned only in the private constructor and never reassigned, so they
   * stay bound to the views found when bind ran.
   */
  @NonNull
  public final TextView bottom;

  @NonNull
  public final LinearLayout bottomroot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout listroot;

  @NonNull
  public final LinearLayout llReward;

  @NonNull
  public final LinearLayout llRewardTop;

  @NonNull
  public final TextView step;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvForExample;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTop;

  @NonNull
  public final WebView webview;

  /**
   * Receives views that bind has already found, in the same order they are looked up.
   */
  private ItemNewTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView bottom,
      @NonNull LinearLayout bottomroot, @NonNull ImageView icon, @NonNull ImageView imgClose,
      @NonNull LinearLayout listroot, @NonNull LinearLayout llReward,
      @NonNull LinearLayout llRewardTop, @NonNull TextView step, @NonNull TextView title,
      @NonNull TextView tvForExample, @NonNull TextView tvKeyword, @NonNull TextView tvReward,
      @NonNull TextView tvRewardTop, @NonNull WebView webview) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.bottomroot = bottomroot;
    this.icon = icon;
    this.imgClose = imgClose;
    this.listroot = listroot;
    this.llReward = llReward;
    this.llRewardTop = llRewardTop;
    this.step = step;
    this.title = title;
    this.tvForExample = tvForExample;
    this.tvKeyword = tvKeyword;
    this.tvReward = tvReward;
    this.tvRewardTop = tvRewardTop;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, which is suitable when the caller adds the root
    // itself later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach so that attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_new_task, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewTaskBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path knows which id failed.
    int id;
    // Exiting this block by break is the only way to reach the exception; a full set of views
    // returns from inside it.
    missingId: {
      id = R.id.bottom;
      TextView bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.bottomroot;
      LinearLayout bottomroot = ViewBindings.findChildViewById(rootView, id);
      if (bottomroot == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.listroot;
      LinearLayout listroot = ViewBindings.findChildViewById(rootView, id);
      if (listroot == null) {
        break missingId;
      }

      id = R.id.llReward;
      LinearLayout llReward = ViewBindings.findChildViewById(rootView, id);
      if (llReward == null) {
        break missingId;
      }

      id = R.id.llRewardTop;
      LinearLayout llRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (llRewardTop == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvForExample;
      TextView tvForExample = ViewBindings.findChildViewById(rootView, id);
      if (tvForExample == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTop;
      TextView tvRewardTop = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTop == null) {
        break missingId;
      }

      // Last check in the chain; a missing webview is reported only if every earlier view was
      // found.
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, so binding a view of another type throws
      // ClassCastException.
      return new ItemNewTaskBinding((LinearLayout) rootView, bottom, bottomroot, icon, imgClose,
          listroot, llReward, llRewardTop, step, title, tvForExample, tvKeyword, tvReward,
          tvRewardTop, webview);
    }
    // If bottom and title are both missing, the name reported is bottom's, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
