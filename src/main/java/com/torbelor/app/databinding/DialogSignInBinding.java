/*
 * Inflates dialog_sign_in, or binds a tree that is already inflated, and exposes its FrameLayout
 * root and sixteen child views, among them seven SignInCustomView instances held in the separate
 * fields custom1 to custom7. Both inflate overloads funnel into bind, the sole caller of the
 * private constructor. bind looks up every child in a fixed order and throws, naming the first id
 * that is absent. The binding keeps references only and sets no listeners or values on the views.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.SignInCustomView;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final RelativeLayout checkBg;

  /**
   * The seven custom views are separate fields rather than an array, so code that walks them must
   * name each one.
   */
  @NonNull
  public final SignInCustomView custom1;

  @NonNull
  public final SignInCustomView custom2;

  @NonNull
  public final SignInCustomView custom3;

  @NonNull
  public final SignInCustomView custom4;

  @NonNull
  public final SignInCustomView custom5;

  @NonNull
  public final SignInCustomView custom6;

  @NonNull
  public final SignInCustomView custom7;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final RelativeLayout rlAnimation;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRewardHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments come in the order in which bind resolves the views. Each parameter is non-null
   * because bind leaves before reaching this call if any lookup fails.
   */
  private DialogSignInBinding(@NonNull FrameLayout rootView, @NonNull Button btnCheck,
      @NonNull RelativeLayout checkBg, @NonNull SignInCustomView custom1,
      @NonNull SignInCustomView custom2, @NonNull SignInCustomView custom3,
      @NonNull SignInCustomView custom4, @NonNull SignInCustomView custom5,
      @NonNull SignInCustomView custom6, @NonNull SignInCustomView custom7,
      @NonNull ImageView imgClose, @NonNull ImageView imgSign, @NonNull RelativeLayout rlAnimation,
      @NonNull TextView tvCheck, @NonNull TextView tvCountdown, @NonNull TextView tvRewardHint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.checkBg = checkBg;
    this.custom1 = custom1;
    this.custom2 = custom2;
    this.custom3 = custom3;
    this.custom4 = custom4;
    this.custom5 = custom5;
    this.custom6 = custom6;
    this.custom7 = custom7;
    this.imgClose = imgClose;
    this.imgSign = imgSign;
    this.rlAnimation = rlAnimation;
    this.tvCheck = tvCheck;
    this.tvCountdown = tvCountdown;
    this.tvRewardHint = tvRewardHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so the root gets no parent-derived LayoutParams until
   * the caller places it.
   */
  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root. false keeps the inflater from
    // attaching it, so the addView below is the only attach step.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if custom1 to custom4 exist but custom5 does not, the lookups for btn_check, checkBg
   * and custom1 to custom4 succeed, custom5 fails, and the exception names R.id.custom5. custom6,
   * custom7 and the seven views after them are never searched.
   */
  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      // The id constants follow the resource names, such as btn_check and tv_check, not the
      // camelCase field names, so a renamed id in the layout must be renamed here too.
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.checkBg;
      RelativeLayout checkBg = ViewBindings.findChildViewById(rootView, id);
      if (checkBg == null) {
        break missingId;
      }

      id = R.id.custom1;
      SignInCustomView custom1 = ViewBindings.findChildViewById(rootView, id);
      if (custom1 == null) {
        break missingId;
      }

      id = R.id.custom2;
      SignInCustomView custom2 = ViewBindings.findChildViewById(rootView, id);
      if (custom2 == null) {
        break missingId;
      }

      id = R.id.custom3;
      SignInCustomView custom3 = ViewBindings.findChildViewById(rootView, id);
      if (custom3 == null) {
        break missingId;
      }

      id = R.id.custom4;
      SignInCustomView custom4 = ViewBindings.findChildViewById(rootView, id);
      if (custom4 == null) {
        break missingId;
      }

      id = R.id.custom5;
      SignInCustomView custom5 = ViewBindings.findChildViewById(rootView, id);
      if (custom5 == null) {
        break missingId;
      }

      id = R.id.custom6;
      SignInCustomView custom6 = ViewBindings.findChildViewById(rootView, id);
      if (custom6 == null) {
        break missingId;
      }

      id = R.id.custom7;
      SignInCustomView custom7 = ViewBindings.findChildViewById(rootView, id);
      if (custom7 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgSign;
      ImageView imgSign = ViewBindings.findChildViewById(rootView, id);
      if (imgSign == null) {
        break missingId;
      }

      id = R.id.rlAnimation;
      RelativeLayout rlAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rlAnimation == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvRewardHint;
      TextView tvRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHint == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed, so a root that is not a FrameLayout
      // throws a ClassCastException here rather than the missing-view error.
      return new DialogSignInBinding((FrameLayout) rootView, btnCheck, checkBg, custom1, custom2,
          custom3, custom4, custom5, custom6, custom7, imgClose, imgSign, rlAnimation, tvCheck,
          tvCountdown, tvRewardHint, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, so the
    // message names the missing view instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
