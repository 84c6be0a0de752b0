/*
 * Gives typed access to the act_ranking_past_record layout, whose root is a LinearLayout. The
 * fields are a NetworkErrorView, a RecyclerView, the nested title header and a TextView. inflate
 * builds the tree, and bind looks up the four children in a fixed order, wrapping the header in
 * its own binding. bind builds the instance only if all four are found; otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.NetworkErrorView;

public final class ActRankingPastRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NetworkErrorView networkError;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LayoutTitleNormalBinding title;

    @NonNull
    public final TextView tvNoMore;

    private ActRankingPastRecordBinding(@NonNull LinearLayout rootView,
            @NonNull NetworkErrorView networkError, @NonNull RecyclerView recyclerView,
            @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvNoMore) {
        this.rootView = rootView;
        this.networkError = networkError;
        this.recyclerView = recyclerView;
        this.title = title;
        this.tvNoMore = tvNoMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActRankingPastRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActRankingPastRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches manually. A true attachToParent with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.act_ranking_past_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActRankingPastRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first records its ID, so a break leaves id on the first absent view. For
        // example, if networkError and recyclerView are found but title is not, the message names
        // title.
        missingId: {
            id = R.id.networkError;
            // The result is assigned to a NetworkErrorView variable. A view of another class under
            // this ID fails with ClassCastException here, not with the missing-view exception.
            NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
            if (networkError == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            View title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            // LayoutTitleNormalBinding.bind resolves the header's own children and can throw for
            // those.
            LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

            id = R.id.tvNoMore;
            TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
            if (tvNoMore == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all lookups pass, and it throws for any
            // other root type.
            return new ActRankingPastRecordBinding((LinearLayout) rootView, networkError,
                    recyclerView, binding_title, tvNoMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
