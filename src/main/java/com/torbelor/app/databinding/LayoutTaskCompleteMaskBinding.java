/*
 * Inflates or binds layout_task_complete_mask and exposes its root plus three child views, one of
 * them a WebView, as final fields. bind checks the children in the order tvStepCompleteReward,
 * tvTitle, webView and throws, naming the first one that is absent.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class LayoutTaskCompleteMaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llAbout;

  @NonNull
  public final TextView tvStepCompleteReward;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  private LayoutTaskCompleteMaskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llAbout, @NonNull TextView tvStepCompleteReward,
      @NonNull TextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.tvStepCompleteReward = tvStepCompleteReward;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCompleteMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCompleteMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the layout parameters of the XML root
    // while leaving attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.layout_task_complete_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCompleteMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llAbout is the root view itself, so no lookup is made and no ID is recorded; it and
      // getRoot() return the same object.
      RelativeLayout llAbout = (RelativeLayout) rootView;

      id = R.id.tvStepCompleteReward;
      // The lookup searches the root's descendants; a view that has this ID but is not a TextView
      // fails with a ClassCastException at this assignment rather than taking the missing-ID path.
      TextView tvStepCompleteReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCompleteReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new LayoutTaskCompleteMaskBinding((RelativeLayout) rootView, llAbout,
          tvStepCompleteReward, tvTitle, webView);
    }
    // Converts the last recorded ID into its resource name, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
