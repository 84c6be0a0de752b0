/*
 * Wraps the ranking_one layout: a LinearLayout root with a RecyclerView and the TextViews
 * tvRankThird, tvRankingFirst, tvRankingSecond and tvTitle. bind looks them up in that order and
 * throws naming the first one absent, and both inflate overloads pass the new view to bind.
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

public final class RankingOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvRankThird;

  @NonNull
  public final TextView tvRankingFirst;

  @NonNull
  public final TextView tvRankingSecond;

  /**
   * Filled from the ID tv_title, unlike the other fields here, whose names match their IDs.
   */
  @NonNull
  public final TextView tvTitle;

  private RankingOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvRankThird, @NonNull TextView tvRankingFirst,
      @NonNull TextView tvRankingSecond, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvRankThird = tvRankThird;
    this.tvRankingFirst = tvRankingFirst;
    this.tvRankingSecond = tvRankingSecond;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are ignored and the caller attaches getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params without attaching, so the inflated root, not parent, comes
    // back for bind; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ranking_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingOneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // findChildViewById returns null when this ID is absent under rootView. Its result is cast
      // to RecyclerView at this assignment, so a view of another class throws ClassCastException
      // instead of reaching the missing-view error.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvRankThird;
      TextView tvRankThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThird == null) {
        break missingId;
      }

      id = R.id.tvRankingFirst;
      TextView tvRankingFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingFirst == null) {
        break missingId;
      }

      id = R.id.tvRankingSecond;
      TextView tvRankingSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvRankingSecond == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout or this cast throws ClassCastException.
      return new RankingOneBinding((LinearLayout) rootView, recyclerView, tvRankThird,
          tvRankingFirst, tvRankingSecond, tvTitle);
    }
    // Resource names keep the layout's spelling, so a missing title is reported as id/tv_title,
    // not tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
