/*
 * Gives typed access to the views of the act_other_wall layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up seven
 * required children in a fixed order and wraps the title header in its own
 * LayoutTitleNormalBinding. It calls the private constructor only when every child was found.
 * Otherwise it throws a NullPointerException that names the first missing child's resource.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActOtherWallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout OkSpin;

    @NonNull
    public final LinearLayout TapTime;

    @NonNull
    public final LinearLayout YouMi;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tapJoy;

    @NonNull
    public final LayoutTitleNormalBinding title;

    @NonNull
    public final TextView tvCoins;

    private ActOtherWallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout OkSpin,
            @NonNull LinearLayout TapTime, @NonNull LinearLayout YouMi,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout tapJoy,
            @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvCoins) {
        this.rootView = rootView;
        this.OkSpin = OkSpin;
        this.TapTime = TapTime;
        this.YouMi = YouMi;
        this.recyclerView = recyclerView;
        this.tapJoy = tapJoy;
        this.title = title;
        this.tvCoins = tvCoins;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOtherWallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOtherWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below. The
        // parent therefore only supplies layout params for the root. When attachToParent is true
        // the parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.act_other_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOtherWallBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so a break leaves id holding the first
        // missing view in check order. For example, if OkSpin is found but TapTime is not, id
        // equals R.id.TapTime when the message is built.
        missingId: {
            id = R.id.OkSpin;
            LinearLayout OkSpin = ViewBindings.findChildViewById(rootView, id);
            if (OkSpin == null) {
                break missingId;
            }

            id = R.id.TapTime;
            LinearLayout TapTime = ViewBindings.findChildViewById(rootView, id);
            if (TapTime == null) {
                break missingId;
            }

            id = R.id.YouMi;
            LinearLayout YouMi = ViewBindings.findChildViewById(rootView, id);
            if (YouMi == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tapJoy;
            LinearLayout tapJoy = ViewBindings.findChildViewById(rootView, id);
            if (tapJoy == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // The title child is fetched as a plain View, then wrapped by
            // LayoutTitleNormalBinding.bind, which runs its own lookups inside the header.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            id = R.id.tvCoins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all seven lookups succeed, and it throws
            // ClassCastException for a root of any other type.
            return new ActOtherWallBinding((LinearLayout) rootView, OkSpin, TapTime, YouMi,
                    recyclerView, tapJoy, binding_title, tvCoins);
        }
        // Reached only through a break. getResourceName turns the integer ID into its full
        // resource name, so the message identifies which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
