/*
 * Holds typed references to the views of the act_user layout so callers reach them through fields
 * instead of repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * hands the root to bind, or they call bind directly on a view already inflated from that layout.
 * bind looks up sixteen child ids in a fixed order and builds the object only when every lookup
 * succeeds, so each public field is non-null after construction. Otherwise it throws with the name
 * of the first id not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class ActUserBinding implements ViewBinding {
  /**
   * Root of the layout, typed LinearLayout by the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHint;

  /**
   * Declared as the app's RoundImgView, so the view with this id in the layout must be of that
   * class, or assigning the generic lookup result throws a ClassCastException.
   */
  @NonNull
  public final RoundImgView imgUserAvatar;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final LinearLayoutCompat llBindPhone;

  @NonNull
  public final LinearLayoutCompat llPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat llUserName;

  @NonNull
  public final RoundImgView roundImgView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout usernameroot;

  @NonNull
  public final View vview;

  /**
   * Private so instances come only from bind, after every view has been found; it only stores the
   * references.
   */
  private ActUserBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintTwo,
      @NonNull ImageView imgClose, @NonNull ImageView imgHint, @NonNull RoundImgView imgUserAvatar,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull LinearLayoutCompat llBindPhone, @NonNull LinearLayoutCompat llPrivacyPolicy,
      @NonNull LinearLayoutCompat llUserName, @NonNull RoundImgView roundImgView,
      @NonNull TextView title, @NonNull TextView tvPhoneNum, @NonNull TextView tvUserId,
      @NonNull TextView username, @NonNull LinearLayout usernameroot, @NonNull View vview) {
    this.rootView = rootView;
    this.constraintTwo = constraintTwo;
    this.imgClose = imgClose;
    this.imgHint = imgHint;
    this.imgUserAvatar = imgUserAvatar;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.llBindPhone = llBindPhone;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llUserName = llUserName;
    this.roundImgView = roundImgView;
    this.title = title;
    this.tvPhoneNum = tvPhoneNum;
    this.tvUserId = tvUserId;
    this.username = username;
    this.usernameroot = usernameroot;
    this.vview = vview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; false stops the inflater from attaching, so the
    // addView below decides it. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.act_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of an act_user layout. A root that is not a LinearLayout fails
   * the cast at the end with a ClassCastException, after all lookups have passed.
   */
  @NonNull
  public static ActUserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the
    // earliest one. With both imgHint and tvUserId missing, id is R.id.imgHint at the break and
    // the message reports that name.
    missingId: {
      id = R.id.constraintTwo;
      ConstraintLayout constraintTwo = ViewBindings.findChildViewById(rootView, id);
      if (constraintTwo == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgHint;
      ImageView imgHint = ViewBindings.findChildViewById(rootView, id);
      if (imgHint == null) {
        break missingId;
      }

      id = R.id.imgUserAvatar;
      RoundImgView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayoutCompat llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llPrivacyPolicy;
      LinearLayoutCompat llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llUserName;
      LinearLayoutCompat llUserName = ViewBindings.findChildViewById(rootView, id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.roundImgView;
      RoundImgView roundImgView = ViewBindings.findChildViewById(rootView, id);
      if (roundImgView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvPhoneNum;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.usernameroot;
      LinearLayout usernameroot = ViewBindings.findChildViewById(rootView, id);
      if (usernameroot == null) {
        break missingId;
      }

      id = R.id.vview;
      View vview = ViewBindings.findChildViewById(rootView, id);
      if (vview == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view, so the constructor never gets null.
      return new ActUserBinding((LinearLayout) rootView, constraintTwo, imgClose, imgHint,
          imgUserAvatar, linearLayout, linearLayoutCompat2, llBindPhone, llPrivacyPolicy,
          llUserName, roundImgView, title, tvPhoneNum, tvUserId, username, usernameroot, vview);
    }
    // Converts the numeric id into its resource name of the form package:id/name, so the exception
    // points at the layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
