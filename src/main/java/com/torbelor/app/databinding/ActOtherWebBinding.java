/*
 * Gives typed access to the views of the act_other_web layout, whose root is a FrameLayout. Either
 * inflate overload builds the tree and hands its root to bind. bind looks up six required children
 * in a fixed order and constructs the binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing one. The mFrameLayout field is never looked up; it
 * is the root itself.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.ProgressWebView;

public final class ActOtherWebBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout avi;

    @NonNull
    public final ImageView imgDefault;

    /**
     * Refers to the same object as rootView, which getRoot also returns.
     */
    @NonNull
    public final FrameLayout mFrameLayout;

    @NonNull
    public final LinearLayout networkError;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTryNetwork;

    @NonNull
    public final ProgressWebView webView;

    private ActOtherWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avi,
            @NonNull ImageView imgDefault, @NonNull FrameLayout mFrameLayout,
            @NonNull LinearLayout networkError, @NonNull TextView tvNoData,
            @NonNull TextView tvTryNetwork, @NonNull ProgressWebView webView) {
        this.rootView = rootView;
        this.avi = avi;
        this.imgDefault = imgDefault;
        this.mFrameLayout = mFrameLayout;
        this.networkError = networkError;
        this.tvNoData = tvNoData;
        this.tvTryNetwork = tvTryNetwork;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActOtherWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActOtherWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root manually. With attachToParent true, a
        // null parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.act_other_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActOtherWebBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first absent view. For
        // example, if avi and img_default exist but networkError does not, the exception reports
        // networkError's resource name.
        missingId: {
            id = R.id.avi;
            FrameLayout avi = ViewBindings.findChildViewById(rootView, id);
            if (avi == null) {
                break missingId;
            }

            id = R.id.img_default;
            ImageView imgDefault = ViewBindings.findChildViewById(rootView, id);
            if (imgDefault == null) {
                break missingId;
            }

            // This step has no lookup and no id update; the root is cast directly. A root that is
            // not a FrameLayout fails here with ClassCastException, after the first two lookups
            // and before the remaining four.
            FrameLayout mFrameLayout = (FrameLayout) rootView;

            id = R.id.networkError;
            LinearLayout networkError = ViewBindings.findChildViewById(rootView, id);
            if (networkError == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvTryNetwork;
            TextView tvTryNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvTryNetwork == null) {
                break missingId;
            }

            id = R.id.webView;
            ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            return new ActOtherWebBinding((FrameLayout) rootView, avi, imgDefault, mFrameLayout,
                    networkError, tvNoData, tvTryNetwork, webView);
        }
        // Only a break reaches this point. The resource name turns the bare integer ID into a
        // readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
