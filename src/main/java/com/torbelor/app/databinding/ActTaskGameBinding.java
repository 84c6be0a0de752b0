/*
 * Binds the act_task_game layout, which has a ConstraintLayout root, to nineteen typed child
 * references. These include layouts, text views, a RecyclerView, a WebView and a plain View. Both
 * inflate overloads end in bind, which resolves the children one by one in constructor-parameter
 * order and returns a binding only after all nineteen are found. The first absent id stops the
 * lookup and becomes the NullPointerException message. A child of the wrong class fails on its
 * assignment with ClassCastException instead.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class ActTaskGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final AppCompatButton btnRemain;

  /**
   * conTaskInfo is found by id beneath the root, so it is a separate ConstraintLayout from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout conTaskInfo;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView giveup;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout llStepTwo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView stepTwo;

  /**
   * This is the only WebView here. The binding just holds it; loading content and managing its
   * lifecycle are left to whoever uses the field.
   */
  @NonNull
  public final WebView stepTwoDescWeb;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View, so a view of any class with id top satisfies bind. Code that needs a more
   * specific type must cast it.
   */
  @NonNull
  public final View top;

  @NonNull
  public final TextView tvForExampleStep2;

  @NonNull
  public final TextView tvStepTwoNum;

  @NonNull
  public final TextView tvStepTwoTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument comes from bind after its null check, so each public field is non-null for the
   * life of the instance.
   */
  private ActTaskGameBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout back,
      @NonNull AppCompatButton btnRemain, @NonNull ConstraintLayout conTaskInfo,
      @NonNull FrameLayout flTitle, @NonNull TextView giveup, @NonNull ImageView img,
      @NonNull LinearLayout llStepTwo, @NonNull LinearLayout llTop, @NonNull TextView name,
      @NonNull TextView num, @NonNull RecyclerView recycleView, @NonNull TextView stepTwo,
      @NonNull WebView stepTwoDescWeb, @NonNull TextView title, @NonNull View top,
      @NonNull TextView tvForExampleStep2, @NonNull TextView tvStepTwoNum,
      @NonNull TextView tvStepTwoTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnRemain = btnRemain;
    this.conTaskInfo = conTaskInfo;
    this.flTitle = flTitle;
    this.giveup = giveup;
    this.img = img;
    this.llStepTwo = llStepTwo;
    this.llTop = llTop;
    this.name = name;
    this.num = num;
    this.recycleView = recycleView;
    this.stepTwo = stepTwo;
    this.stepTwoDescWeb = stepTwoDescWeb;
    this.title = title;
    this.top = top;
    this.tvForExampleStep2 = tvForExampleStep2;
    this.tvStepTwoNum = tvStepTwoNum;
    this.tvStepTwoTitle = tvStepTwoTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTaskGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTaskGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from parent without
    // adding it. attachToParent then adds it below, so a null parent must come with false.
    View root = inflater.inflate(R.layout.act_task_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTaskGameBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. If img and
      // title are both absent, the message names img, because its lookup comes first.
      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnRemain;
      AppCompatButton btnRemain = ViewBindings.findChildViewById(rootView, id);
      if (btnRemain == null) {
        break missingId;
      }

      id = R.id.conTaskInfo;
      ConstraintLayout conTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (conTaskInfo == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.giveup;
      TextView giveup = ViewBindings.findChildViewById(rootView, id);
      if (giveup == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.llStepTwo;
      LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwo == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.stepTwo;
      TextView stepTwo = ViewBindings.findChildViewById(rootView, id);
      if (stepTwo == null) {
        break missingId;
      }

      id = R.id.stepTwoDescWeb;
      WebView stepTwoDescWeb = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoDescWeb == null) {
        break missingId;
      }

      // title (R.id.title) and tvTitle (R.id.tvTitle) are looked up independently, and both must
      // exist for binding to succeed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because top is declared as View, no cast can fail on this lookup; only a missing view
      // stops it.
      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tvForExampleStep2;
      TextView tvForExampleStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForExampleStep2 == null) {
        break missingId;
      }

      id = R.id.tvStepTwoNum;
      TextView tvStepTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoNum == null) {
        break missingId;
      }

      id = R.id.tvStepTwoTitle;
      TextView tvStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, after all nineteen children were found. A root that is not a
      // ConstraintLayout fails only at this point.
      return new ActTaskGameBinding((ConstraintLayout) rootView, back, btnRemain, conTaskInfo,
          flTitle, giveup, img, llStepTwo, llTop, name, num, recycleView, stepTwo, stepTwoDescWeb,
          title, top, tvForExampleStep2, tvStepTwoNum, tvStepTwoTitle, tvTitle);
    }
    // For example, if tvStepTwoNum is the first null, id holds R.id.tvStepTwoNum and the message
    // ends with id/tvStepTwoNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
