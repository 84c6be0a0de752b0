/*
 * Holds typed references to child views of the tab3topleft layout so callers need no id lookups of
 * their own. Both inflate methods inflate that layout and hand its root to bind. bind looks up
 * five children by id in a fixed order, stops at the first one it cannot find with a
 * NullPointerException naming that id, and otherwise builds the binding around the root. Every
 * reference is final and set once by the private constructor, so a binding always points at one
 * view tree.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;
import com.torbelor.app.custom.TextViewMulti;

public final class Tab3topleftBinding implements ViewBinding
{
    /**
     * Found under R.id.blance. A layout that puts a different view class under that id fails
     * inside bind with a ClassCastException at the typed assignment, before the null check runs.
     */
    @NonNull
    public final TextViewMulti blance;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LoadRecyclerViewPlus list;
    @NonNull
    public final NetworkErrorView nodata;
    @NonNull
    public final SwipeRefreshLayout refresh;
    /**
     * Private and reached only through getRoot, which returns it as a LinearLayout rather than the
     * plain View that ViewBinding declares.
     */
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Private, so bind is the only way to create an instance, and bind passes only views it has
     * already checked for null.
     */
    private Tab3topleftBinding(@NonNull final LinearLayout rootView, @NonNull final TextViewMulti blance, @NonNull final ImageView imgBack, @NonNull final LoadRecyclerViewPlus list, @NonNull final NetworkErrorView nodata, @NonNull final SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.blance = blance;
        this.imgBack = imgBack;
        this.list = list;
        this.nodata = nodata;
        this.refresh = refresh;
    }
    
    @NonNull
    public static Tab3topleftBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.blance;
        final TextViewMulti textViewMulti = ViewBindings.findChildViewById(view, id);
        if (textViewMulti != null) {
            id = R.id.img_back;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.list;
                final LoadRecyclerViewPlus loadRecyclerViewPlus = ViewBindings.findChildViewById(view, id);
                if (loadRecyclerViewPlus != null) {
                    id = R.id.nodata;
                    final NetworkErrorView networkErrorView = ViewBindings.findChildViewById(view, id);
                    if (networkErrorView != null) {
                        id = R.id.refresh;
                        final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            // Reached only after all five lookups succeed. The cast requires the
                            // view given to bind to be a LinearLayout itself, not merely to
                            // contain one.
                            return new Tab3topleftBinding((LinearLayout)view, textViewMulti, imageView, loadRecyclerViewPlus, networkErrorView, swipeRefreshLayout);
                        }
                    }
                }
            }
        }
        // Example: if img_back is absent, id still holds R.id.img_back when the nested checks fall
        // through, so the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static Tab3topleftBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static Tab3topleftBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Passing the parent while attachToRoot is false lets the inflater use the parent's layout
        // parameters without adding the view. The add happens below, and only when asked for. When
        // attachToParent is true, viewGroup must be non-null.
        final View inflate = layoutInflater.inflate(R.layout.tab3topleft, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
