/*
 * Wraps the dialog_exit layout with typed references to five named children under a RelativeLayout
 * root. The two inflate overloads build the tree and pass its root to bind, which finds each
 * required id in turn. It constructs the binding only when all five are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class DialogExitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextViewMulti no;

    @NonNull
    public final TextViewMulti ok;

    @NonNull
    public final TextView tvConfirm;

    private DialogExitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose, @NonNull LinearLayout ll,
            @NonNull TextViewMulti no, @NonNull TextViewMulti ok, @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.ll = ll;
        this.no = no;
        this.ok = ok;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is false so that the returned view is the layout root. When attachToParent is
        // true, parent must be non-null or the addView call fails.
        View root = inflater.inflate(R.layout.dialog_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExitBinding bind(@NonNull View rootView) {
        int id;
        // The id is set before each lookup, so a break leaves it naming the view that was missing.
        missingId: {
            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.no;
            TextViewMulti no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.ok;
            TextViewMulti ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The unchecked cast requires the root to be a RelativeLayout; otherwise a
            // ClassCastException is thrown after all lookups have passed.
            return new DialogExitBinding((RelativeLayout) rootView, imgClose, ll, no, ok, tvConfirm);
        }
        // For example, a missing tvConfirm yields its full resource name appended to the fixed
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
