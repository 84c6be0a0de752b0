package com.torbelor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torbelor.app.R;

/**
 * The binding of layout_web_view_activity that data binding generates: the layout has no variables,
 * so it only finds its six views under the root.
 */
public class LayoutWebViewActivityBindingImpl extends LayoutWebViewActivityBinding {

  public LayoutWebViewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.btnClearConsole),
        root.findViewById(R.id.nsvConsoleMessage), root.findViewById(R.id.toolbar),
        root.findViewById(R.id.tvConsoleMessage), root.findViewById(R.id.vLine),
        root.findViewById(R.id.webViewContainer));
  }
}
