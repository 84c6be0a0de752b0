/*
 * Binds the act_splash layout, whose root is a LinearLayout, to four required children: two
 * LinearLayouts, an ImageView and a TextViewMulti. inflate builds the tree and calls bind. bind
 * finds the children in the order ll_policy, login, okpoliy, tip. It constructs the binding only
 * when all four exist, and otherwise throws a NullPointerException naming the first absent one.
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
import com.torbelor.app.custom.TextViewMulti;

public final class ActSplashBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPolicy;

    @NonNull
    public final LinearLayout login;

    @NonNull
    public final ImageView okpoliy;

    /**
     * Typed as TextViewMulti, so the view under ID tip must be that class. A view of another class
     * fails with ClassCastException at lookup.
     */
    @NonNull
    public final TextViewMulti tip;

    private ActSplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPolicy,
            @NonNull LinearLayout login, @NonNull ImageView okpoliy, @NonNull TextViewMulti tip) {
        this.rootView = rootView;
        this.llPolicy = llPolicy;
        this.login = login;
        this.okpoliy = okpoliy;
        this.tip = tip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds the root by hand when attachToParent is true, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.act_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSplashBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup, so after a break id names the first missing view.
        // For example, if ll_policy and login are present but okpoliy is absent, the message
        // reports okpoliy.
        missingId: {
            id = R.id.ll_policy;
            LinearLayout llPolicy = ViewBindings.findChildViewById(rootView, id);
            if (llPolicy == null) {
                break missingId;
            }

            id = R.id.login;
            LinearLayout login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.okpoliy;
            ImageView okpoliy = ViewBindings.findChildViewById(rootView, id);
            if (okpoliy == null) {
                break missingId;
            }

            id = R.id.tip;
            TextViewMulti tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all four lookups pass, and it throws
            // ClassCastException for any other root type.
            return new ActSplashBinding((LinearLayout) rootView, llPolicy, login, okpoliy, tip);
        }
        // Only a break reaches this line. The resource name makes the message point at the exact
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
