/*
 * Holds direct references to the twenty-one named child views of the nav_header_drawer_layout_one
 * layout, plus its LinearLayout root, so callers can reach them without repeated lookups. Either
 * inflate overload creates the layout and passes its root to bind. bind looks up each child in a
 * fixed order and either builds the instance or throws an exception naming the first absent ID.
 * Callers that already hold an inflated view call bind directly, and once built, every field is
 * final and non-null.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;
import com.torbelor.app.custom.TextViewMulti;

public final class NavHeaderDrawerLayoutOneBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns this same object, and every
   * other field sits somewhere below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewMulti email;

  /**
   * Typed RoundImgView here, while RankingRecycleItemBinding binds an icon ID as a TextView; each
   * binding casts by its own layout, so the two fields are not interchangeable.
   */
  @NonNull
  public final RoundImgView icon;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInviteAFriend;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvLogOut;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRateUs;

  @NonNull
  public final TextView tvRedHintInside;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVideoPlay;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextViewMulti username;

  /**
   * Private and called only from bind, after every lookup has returned a view, so no argument is
   * null; the parameter order must match the argument list in bind.
   */
  private NavHeaderDrawerLayoutOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextViewMulti email, @NonNull RoundImgView icon, @NonNull LinearLayoutCompat ll,
      @NonNull RelativeLayout rlVideo, @NonNull TextView signIn, @NonNull TextView tvContactUs,
      @NonNull TextView tvHelp, @NonNull TextView tvHint, @NonNull TextView tvHistory,
      @NonNull TextView tvInviteAFriend, @NonNull TextView tvInviteCode, @NonNull TextView tvLogOut,
      @NonNull TextView tvMask, @NonNull TextView tvMessage, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvRateUs, @NonNull TextView tvRedHintInside, @NonNull TextView tvVersion,
      @NonNull TextView tvVideoPlay, @NonNull TextView tvWallet,
      @NonNull TextViewMulti username) {
    this.rootView = rootView;
    this.email = email;
    this.icon = icon;
    this.ll = ll;
    this.rlVideo = rlVideo;
    this.signIn = signIn;
    this.tvContactUs = tvContactUs;
    this.tvHelp = tvHelp;
    this.tvHint = tvHint;
    this.tvHistory = tvHistory;
    this.tvInviteAFriend = tvInviteAFriend;
    this.tvInviteCode = tvInviteCode;
    this.tvLogOut = tvLogOut;
    this.tvMask = tvMask;
    this.tvMessage = tvMessage;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRateUs = tvRateUs;
    this.tvRedHintInside = tvRedHintInside;
    this.tvVersion = tvVersion;
    this.tvVideoPlay = tvVideoPlay;
    this.tvWallet = tvWallet;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerLayoutOneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater ignores the root's layout_ attributes and the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDrawerLayoutOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater still builds layout params from
    // the parent's type. It also returns the inflated root rather than the parent, and the root is
    // the view bind must receive.
    View root = inflater.inflate(R.layout.nav_header_drawer_layout_one, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerLayoutOneBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; falling through to
    // the return means all twenty-one children were found.
    missingId: {
      // Lookups run in this order and stop at the first null, so if both icon and username were
      // absent, only icon would be reported and username would never be looked up.
      id = R.id.email;
      // findChildViewById returns null when no view under rootView has this ID. Its result is cast
      // to TextViewMulti at this assignment, so a view of another class under the ID throws
      // ClassCastException instead of breaking out.
      TextViewMulti email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImgView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rlVideo;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.signIn;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      // The field tvHint is filled from the ID tv_hint; tv_mask and tv_version map to tvMask and
      // tvVersion the same way.
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvInviteAFriend;
      TextView tvInviteAFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteAFriend == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvLogOut;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvRateUs;
      TextView tvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (tvRateUs == null) {
        break missingId;
      }

      id = R.id.tvRedHintInside;
      TextView tvRedHintInside = ViewBindings.findChildViewById(rootView, id);
      if (tvRedHintInside == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVideoPlay;
      TextView tvVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlay == null) {
        break missingId;
      }

      id = R.id.tvWallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.username;
      TextViewMulti username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout or this cast throws ClassCastException, even though
      // every child was found.
      return new NavHeaderDrawerLayoutOneBinding((LinearLayout) rootView, email, icon, ll, rlVideo,
          signIn, tvContactUs, tvHelp, tvHint, tvHistory, tvInviteAFriend, tvInviteCode, tvLogOut,
          tvMask, tvMessage, tvPrivacyPolicy, tvRateUs, tvRedHintInside, tvVersion, tvVideoPlay,
          tvWallet, username);
    }
    // id still holds the ID of the lookup that failed, and getResourceName renders it as
    // package:type/entry, so a missing tvWallet gives a message ending in id/tvWallet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
