/*
 * Provides typed access to six child views of the tab4topright layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind searches below the root for l_text,
 * list, nodata, r_text, refresh and today in that order. Each search runs only if the previous one
 * found a view, and the first failure throws a NullPointerException carrying that id's resource
 * name. A successful bind stores all six children plus the root in final fields through the
 * private constructor.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.NetworkErrorView;
import com.torbelor.app.custom.TextViewMulti;

public final class Tab4toprightBinding implements ViewBinding
{
    @NonNull
    public final TextViewMulti lText;
    @NonNull
    public final LoadRecyclerViewPlus list;
    @NonNull
    public final NetworkErrorView nodata;
    /**
     * Unlike the LinearLayout roots of the other tab bindings, this root is a RelativeLayout, and
     * getRoot returns it with that type.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextViewMulti rText;
    /**
     * Found fifth, after r_text, even though it is declared after rText here. Field order has no
     * effect on lookup order.
     */
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final TextViewMulti today;
    
    /**
     * After the root, the parameters follow bind's lookup order, not the order in which the fields
     * are declared.
     */
    private Tab4toprightBinding(@NonNull final RelativeLayout rootView, @NonNull final TextViewMulti lText, @NonNull final LoadRecyclerViewPlus list, @NonNull final NetworkErrorView nodata, @NonNull final TextViewMulti rText, @NonNull final SwipeRefreshLayout refresh, @NonNull final TextViewMulti today) {
        this.rootView = rootView;
        this.lText = lText;
        this.list = list;
        this.nodata = nodata;
        this.rText = rText;
        this.refresh = refresh;
        this.today = today;
    }
    
    @NonNull
    public static Tab4toprightBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.l_text;
        // Each TextViewMulti lookup casts its result on assignment, so a view of another class
        // under R.id.l_text, R.id.r_text or R.id.today throws ClassCastException instead of
        // failing the null check.
        final TextViewMulti textViewMulti = ViewBindings.findChildViewById(view, id);
        if (textViewMulti != null) {
            id = R.id.list;
            final LoadRecyclerViewPlus loadRecyclerViewPlus = ViewBindings.findChildViewById(view, id);
            if (loadRecyclerViewPlus != null) {
                id = R.id.nodata;
                final NetworkErrorView networkErrorView = ViewBindings.findChildViewById(view, id);
                if (networkErrorView != null) {
                    id = R.id.r_text;
                    final TextViewMulti textViewMulti2 = ViewBindings.findChildViewById(view, id);
                    if (textViewMulti2 != null) {
                        id = R.id.refresh;
                        final SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, id);
                        if (swipeRefreshLayout != null) {
                            id = R.id.today;
                            final TextViewMulti textViewMulti3 = ViewBindings.findChildViewById(view, id);
                            if (textViewMulti3 != null) {
                                // Reached only when all six views exist. The cast requires the
                                // view passed to bind to be a RelativeLayout.
                                return new Tab4toprightBinding((RelativeLayout)view, textViewMulti, loadRecyclerViewPlus, networkErrorView, textViewMulti2, swipeRefreshLayout, textViewMulti3);
                            }
                        }
                    }
                }
            }
        }
        // Example: if refresh is absent, l_text, list, nodata and r_text are found, id is set to
        // R.id.refresh, the lookup returns null, and control falls through to this throw with that
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static Tab4toprightBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // No parent and no attachment. The returned root has no layout parameters from a container
        // until the caller adds it to one.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static Tab4toprightBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the new RelativeLayout rather than
        // viewGroup, so bind receives the right root. The parent is used only for layout
        // parameters.
        final View inflate = layoutInflater.inflate(R.layout.tab4topright, viewGroup, false);
        if (attachToParent) {
            // viewGroup must be non-null here. Adding happens before bind, so a missing child is
            // reported after the view is already in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view bind received, narrowed from ViewBinding's View to RelativeLayout.
        return this.rootView;
    }
}
