/*
 * Wraps the tab4topleft layout, which has a LinearLayout root, with typed references to six
 * children: five TextViewMulti and one ImageView. The inflate methods inflate the layout and pass
 * its root to bind. bind checks invitecode, qrcode, share, tv1, tv2 and tv3 in that order and
 * throws a NullPointerException naming the first one that is absent. A binding is built only when
 * all six are present, and its fields never change after that.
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

public final class Tab4topleftBinding implements ViewBinding
{
    @NonNull
    public final TextViewMulti invitecode;
    @NonNull
    public final ImageView qrcode;
    /**
     * Private. getRoot exposes it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextViewMulti share;
    /**
     * Other layouts also use R.id.tv1 to R.id.tv3. Lookups stay inside the tree passed to bind, so
     * these fields always come from this layout's own views.
     */
    @NonNull
    public final TextViewMulti tv1;
    @NonNull
    public final TextViewMulti tv2;
    @NonNull
    public final TextViewMulti tv3;
    
    /**
     * After the root, the parameters follow the order in which bind finds the views.
     */
    private Tab4topleftBinding(@NonNull final LinearLayout rootView, @NonNull final TextViewMulti invitecode, @NonNull final ImageView qrcode, @NonNull final TextViewMulti share, @NonNull final TextViewMulti tv1, @NonNull final TextViewMulti tv2, @NonNull final TextViewMulti tv3) {
        this.rootView = rootView;
        this.invitecode = invitecode;
        this.qrcode = qrcode;
        this.share = share;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
    
    @NonNull
    public static Tab4topleftBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.invitecode;
        final TextViewMulti textViewMulti = ViewBindings.findChildViewById(view, id);
        if (textViewMulti != null) {
            id = R.id.qrcode;
            final ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.share;
                // Five of these lookups assign to TextViewMulti locals. A view of a different
                // class under any of their ids throws ClassCastException at the assignment instead
                // of reaching the null check.
                final TextViewMulti textViewMulti2 = ViewBindings.findChildViewById(view, id);
                if (textViewMulti2 != null) {
                    id = R.id.tv1;
                    final TextViewMulti textViewMulti3 = ViewBindings.findChildViewById(view, id);
                    if (textViewMulti3 != null) {
                        id = R.id.tv2;
                        final TextViewMulti textViewMulti4 = ViewBindings.findChildViewById(view, id);
                        if (textViewMulti4 != null) {
                            id = R.id.tv3;
                            final TextViewMulti textViewMulti5 = ViewBindings.findChildViewById(view, id);
                            if (textViewMulti5 != null) {
                                // Needs every lookup to have succeeded and view itself to be a
                                // LinearLayout. Otherwise the cast throws ClassCastException.
                                return new Tab4topleftBinding((LinearLayout)view, textViewMulti, imageView, textViewMulti2, textViewMulti3, textViewMulti4, textViewMulti5);
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv2 missing the first four checks pass, id becomes R.id.tv2, and the
        // message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static Tab4topleftBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Inflates without a parent, so the caller is responsible for placing getRoot() into a
        // container.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static Tab4topleftBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the inflated root itself, which is
        // what bind needs. The parent, if given, only supplies layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.tab4topleft, viewGroup, false);
        if (attachToParent) {
            // Requires a non-null viewGroup whenever attachToParent is true.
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
