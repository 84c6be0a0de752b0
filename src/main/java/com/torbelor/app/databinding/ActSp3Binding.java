/*
 * Binds the act_sp3 layout, whose root is a LinearLayout, to its one required ImageView child.
 * inflate builds the tree, and bind finds guideImage or throws a NullPointerException with its
 * resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActSp3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView guideImage;

    private ActSp3Binding(@NonNull LinearLayout rootView, @NonNull ImageView guideImage) {
        this.rootView = rootView;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSp3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSp3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching and adds the root by hand. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.act_sp3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSp3Binding bind(@NonNull View rootView) {
        // With one child there is no labeled block; the lookup and the throw sit inline.
        int id = R.id.guideImage;
        ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
        if (guideImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast to LinearLayout runs after the lookup succeeds and throws ClassCastException
        // for any other root type.
        return new ActSp3Binding((LinearLayout) rootView, guideImage);
    }
}
