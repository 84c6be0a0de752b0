/*
 * Ties the views of the actweb layout to typed fields under a LinearLayout root. Both inflate
 * overloads build that layout detached, optionally add it to a parent, and pass it to bind. bind
 * resolves eleven child ids in a fixed order, from back to webview, and returns only when every id
 * is found. Otherwise it throws a NullPointerException naming the first missing id, and the later
 * ids are not searched.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.ProgressWebView;
import com.torbelor.app.floatv.CircularProgressView;

public final class ActwebBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so the actweb layout's top element must be
     * one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Typed as the project's CircularProgressView, so a different class under
     * R.id.circleProgressBar makes bind fail with a ClassCastException.
     */
    @NonNull
    public final CircularProgressView circleProgressBar;

    @NonNull
    public final AppCompatImageView imgGift;

    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvReward;

    @NonNull
    public final TextView tvTime;

    /**
     * Declared as a plain View, so any view type carrying R.id.view satisfies bind; only its
     * presence is checked.
     */
    @NonNull
    public final View view;

    @NonNull
    public final RelativeLayout webViewRoot;

    /**
     * Typed as the project's ProgressWebView, so bind needs the view under R.id.webview to be of
     * that class.
     */
    @NonNull
    public final ProgressWebView webview;

    /**
     * Private, so only bind creates instances, and only after all eleven lookups have succeeded.
     */
    private ActwebBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull CircularProgressView circleProgressBar, @NonNull AppCompatImageView imgGift,
            @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlTitle, @NonNull TextView title,
            @NonNull TextView tvReward, @NonNull TextView tvTime, @NonNull View view,
            @NonNull RelativeLayout webViewRoot, @NonNull ProgressWebView webview) {
        this.rootView = rootView;
        this.back = back;
        this.circleProgressBar = circleProgressBar;
        this.imgGift = imgGift;
        this.rlRoot = rlRoot;
        this.rlTitle = rlTitle;
        this.title = title;
        this.tvReward = tvReward;
        this.tvTime = tvTime;
        this.view = view;
        this.webViewRoot = webViewRoot;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root stays detached and its XML layout parameters are not resolved
     * against a container.
     */
    @NonNull
    public static ActwebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced to attach
     * the root.
     */
    @NonNull
    public static ActwebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot set to false, so the call returns the actweb root itself
        // instead of parent, which is the view bind needs. addView then attaches it when asked.
        View root = inflater.inflate(R.layout.actweb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActwebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is updated before each search, so a break leaves it at the failing id. For example,
        // with back, circleProgressBar and imgGift found but rlRoot missing, id is R.id.rlRoot and
        // the remaining seven lookups never run.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.circleProgressBar;
            CircularProgressView circleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressBar == null) {
                break missingId;
            }

            id = R.id.imgGift;
            AppCompatImageView imgGift = ViewBindings.findChildViewById(rootView, id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.rlRoot;
            RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlRoot == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvReward;
            TextView tvReward = ViewBindings.findChildViewById(rootView, id);
            if (tvReward == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.webViewRoot;
            RelativeLayout webViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (webViewRoot == null) {
                break missingId;
            }

            id = R.id.webview;
            ProgressWebView webview = ViewBindings.findChildViewById(rootView, id);
            if (webview == null) {
                break missingId;
            }

            // Reached only with all eleven views found. The cast to LinearLayout throws a
            // ClassCastException if the root is of another type.
            return new ActwebBinding((LinearLayout) rootView, back, circleProgressBar, imgGift, rlRoot,
                    rlTitle, title, tvReward, tvTime, view, webViewRoot, webview);
        }
        // Converts the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A single missing view fails the whole bind, with no partial result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
