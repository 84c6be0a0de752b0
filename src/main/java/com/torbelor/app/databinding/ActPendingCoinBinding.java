/*
 * Binds the act_pending_coin layout, whose root is a LinearLayoutCompat, to two typed fields: a
 * FrameLayout child and the nested title header. inflate builds the tree, and bind resolves both
 * children in that order. If one is absent, bind throws a NullPointerException carrying that
 * child's resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActPendingCoinBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the child whose ID is parent. It is unrelated to the parent argument of inflate.
     */
    @NonNull
    public final FrameLayout parent;

    @NonNull
    public final LayoutTitleNormalBinding title;

    private ActPendingCoinBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull FrameLayout parent, @NonNull LayoutTitleNormalBinding title) {
        this.rootView = rootView;
        this.parent = parent;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActPendingCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActPendingCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root by hand if asked. In that case parent
        // must not be null.
        View root = inflater.inflate(R.layout.act_pending_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActPendingCoinBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.parent;
            FrameLayout parent = ViewBindings.findChildViewById(rootView, id);
            if (parent == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The header is wrapped by LayoutTitleNormalBinding.bind, which can throw on its own
            // for children missing inside the header.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            // The cast throws ClassCastException unless the root is a LinearLayoutCompat.
            return new ActPendingCoinBinding((LinearLayoutCompat) rootView, parent, binding_title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
