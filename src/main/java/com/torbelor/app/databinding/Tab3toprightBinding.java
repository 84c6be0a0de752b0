/*
 * Gives typed access to three child views of the tab3topright layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind finds
 * list, nodata and refresh in that order and throws a NullPointerException naming the first id it
 * cannot find. Only when all three exist does it construct the binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;

public final class Tab3toprightBinding implements ViewBinding
{
    @NonNull
    public final LoadRecyclerViewPlus list;
    @NonNull
    public final NetworkErrorView nodata;
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    private final LinearLayout rootView;
    
    private Tab3toprightBinding(@NonNull final LinearLayout rootView, @NonNull final LoadRecyclerViewPlus list, @NonNull final NetworkErrorView nodata, @NonNull final SwipeRefreshLayout refresh) {
        this.rootView = rootView;
        this.list = list;
        this.nodata = nodata;
        this.refresh = refresh;
    }
    
    @NonNull
    public static Tab3toprightBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.list;
        // findChildViewById searches the children of the given view and their subtrees, so the
        // root itself is never matched against these ids.
        final LoadRecyclerViewPlus loadRecyclerViewPlus = ViewBindings.findChildViewById(view, id);
        if (loadRecyclerViewPlus != null) {
            id = R.id.nodata;
            final NetworkErrorView networkErrorView = ViewBindings.findChildViewById(view, id);
            if (networkErrorView != null) {
                id = R.id.refresh;
                final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                if (swipeRefreshLayout != null) {
                    // The cast to LinearLayout throws ClassCastException if bind was handed a tree
                    // with a different root class, even when all three children were found.
                    return new Tab3toprightBinding((LinearLayout)view, loadRecyclerViewPlus, networkErrorView, swipeRefreshLayout);
                }
            }
        }
        // Any failed check drops straight to this line. With nodata missing, for instance, id
        // holds R.id.nodata and the message gives that name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static Tab3toprightBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root takes no layout parameters from a container and is
        // not attached anywhere.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static Tab3toprightBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        final View inflate = layoutInflater.inflate(R.layout.tab3topright, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view object that was passed to bind.
        return this.rootView;
    }
}
