/*
 * Wraps the act_sp4 layout and exposes only its LinearLayout root, with no child views to look up.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbelor.app.R;

public final class ActSp4Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActSp4Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSp4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSp4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added manually if requested, so a null parent then
        // fails at addView.
        View root = inflater.inflate(R.layout.act_sp4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSp4Binding bind(@NonNull View rootView) {
        // This is bind's only check. It accepts any non-null view, leaving the cast below to throw
        // ClassCastException when the view is not a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActSp4Binding((LinearLayout) rootView);
    }
}
