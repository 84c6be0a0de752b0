/*
 * Binds the dialog_web layout: a ConstraintLayout root holding an AppCompatImageView, two
 * TextViews and a WebView, all required. Inflating and binding follow the same two-step path as
 * the other bindings. bind throws NullPointerException naming the first id whose view it cannot
 * find.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class DialogWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The WebView is only looked up and stored here; nothing in this class configures it or loads
   * content into it.
   */
  @NonNull
  public final WebView webView2;

  private DialogWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull TextView textView67,
      @NonNull TextView tvConfirm, @NonNull WebView webView2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.textView67 = textView67;
    this.tvConfirm = tvConfirm;
    this.webView2 = webView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root itself. addView below
    // attaches it only when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebBinding bind(@NonNull View rootView) {
    // Looks up each required child; leaves the block with the id of the first missing one.
    int id;
    // The lookup order is imgClose, textView67, tvConfirm, webView2. If only webView2 is absent,
    // id is R.id.webView2 when the block exits, and the message names it.
    missingId: {
      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = ViewBindings.findChildViewById(rootView, id);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.webView2;
      WebView webView2 = ViewBindings.findChildViewById(rootView, id);
      if (webView2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind was given a view of another
      // class, even when all four ids resolve.
      return new DialogWebBinding((ConstraintLayout) rootView, imgClose, textView67, tvConfirm,
          webView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
