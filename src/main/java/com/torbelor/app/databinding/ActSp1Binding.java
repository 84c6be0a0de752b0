/*
 * Wraps the act_sp1 layout and exposes only its LinearLayout root; bind looks up no child views.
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

public final class ActSp1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActSp1Binding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSp1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root by hand when asked. parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.act_sp1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSp1Binding bind(@NonNull View rootView) {
        // This is the only check bind makes. Any non-null view passes it, and the cast below then
        // throws ClassCastException unless the view is a LinearLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActSp1Binding((LinearLayout) rootView);
    }
}
