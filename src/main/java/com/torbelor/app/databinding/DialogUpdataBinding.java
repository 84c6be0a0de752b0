/*
 * Binds the dialog_updata layout: a root LinearLayout holding the text views close, ok, tvBehind1
 * and tvBehind2, the image view imgClose and a WebView. inflate builds the tree from that layout,
 * and bind attaches typed references to the six children. It fails with a NullPointerException
 * that names the first id it cannot find. The WebView is only located here; nothing in this class
 * loads content into it.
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

/**
 * Binding for dialog_updata: a new version's notes and the update choices.
 */
public final class DialogUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView tvBehind1;

  @NonNull
  public final TextView tvBehind2;

  @NonNull
  public final WebView webView;

  private DialogUpdataBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ImageView imgClose, @NonNull TextView ok, @NonNull TextView tvBehind1,
      @NonNull TextView tvBehind2, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.imgClose = imgClose;
    this.ok = ok;
    this.tvBehind1 = tvBehind1;
    this.tvBehind2 = tvBehind2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here. Passing true instead of false to
    // inflate would return the parent and break the cast to LinearLayout in bind.
    View root = inflater.inflate(R.layout.dialog_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.imgClose;
      // close is a TextView and imgClose is an ImageView, and both are required, so a layout that
      // drops either one fails to bind.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.tvBehind1;
      TextView tvBehind1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBehind1 == null) {
        break missingId;
      }

      id = R.id.tvBehind2;
      TextView tvBehind2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBehind2 == null) {
        break missingId;
      }

      id = R.id.webView;
      // webView is resolved last. If it is missing, the five earlier views have already been found
      // but no binding is returned.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new DialogUpdataBinding((LinearLayout) rootView, close, imgClose, ok, tvBehind1,
          tvBehind2, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
