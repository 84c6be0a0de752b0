/*
 * Ties the two views of the common_activity_imgebrowse layout, a TextView and the project's
 * ViewPagerFixed, to fields under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which looks up image_position and then image_viewpager, throwing and naming
 * whichever one is missing first.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.ViewPagerFixed;

public final class CommonActivityImgebrowseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView imagePosition;

    /**
     * Must be a ViewPagerFixed, because any other class under R.id.image_viewpager makes bind
     * throw a ClassCastException.
     */
    @NonNull
    public final ViewPagerFixed imageViewpager;

    /**
     * Private, so bind is the only caller, and it passes only views it has found.
     */
    private CommonActivityImgebrowseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView imagePosition, @NonNull ViewPagerFixed imageViewpager) {
        this.rootView = rootView;
        this.imagePosition = imagePosition;
        this.imageViewpager = imageViewpager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonActivityImgebrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is needed when attachToParent is true. Inflating unattached keeps the
     * returned view the layout root rather than parent.
     */
    @NonNull
    public static CommonActivityImgebrowseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_activity_imgebrowse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonActivityImgebrowseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If image_position is missing, id stays R.id.image_position and image_viewpager is never
        // searched.
        missingId: {
            id = R.id.image_position;
            TextView imagePosition = ViewBindings.findChildViewById(rootView, id);
            if (imagePosition == null) {
                break missingId;
            }

            id = R.id.image_viewpager;
            ViewPagerFixed imageViewpager = ViewBindings.findChildViewById(rootView, id);
            if (imageViewpager == null) {
                break missingId;
            }

            // Reached only with both views found, and the root cast requires a LinearLayout.
            return new CommonActivityImgebrowseBinding((LinearLayout) rootView, imagePosition,
                    imageViewpager);
        }
        // The failing id is reported by its resource name, and no partial binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
