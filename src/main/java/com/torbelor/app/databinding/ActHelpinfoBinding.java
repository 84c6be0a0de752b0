/*
 * Exposes the help article screen's two text views and its web view as fields. inflate builds
 * act_helpinfo and passes its root to bind, which looks up text, time and webview in order. All
 * three must exist; the first one missing is named in the thrown exception.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for act_helpinfo: one help article, with its title, date and body.
 */
public final class ActHelpinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView time;

  @NonNull
  public final WebView webview;

  private ActHelpinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView text,
      @NonNull TextView time, @NonNull WebView webview) {
    this.rootView = rootView;
    this.text = text;
    this.time = time;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHelpinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHelpinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself, which bind casts; the parent is only
    // used for layout params and is added to by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.act_helpinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHelpinfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves the block with id still set to that view, which the lines after the
    // block turn into its resource name.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when text, time and webview were all found; the root must be a LinearLayout
      // or the cast throws.
      return new ActHelpinfoBinding((LinearLayout) rootView, text, time, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
