/*
 * Binds the act_newtask layout, whose root is a RelativeLayout, exposing 23 typed child views.
 * These include text labels, frames, a NestedScrollView, two TaskTopInfoLayout sections, a
 * TaskTopLayout and a WebView. The inflate overloads inflate that layout and delegate to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only after all 23 are
 * found. The first absent id aborts the lookup with an exception naming it, and the fields stay
 * final for the life of the binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.task.TaskTopInfoLayout;
import com.torbelor.app.task.TaskTopLayout;

public final class ActNewtaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accp;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final FrameLayout flAccp;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView giveup;

  @NonNull
  public final LinearLayout listroot;

  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llTaskInfo;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout pb;

  @NonNull
  public final TaskTopLayout taskTopRoot;

  @NonNull
  public final ImageView temple;

  /**
   * titleRoot and topRoot share the type TaskTopInfoLayout but come from different ids, so they
   * are separate view instances.
   */
  @NonNull
  public final TaskTopInfoLayout titleRoot;

  @NonNull
  public final TaskTopInfoLayout topRoot;

  @NonNull
  public final TextView tvAboutSaturation;

  @NonNull
  public final TextView tvAboutTime;

  @NonNull
  public final TextView tvBottomHint;

  @NonNull
  public final TextView tvBottomHint2;

  /**
   * Typed as ImageView, not TextView, because that is the type bind requests for this id, so only
   * image methods are available on it.
   */
  @NonNull
  public final ImageView tvCustomerService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvvvvv;

  /**
   * The only WebView in the binding. Like the other fields, it is resolved once in bind and never
   * reassigned.
   */
  @NonNull
  public final WebView wbType7;

  /**
   * All 23 views arrive by position, and many share a type such as TextView. A swapped argument
   * here or in bind's call compiles silently and wires the wrong view to a field, so both lists
   * must stay in the same order.
   */
  private ActNewtaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView accp,
      @NonNull LinearLayout back, @NonNull FrameLayout flAccp, @NonNull FrameLayout flTitle,
      @NonNull TextView giveup, @NonNull LinearLayout listroot,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llTaskInfo, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout pb, @NonNull TaskTopLayout taskTopRoot, @NonNull ImageView temple,
      @NonNull TaskTopInfoLayout titleRoot, @NonNull TaskTopInfoLayout topRoot,
      @NonNull TextView tvAboutSaturation, @NonNull TextView tvAboutTime,
      @NonNull TextView tvBottomHint, @NonNull TextView tvBottomHint2,
      @NonNull ImageView tvCustomerService, @NonNull TextView tvTitle, @NonNull TextView tvvvvv,
      @NonNull WebView wbType7) {
    this.rootView = rootView;
    this.accp = accp;
    this.back = back;
    this.flAccp = flAccp;
    this.flTitle = flTitle;
    this.giveup = giveup;
    this.listroot = listroot;
    this.llAbout = llAbout;
    this.llBottom = llBottom;
    this.llTaskInfo = llTaskInfo;
    this.nestedScrollView = nestedScrollView;
    this.pb = pb;
    this.taskTopRoot = taskTopRoot;
    this.temple = temple;
    this.titleRoot = titleRoot;
    this.topRoot = topRoot;
    this.tvAboutSaturation = tvAboutSaturation;
    this.tvAboutTime = tvAboutTime;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomHint2 = tvBottomHint2;
    this.tvCustomerService = tvCustomerService;
    this.tvTitle = tvTitle;
    this.tvvvvv = tvvvvv;
    this.wbType7 = wbType7;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActNewtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent with attach set to false, then added manually only
    // when attachToParent is true. In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.act_newtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewtaskBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Each of the 23 lookups first stores its id, then searches under rootView. The first null
    // breaks out, so later views are not checked. For example, if both pb and temple are missing,
    // only pb is reported, and temple appears in the error only after pb is restored.
    missingId: {
      id = R.id.accp;
      TextView accp = ViewBindings.findChildViewById(rootView, id);
      if (accp == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.fl_accp;
      FrameLayout flAccp = ViewBindings.findChildViewById(rootView, id);
      if (flAccp == null) {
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

      id = R.id.listroot;
      LinearLayout listroot = ViewBindings.findChildViewById(rootView, id);
      if (listroot == null) {
        break missingId;
      }

      id = R.id.ll_about;
      LinearLayoutCompat llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTaskInfo;
      LinearLayout llTaskInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTaskInfo == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pb;
      RelativeLayout pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.task_top_root;
      TaskTopLayout taskTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskTopRoot == null) {
        break missingId;
      }

      id = R.id.temple;
      ImageView temple = ViewBindings.findChildViewById(rootView, id);
      if (temple == null) {
        break missingId;
      }

      id = R.id.titleRoot;
      TaskTopInfoLayout titleRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleRoot == null) {
        break missingId;
      }

      id = R.id.top_root;
      TaskTopInfoLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      id = R.id.tv_about_saturation;
      TextView tvAboutSaturation = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSaturation == null) {
        break missingId;
      }

      id = R.id.tv_about_time;
      TextView tvAboutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTime == null) {
        break missingId;
      }

      id = R.id.tvBottomHint;
      TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint == null) {
        break missingId;
      }

      id = R.id.tvBottomHint2;
      TextView tvBottomHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomHint2 == null) {
        break missingId;
      }

      id = R.id.tvCustomerService;
      ImageView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvvvvv;
      TextView tvvvvv = ViewBindings.findChildViewById(rootView, id);
      if (tvvvvv == null) {
        break missingId;
      }

      id = R.id.wbType7;
      WebView wbType7 = ViewBindings.findChildViewById(rootView, id);
      if (wbType7 == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null, which is what makes the @NonNull field
      // annotations hold for the new binding.
      return new ActNewtaskBinding((RelativeLayout) rootView, accp, back, flAccp, flTitle, giveup,
          listroot, llAbout, llBottom, llTaskInfo, nestedScrollView, pb, taskTopRoot, temple,
          titleRoot, topRoot, tvAboutSaturation, tvAboutTime, tvBottomHint, tvBottomHint2,
          tvCustomerService, tvTitle, tvvvvv, wbType7);
    }
    // Converts the stored id into its resource name, such as "<package>:id/pb", so the
    // NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
