/*
 * Holds typed references into the fragment_template layout: a FrameLayout root containing a
 * FrameLayout, browserLayout, and a ProgressBar, progress. Views reach it through inflate, which
 * inflates the layout and passes the root to bind, or through bind alone. bind resolves both ids
 * before calling the private constructor.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for fragment_template: a web page with its loading wheel.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * browserLayout is typed only as a FrameLayout container; this binding keeps no reference to
   * anything inside it.
   */
  @NonNull
  public final FrameLayout browserLayout;

  @NonNull
  public final ProgressBar progress;

  private FragmentTemplateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout browserLayout,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.browserLayout = browserLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root that bind expects, and parent, which must be
    // non-null if attachToParent is true, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    int id;
    // browserLayout is checked before progress, so when both are absent the exception names
    // browserLayout.
    missingId: {
      id = R.id.browserLayout;
      FrameLayout browserLayout = ViewBindings.findChildViewById(rootView, id);
      if (browserLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root passed in is cast to FrameLayout as well, so a root of another type throws
      // ClassCastException here.
      return new FragmentTemplateBinding((FrameLayout) rootView, browserLayout, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
