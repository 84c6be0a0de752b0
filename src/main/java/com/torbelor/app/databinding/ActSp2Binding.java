/*
 * Binds the act_sp2 layout, whose root is a LinearLayout, to two required children: an ImageView
 * and a TextView. inflate builds the tree and calls bind. bind resolves guideImage and then
 * tvActHint, and throws a NullPointerException naming the first one absent.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActSp2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView guideImage;

    @NonNull
    public final TextView tvActHint;

    private ActSp2Binding(@NonNull LinearLayout rootView, @NonNull ImageView guideImage,
            @NonNull TextView tvActHint) {
        this.rootView = rootView;
        this.guideImage = guideImage;
        this.tvActHint = tvActHint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root manually. attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.act_sp2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSp2Binding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break leaves it on the missing view. For
        // example, if guideImage exists but tvActHint does not, the message carries tvActHint's
        // resource name.
        missingId: {
            id = R.id.guideImage;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            id = R.id.tvActHint;
            TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
            if (tvActHint == null) {
                break missingId;
            }

            // Reached only when both children exist. The cast throws ClassCastException for a root
            // that is not a LinearLayout.
            return new ActSp2Binding((LinearLayout) rootView, guideImage, tvActHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
