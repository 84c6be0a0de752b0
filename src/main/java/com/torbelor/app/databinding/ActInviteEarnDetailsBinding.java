/*
 * Holds the invite income screen's back and refresh icons, the earned and earning labels and the
 * ViewPager2 as fields. inflate builds act_invite_earn_details and hands its root to bind, which
 * looks up imgBack, imgRefresh, tvEarned, tvEarning and viewPage in that order. All five must be
 * found for a binding to be returned; the first missing one is named in the exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torbelor.app.R;

/**
 * Binding for act_invite_earn_details: earned and earning pages of the invite income.
 */
public final class ActInviteEarnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvEarning;

  @NonNull
  public final ViewPager2 viewPage;

  private ActInviteEarnDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgRefresh, @NonNull TextView tvEarned, @NonNull TextView tvEarning,
      @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRefresh = imgRefresh;
    this.tvEarned = tvEarned;
    this.tvEarning = tvEarning;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteEarnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteEarnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; addView then attaches it only
    // on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.act_invite_earn_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteEarnDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here-out with id still set to that view, so the exception below names
    // exactly the missing one.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.tvEarned;
      TextView tvEarned = ViewBindings.findChildViewById(rootView, id);
      if (tvEarned == null) {
        break missingId;
      }

      // Example: if the layout lacks tvEarning, id is R.id.tvEarning at the break and the message
      // ends in com.torbelor.app:id/tvEarning; viewPage is then not checked.
      id = R.id.tvEarning;
      TextView tvEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEarning == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here.
      return new ActInviteEarnDetailsBinding((LinearLayout) rootView, imgBack, imgRefresh, tvEarned,
          tvEarning, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
