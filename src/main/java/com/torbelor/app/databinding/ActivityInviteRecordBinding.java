/*
 * Ties the views of the activity_invite_record layout to typed fields, so callers can reach them
 * without doing their own id lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each of the sixteen required child ids in a fixed order
 * and either returns a binding holding all of them or throws, naming the first id it could not
 * find. Once built, the binding does not change: every field is final and is set only by the
 * private constructor, which bind calls only after every lookup has succeeded.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.LoadRecyclerViewPlus;
import com.torbelor.app.custom.TextViewMulti;

public final class ActivityInviteRecordBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
     * whose top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextViewMulti lText;

    /**
     * Typed as the project's LoadRecyclerViewPlus, so bind throws a ClassCastException if the view
     * under R.id.list is of another class.
     */
    @NonNull
    public final LoadRecyclerViewPlus list;

    @NonNull
    public final LinearLayoutCompat llTop;

    @NonNull
    public final TextView nodata;

    @NonNull
    public final TextViewMulti rText;

    @NonNull
    public final SwipeRefreshLayout refresh;

    @NonNull
    public final TextViewMulti today;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDayMark;

    @NonNull
    public final TextView tvDaySum;

    @NonNull
    public final TextView tvTodayInvite;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalCoin;

    @NonNull
    public final TextView tvTotalInvited;

    /**
     * Private, so the only way to get an instance is through bind, which passes in only views it
     * has already checked for null.
     */
    private ActivityInviteRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArrow,
            @NonNull ImageView imgBack, @NonNull TextViewMulti lText, @NonNull LoadRecyclerViewPlus list,
            @NonNull LinearLayoutCompat llTop, @NonNull TextView nodata, @NonNull TextViewMulti rText,
            @NonNull SwipeRefreshLayout refresh, @NonNull TextViewMulti today, @NonNull TextView tvDate,
            @NonNull TextView tvDayMark, @NonNull TextView tvDaySum, @NonNull TextView tvTodayInvite,
            @NonNull TextView tvTotal, @NonNull TextView tvTotalCoin, @NonNull TextView tvTotalInvited) {
        this.rootView = rootView;
        this.imgArrow = imgArrow;
        this.imgBack = imgBack;
        this.lText = lText;
        this.list = list;
        this.llTop = llTop;
        this.nodata = nodata;
        this.rText = rText;
        this.refresh = refresh;
        this.today = today;
        this.tvDate = tvDate;
        this.tvDayMark = tvDayMark;
        this.tvDaySum = tvDaySum;
        this.tvTodayInvite = tvTodayInvite;
        this.tvTotal = tvTotal;
        this.tvTotalCoin = tvTotalCoin;
        this.tvTotalInvited = tvTotalInvited;
    }

    /**
     * Hands back the same view that was given to bind, so the caller gets the top of the tree that
     * every field belongs to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters from the XML are not resolved
     * against any container and the result is left detached.
     */
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because it is dereferenced when the
     * root is attached.
     */
    @NonNull
    public static ActivityInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false here even when attaching, so that inflater.inflate returns the layout's own
        // root instead of parent. parent is still used to build the root's layout parameters, and
        // the attaching is done by addView just below.
        View root = inflater.inflate(R.layout.activity_invite_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both overloads end in bind, so the same id checks apply whether or not the root was
        // attached.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, not only one inflated here, but that view must
     * itself be a LinearLayout.
     */
    @NonNull
    public static ActivityInviteRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is assigned before each lookup, so when a check breaks out it still holds the id that
        // failed. For example, if img_arrow is found but img_back is not, the block exits after
        // the second lookup with id equal to R.id.img_back, and the fourteen later ids are never
        // searched.
        missingId: {
            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.l_text;
            TextViewMulti lText = ViewBindings.findChildViewById(rootView, id);
            if (lText == null) {
                break missingId;
            }

            id = R.id.list;
            LoadRecyclerViewPlus list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.nodata;
            TextView nodata = ViewBindings.findChildViewById(rootView, id);
            if (nodata == null) {
                break missingId;
            }

            id = R.id.r_text;
            TextViewMulti rText = ViewBindings.findChildViewById(rootView, id);
            if (rText == null) {
                break missingId;
            }

            id = R.id.refresh;
            SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.today;
            TextViewMulti today = ViewBindings.findChildViewById(rootView, id);
            if (today == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_day_mark;
            TextView tvDayMark = ViewBindings.findChildViewById(rootView, id);
            if (tvDayMark == null) {
                break missingId;
            }

            id = R.id.tv_day_sum;
            TextView tvDaySum = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySum == null) {
                break missingId;
            }

            id = R.id.tv_today_invite;
            TextView tvTodayInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayInvite == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_coin;
            TextView tvTotalCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCoin == null) {
                break missingId;
            }

            id = R.id.tv_total_invited;
            TextView tvTotalInvited = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalInvited == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned a view, so the binding never holds a
            // null field.
            return new ActivityInviteRecordBinding((LinearLayout) rootView, imgArrow, imgBack, lText, list,
                    llTop, nodata, rText, refresh, today, tvDate, tvDayMark, tvDaySum, tvTodayInvite, tvTotal,
                    tvTotalCoin, tvTotalInvited);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message points at the layout entry rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // One absent view aborts the whole bind, and no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
