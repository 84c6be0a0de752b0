/*
 * Ties the views of the activity_main layout to typed fields, with a RelativeLayout as the root.
 * inflate creates the tree from that layout and passes its root to bind. bind resolves thirteen
 * child ids in order, from menu first to viewpager last, and returns a binding only when all of
 * them are present. Otherwise it throws a NullPointerException naming the first id it could not
 * find, so a layout change that drops or renames any of these ids makes binding fail at run time.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.NoScroolViewPager;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * bind casts the incoming view to RelativeLayout, so the top element of activity_main must be
     * one, or a ClassCastException results.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout menu;

    @NonNull
    public final LinearLayout tab1;

    @NonNull
    public final LinearLayout tab2;

    @NonNull
    public final LinearLayout tab3;

    @NonNull
    public final LinearLayout tab4;

    @NonNull
    public final LinearLayout tab5;

    @NonNull
    public final TextView tabOfferTv;

    @NonNull
    public final TextView tb1t;

    @NonNull
    public final TextView tb2t;

    @NonNull
    public final TextView tb3t;

    @NonNull
    public final TextView tb4t;

    @NonNull
    public final TextView tvRewardHint;

    /**
     * Typed as the project's NoScroolViewPager, so a view of another class under R.id.viewpager
     * makes bind throw a ClassCastException.
     */
    @NonNull
    public final NoScroolViewPager viewpager;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout menu,
            @NonNull LinearLayout tab1, @NonNull LinearLayout tab2, @NonNull LinearLayout tab3,
            @NonNull LinearLayout tab4, @NonNull LinearLayout tab5, @NonNull TextView tabOfferTv,
            @NonNull TextView tb1t, @NonNull TextView tb2t, @NonNull TextView tb3t, @NonNull TextView tb4t,
            @NonNull TextView tvRewardHint, @NonNull NoScroolViewPager viewpager) {
        this.rootView = rootView;
        this.menu = menu;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tab5 = tab5;
        this.tabOfferTv = tabOfferTv;
        this.tb1t = tb1t;
        this.tb2t = tb2t;
        this.tb3t = tb3t;
        this.tb4t = tb4t;
        this.tvRewardHint = tvRewardHint;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without layout parameters derived from a parent.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced to attach
     * the root.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflater.inflate returning the layout root rather than parent. The
        // attaching is done by hand right after.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup first overwrites id, so a break carries out the id that was being searched.
        // For example, with menu and tab1 through tab5 present but tabOfferTv missing, id ends as
        // R.id.tabOfferTv and the tb1t to viewpager lookups are skipped.
        missingId: {
            id = R.id.menu;
            LinearLayout menu = ViewBindings.findChildViewById(rootView, id);
            if (menu == null) {
                break missingId;
            }

            id = R.id.tab1;
            LinearLayout tab1 = ViewBindings.findChildViewById(rootView, id);
            if (tab1 == null) {
                break missingId;
            }

            id = R.id.tab2;
            LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
            if (tab2 == null) {
                break missingId;
            }

            id = R.id.tab3;
            LinearLayout tab3 = ViewBindings.findChildViewById(rootView, id);
            if (tab3 == null) {
                break missingId;
            }

            id = R.id.tab4;
            LinearLayout tab4 = ViewBindings.findChildViewById(rootView, id);
            if (tab4 == null) {
                break missingId;
            }

            id = R.id.tab5;
            LinearLayout tab5 = ViewBindings.findChildViewById(rootView, id);
            if (tab5 == null) {
                break missingId;
            }

            id = R.id.tabOfferTv;
            TextView tabOfferTv = ViewBindings.findChildViewById(rootView, id);
            if (tabOfferTv == null) {
                break missingId;
            }

            id = R.id.tb1t;
            TextView tb1t = ViewBindings.findChildViewById(rootView, id);
            if (tb1t == null) {
                break missingId;
            }

            id = R.id.tb2t;
            TextView tb2t = ViewBindings.findChildViewById(rootView, id);
            if (tb2t == null) {
                break missingId;
            }

            id = R.id.tb3t;
            TextView tb3t = ViewBindings.findChildViewById(rootView, id);
            if (tb3t == null) {
                break missingId;
            }

            id = R.id.tb4t;
            TextView tb4t = ViewBindings.findChildViewById(rootView, id);
            if (tb4t == null) {
                break missingId;
            }

            id = R.id.tvRewardHint;
            TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardHint == null) {
                break missingId;
            }

            id = R.id.viewpager;
            NoScroolViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Reached only with all thirteen views found, which is what lets every public field be
            // marked @NonNull.
            return new ActivityMainBinding((RelativeLayout) rootView, menu, tab1, tab2, tab3, tab4, tab5,
                    tabOfferTv, tb1t, tb2t, tb3t, tb4t, tvRewardHint, viewpager);
        }
        // Turns the failing numeric id into its resource name for the message, such as the entry
        // tvRewardHint rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is returned, because a single absent view fails the whole bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
