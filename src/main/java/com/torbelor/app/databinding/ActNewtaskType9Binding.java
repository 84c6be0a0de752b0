/*
 * Holds typed references to every view with an id in the act_newtask_type9 layout, so callers
 * reach those views without their own lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an already inflated root to bind
 * directly. bind looks up each id in a fixed order and wraps the four included sub-layouts in
 * their own binding classes. It then hands everything to the private constructor, which only
 * stores the references in final fields. If any id is absent, bind stops at the first missing one
 * and throws instead of returning a partly filled binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.task.TaskTopInfoLayout;
import com.torbelor.app.task.TaskTopLayout;

/**
 * Instances come only from bind, because the constructor is private; all fields are final, so a
 * binding keeps pointing at the same view objects for its whole lifetime.
 */
public final class ActNewtaskType9Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; it is the very
   * view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accp;

  @NonNull
  public final LinearLayout back;

  @NonNull
  public final LinearLayout bottomroot;

  @NonNull
  public final Button btnThirdRemain;

  @NonNull
  public final FrameLayout flAccp;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView giveup;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgBottomExpand;

  @NonNull
  public final LinearLayout listroot;

  /**
   * Typed with the AndroidX LinearLayoutCompat class, so the view under ll_about must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat llAbout;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final LinearLayout llStepOne;

  /**
   * A nested binding rather than a view: bind finds the include root by id and passes it to
   * LayoutTaskCompleteMaskBinding.bind, so the included views are reached through this object and
   * have no fields of their own here.
   */
  @NonNull
  public final LayoutTaskCompleteMaskBinding llStepOneComplete;

  @NonNull
  public final LinearLayout llStepThird;

  @NonNull
  public final LinearLayout llStepTwo;

  /**
   * A second LayoutTaskCompleteMaskBinding, built from a different include root than
   * llStepOneComplete, so the two are independent objects.
   */
  @NonNull
  public final LayoutTaskCompleteMaskBinding llStepTwoComplete;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets an adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recycleStepTwo;

  @NonNull
  public final TextView step;

  /**
   * One of four WebView fields, with stepTwoDescWeb, stepThirdDescWeb and wbType7; the binding
   * only holds the references and applies no WebView settings.
   */
  @NonNull
  public final WebView stepOneDescWeb;

  @NonNull
  public final WebView stepThirdDescWeb;

  @NonNull
  public final LinearLayout stepThirdListRoot;

  /**
   * Nested LayoutTaskMaskBinding built from the view with id stepThirdMask; stepTwoMask holds a
   * second, separate instance of the same type.
   */
  @NonNull
  public final LayoutTaskMaskBinding stepThirdMask;

  @NonNull
  public final TextView stepTwo;

  @NonNull
  public final WebView stepTwoDescWeb;

  @NonNull
  public final LayoutTaskMaskBinding stepTwoMask;

  /**
   * Typed as the app's own TaskTopLayout rather than a platform widget; bind reads it from the id
   * task_top_root.
   */
  @NonNull
  public final TaskTopLayout taskTopRoot;

  @NonNull
  public final ImageView temple;

  /**
   * Typed as TaskTopInfoLayout and read from the id top_root, so the view under that id must be
   * that class or a subclass.
   */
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

  @NonNull
  public final ImageView tvCustomerService;

  @NonNull
  public final TextView tvForExample;

  @NonNull
  public final TextView tvForExampleStep2;

  @NonNull
  public final TextView tvForExampleStep3;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStepOneBottom;

  @NonNull
  public final TextView tvStepOneNum;

  @NonNull
  public final TextView tvStepOneReward;

  @NonNull
  public final TextView tvStepOneTitle;

  @NonNull
  public final TextView tvStepThirdNum;

  @NonNull
  public final TextView tvStepThirdReward;

  @NonNull
  public final TextView tvStepThirdTitle;

  @NonNull
  public final TextView tvStepTwoNum;

  @NonNull
  public final TextView tvStepTwoReward;

  @NonNull
  public final TextView tvStepTwoTitle;

  @NonNull
  public final WebView wbType7;

  /**
   * Stores each argument unchanged and does no lookups or checks of its own; the non-null fields
   * hold non-null references only because bind has already found every view before calling it.
   */
  private ActNewtaskType9Binding(@NonNull RelativeLayout rootView, @NonNull TextView accp,
      @NonNull LinearLayout back, @NonNull LinearLayout bottomroot, @NonNull Button btnThirdRemain,
      @NonNull FrameLayout flAccp, @NonNull FrameLayout flTitle, @NonNull TextView giveup,
      @NonNull ImageView icon, @NonNull ImageView imgBottomExpand, @NonNull LinearLayout listroot,
      @NonNull LinearLayoutCompat llAbout, @NonNull LinearLayout llStep3,
      @NonNull LinearLayout llStepOne, @NonNull LayoutTaskCompleteMaskBinding llStepOneComplete,
      @NonNull LinearLayout llStepThird, @NonNull LinearLayout llStepTwo,
      @NonNull LayoutTaskCompleteMaskBinding llStepTwoComplete, @NonNull RecyclerView recycleStepTwo,
      @NonNull TextView step, @NonNull WebView stepOneDescWeb, @NonNull WebView stepThirdDescWeb,
      @NonNull LinearLayout stepThirdListRoot, @NonNull LayoutTaskMaskBinding stepThirdMask,
      @NonNull TextView stepTwo, @NonNull WebView stepTwoDescWeb,
      @NonNull LayoutTaskMaskBinding stepTwoMask, @NonNull TaskTopLayout taskTopRoot,
      @NonNull ImageView temple, @NonNull TaskTopInfoLayout topRoot,
      @NonNull TextView tvAboutSaturation, @NonNull TextView tvAboutTime,
      @NonNull TextView tvBottomHint, @NonNull TextView tvBottomHint2,
      @NonNull ImageView tvCustomerService, @NonNull TextView tvForExample,
      @NonNull TextView tvForExampleStep2, @NonNull TextView tvForExampleStep3,
      @NonNull TextView tvStep3, @NonNull TextView tvStepOneBottom, @NonNull TextView tvStepOneNum,
      @NonNull TextView tvStepOneReward, @NonNull TextView tvStepOneTitle,
      @NonNull TextView tvStepThirdNum, @NonNull TextView tvStepThirdReward,
      @NonNull TextView tvStepThirdTitle, @NonNull TextView tvStepTwoNum,
      @NonNull TextView tvStepTwoReward, @NonNull TextView tvStepTwoTitle,
      @NonNull WebView wbType7) {
    // rootView goes to the private field; every other assignment maps one argument to the public
    // field of the same name.
    this.rootView = rootView;
    this.accp = accp;
    this.back = back;
    this.bottomroot = bottomroot;
    this.btnThirdRemain = btnThirdRemain;
    this.flAccp = flAccp;
    this.flTitle = flTitle;
    this.giveup = giveup;
    this.icon = icon;
    this.imgBottomExpand = imgBottomExpand;
    this.listroot = listroot;
    this.llAbout = llAbout;
    this.llStep3 = llStep3;
    this.llStepOne = llStepOne;
    this.llStepOneComplete = llStepOneComplete;
    this.llStepThird = llStepThird;
    this.llStepTwo = llStepTwo;
    this.llStepTwoComplete = llStepTwoComplete;
    this.recycleStepTwo = recycleStepTwo;
    this.step = step;
    this.stepOneDescWeb = stepOneDescWeb;
    this.stepThirdDescWeb = stepThirdDescWeb;
    this.stepThirdListRoot = stepThirdListRoot;
    this.stepThirdMask = stepThirdMask;
    this.stepTwo = stepTwo;
    this.stepTwoDescWeb = stepTwoDescWeb;
    this.stepTwoMask = stepTwoMask;
    this.taskTopRoot = taskTopRoot;
    this.temple = temple;
    this.topRoot = topRoot;
    this.tvAboutSaturation = tvAboutSaturation;
    this.tvAboutTime = tvAboutTime;
    this.tvBottomHint = tvBottomHint;
    this.tvBottomHint2 = tvBottomHint2;
    this.tvCustomerService = tvCustomerService;
    this.tvForExample = tvForExample;
    this.tvForExampleStep2 = tvForExampleStep2;
    this.tvForExampleStep3 = tvForExampleStep3;
    this.tvStep3 = tvStep3;
    this.tvStepOneBottom = tvStepOneBottom;
    this.tvStepOneNum = tvStepOneNum;
    this.tvStepOneReward = tvStepOneReward;
    this.tvStepOneTitle = tvStepOneTitle;
    this.tvStepThirdNum = tvStepThirdNum;
    this.tvStepThirdReward = tvStepThirdReward;
    this.tvStepThirdTitle = tvStepThirdTitle;
    this.tvStepTwoNum = tvStepTwoNum;
    this.tvStepTwoReward = tvStepTwoReward;
    this.tvStepTwoTitle = tvStepTwoTitle;
    this.wbType7 = wbType7;
  }

  /**
   * Satisfies ViewBinding; returns the exact view bind received, typed as RelativeLayout rather
   * than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * parameters from a container and stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActNewtaskType9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally attaches it; when attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActNewtaskType9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the new layout root instead of parent;
    // a given parent still supplies the layout parameters for that root.
    View root = inflater.inflate(R.layout.act_newtask_type9, parent, false);
    // Attaching separately, after inflation, lets bind below receive the layout's own root;
    // addView places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Builds a binding from a view already inflated from this layout. Every listed id is required:
   * the first one not found stops the lookups and leads to the NullPointerException at the end,
   * naming that id. rootView itself must be a RelativeLayout, or the cast in the final constructor
   * call throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ActNewtaskType9Binding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out to the error path after
    // the block, while full success returns from inside it.
    missingId: {
      id = R.id.accp;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails at this assignment with a ClassCastException rather than being reported as missing.
      TextView accp = ViewBindings.findChildViewById(rootView, id);
      if (accp == null) {
        break missingId;
      }

      id = R.id.back;
      LinearLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if both bottomroot and giveup are missing, the break
      // here leaves id set to bottomroot's id and only bottomroot appears in the message.
      id = R.id.bottomroot;
      LinearLayout bottomroot = ViewBindings.findChildViewById(rootView, id);
      if (bottomroot == null) {
        break missingId;
      }

      id = R.id.btnThirdRemain;
      Button btnThirdRemain = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdRemain == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.imgBottomExpand;
      ImageView imgBottomExpand = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomExpand == null) {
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

      id = R.id.llStep3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.llStepOne;
      LinearLayout llStepOne = ViewBindings.findChildViewById(rootView, id);
      if (llStepOne == null) {
        break missingId;
      }

      id = R.id.llStepOneComplete;
      // Looked up as a plain View because it is the root of an included layout; only once it is
      // known to exist is it passed to LayoutTaskCompleteMaskBinding.bind to build the nested
      // binding.
      View llStepOneComplete = ViewBindings.findChildViewById(rootView, id);
      if (llStepOneComplete == null) {
        break missingId;
      }
      LayoutTaskCompleteMaskBinding binding_llStepOneComplete = LayoutTaskCompleteMaskBinding.bind(llStepOneComplete);

      id = R.id.llStepThird;
      LinearLayout llStepThird = ViewBindings.findChildViewById(rootView, id);
      if (llStepThird == null) {
        break missingId;
      }

      id = R.id.llStepTwo;
      LinearLayout llStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwo == null) {
        break missingId;
      }

      id = R.id.llStepTwoComplete;
      View llStepTwoComplete = ViewBindings.findChildViewById(rootView, id);
      if (llStepTwoComplete == null) {
        break missingId;
      }
      // Same include pattern as above, giving the nested binding stored in llStepTwoComplete.
      LayoutTaskCompleteMaskBinding binding_llStepTwoComplete = LayoutTaskCompleteMaskBinding.bind(llStepTwoComplete);

      id = R.id.recycleStepTwo;
      RecyclerView recycleStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (recycleStepTwo == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      id = R.id.stepOneDescWeb;
      WebView stepOneDescWeb = ViewBindings.findChildViewById(rootView, id);
      if (stepOneDescWeb == null) {
        break missingId;
      }

      id = R.id.stepThirdDescWeb;
      WebView stepThirdDescWeb = ViewBindings.findChildViewById(rootView, id);
      if (stepThirdDescWeb == null) {
        break missingId;
      }

      id = R.id.stepThirdListRoot;
      LinearLayout stepThirdListRoot = ViewBindings.findChildViewById(rootView, id);
      if (stepThirdListRoot == null) {
        break missingId;
      }

      id = R.id.stepThirdMask;
      // Same include pattern, this time wrapped by LayoutTaskMaskBinding; stepTwoMask below
      // repeats it.
      View stepThirdMask = ViewBindings.findChildViewById(rootView, id);
      if (stepThirdMask == null) {
        break missingId;
      }
      LayoutTaskMaskBinding binding_stepThirdMask = LayoutTaskMaskBinding.bind(stepThirdMask);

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

      id = R.id.stepTwoMask;
      View stepTwoMask = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoMask == null) {
        break missingId;
      }
      LayoutTaskMaskBinding binding_stepTwoMask = LayoutTaskMaskBinding.bind(stepTwoMask);

      id = R.id.task_top_root;
      // The custom TaskTopLayout is fetched the same way as platform widgets; its type is checked
      // only at this assignment.
      TaskTopLayout taskTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (taskTopRoot == null) {
        break missingId;
      }

      id = R.id.temple;
      ImageView temple = ViewBindings.findChildViewById(rootView, id);
      if (temple == null) {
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

      // Typed ImageView, so the view under tvCustomerService must be an ImageView or subclass for
      // this assignment to succeed.
      id = R.id.tvCustomerService;
      ImageView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      id = R.id.tvForExample;
      TextView tvForExample = ViewBindings.findChildViewById(rootView, id);
      if (tvForExample == null) {
        break missingId;
      }

      id = R.id.tvForExampleStep2;
      TextView tvForExampleStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForExampleStep2 == null) {
        break missingId;
      }

      id = R.id.tvForExampleStep3;
      TextView tvForExampleStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvForExampleStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStepOneBottom;
      TextView tvStepOneBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneBottom == null) {
        break missingId;
      }

      id = R.id.tvStepOneNum;
      TextView tvStepOneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneNum == null) {
        break missingId;
      }

      id = R.id.tvStepOneReward;
      TextView tvStepOneReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneReward == null) {
        break missingId;
      }

      id = R.id.tvStepOneTitle;
      TextView tvStepOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepOneTitle == null) {
        break missingId;
      }

      id = R.id.tvStepThirdNum;
      TextView tvStepThirdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdNum == null) {
        break missingId;
      }

      id = R.id.tvStepThirdReward;
      TextView tvStepThirdReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdReward == null) {
        break missingId;
      }

      id = R.id.tvStepThirdTitle;
      TextView tvStepThirdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepThirdTitle == null) {
        break missingId;
      }

      id = R.id.tvStepTwoNum;
      TextView tvStepTwoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoNum == null) {
        break missingId;
      }

      id = R.id.tvStepTwoReward;
      TextView tvStepTwoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoReward == null) {
        break missingId;
      }

      id = R.id.tvStepTwoTitle;
      TextView tvStepTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepTwoTitle == null) {
        break missingId;
      }

      // Last lookup; only if it succeeds does control reach the constructor call below.
      id = R.id.wbType7;
      WebView wbType7 = ViewBindings.findChildViewById(rootView, id);
      if (wbType7 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast of rootView is the one place its
      // own type is checked, and the arguments follow the constructor's parameter order, with
      // nested bindings in place of their include roots.
      return new ActNewtaskType9Binding((RelativeLayout) rootView, accp, back, bottomroot,
          btnThirdRemain, flAccp, flTitle, giveup, icon, imgBottomExpand, listroot, llAbout,
          llStep3, llStepOne, binding_llStepOneComplete, llStepThird, llStepTwo,
          binding_llStepTwoComplete, recycleStepTwo, step, stepOneDescWeb, stepThirdDescWeb,
          stepThirdListRoot, binding_stepThirdMask, stepTwo, stepTwoDescWeb, binding_stepTwoMask,
          taskTopRoot, temple, topRoot, tvAboutSaturation, tvAboutTime, tvBottomHint, tvBottomHint2,
          tvCustomerService, tvForExample, tvForExampleStep2, tvForExampleStep3, tvStep3,
          tvStepOneBottom, tvStepOneNum, tvStepOneReward, tvStepOneTitle, tvStepThirdNum,
          tvStepThirdReward, tvStepThirdTitle, tvStepTwoNum, tvStepTwoReward, tvStepTwoTitle,
          wbType7);
    }
    // Only reached through a break, so id always refers to a view that was not found.
    // getResourceName gives the full "package:type/entry" form, so a missing accp is reported as
    // "com.torbelor.app:id/accp".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying a fixed prefix plus the resource name; no binding
    // has been constructed when this runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
