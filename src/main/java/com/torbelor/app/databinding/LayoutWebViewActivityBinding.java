/*
 * Declares the data-binding holder for layout_web_view_activity. Unlike the plain view bindings,
 * it extends ViewDataBinding and leaves creating instances to the data binding library. Each
 * inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * Six views, including a console text view inside a NestedScrollView and a container for web
 * content, are exposed as final fields set once in the constructor.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbelor.app.R;

public abstract class LayoutWebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClearConsole;

  @NonNull
  public final NestedScrollView nsvConsoleMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConsoleMessage;

  @NonNull
  public final View vLine;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * The underscored parameters go unchanged to ViewDataBinding; the rest become the public fields.
   */
  public LayoutWebViewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClearConsole, NestedScrollView nsvConsoleMessage,
      Toolbar toolbar, TextView tvConsoleMessage, View vLine, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClearConsole = btnClearConsole;
    this.nsvConsoleMessage = nsvConsoleMessage;
    this.toolbar = toolbar;
    this.tvConsoleMessage = tvConsoleMessage;
    this.vLine = vLine;
    this.webViewContainer = webViewContainer;
  }

  @NonNull
  public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal both inflates and binds; unlike the view-binding classes, attaching to a
    // parent is left to that call rather than done here by hand.
    return ViewDataBinding.<LayoutWebViewActivityBinding>inflateInternal(inflater, R.layout.layout_web_view_activity, null, false, component);
  }

  @NonNull
  public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutWebViewActivityBinding>inflateInternal(inflater, R.layout.layout_web_view_activity, parent, attachToParent, component);
  }

  public static LayoutWebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's ID and casts the result to
    // this type.
    return (LayoutWebViewActivityBinding)bind(component, view, R.layout.layout_web_view_activity);
  }
}
