/*
 * Maps the views of the dialog_sign_new layout onto typed final fields so callers can reach them
 * without id lookups. Callers get an instance through inflate, which builds the view tree from the
 * layout and hands its root to bind, or by calling bind directly on a tree that is already
 * inflated. bind resolves all 47 required child ids in a fixed order, stops at the first one that
 * is absent and throws with its resource name. Only when every id resolves does it call the
 * private constructor, which stores the views unchanged. The instance holds no other state, and
 * its fields never change after construction.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Implements ViewBinding so that generic code can fetch the root through getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class DialogSignNewBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the inflated root to ConstraintLayout,
   * so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields ending in 1 to 7 come in six parallel sets (imgChecked, imgCoin, llDay, tvClaim,
   * tvReward and tvView), each with one view per index. The layout must define all seven ids of
   * every set for bind to succeed.
   */
  @NonNull
  public final ImageView imgChecked1;

  @NonNull
  public final ImageView imgChecked2;

  @NonNull
  public final ImageView imgChecked3;

  @NonNull
  public final ImageView imgChecked4;

  @NonNull
  public final ImageView imgChecked5;

  @NonNull
  public final ImageView imgChecked6;

  @NonNull
  public final ImageView imgChecked7;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin1;

  @NonNull
  public final ImageView imgCoin2;

  @NonNull
  public final ImageView imgCoin3;

  @NonNull
  public final ImageView imgCoin4;

  @NonNull
  public final ImageView imgCoin5;

  @NonNull
  public final ImageView imgCoin6;

  @NonNull
  public final ImageView imgCoin7;

  @NonNull
  public final ImageView imgSignTop;

  @NonNull
  public final LinearLayoutCompat llDay1;

  @NonNull
  public final LinearLayoutCompat llDay2;

  @NonNull
  public final LinearLayoutCompat llDay3;

  @NonNull
  public final LinearLayoutCompat llDay4;

  @NonNull
  public final LinearLayoutCompat llDay5;

  @NonNull
  public final LinearLayoutCompat llDay6;

  @NonNull
  public final LinearLayoutCompat llDay7;

  @NonNull
  public final TextView tvActHint;

  @NonNull
  public final TextView tvClaim1;

  @NonNull
  public final TextView tvClaim2;

  @NonNull
  public final TextView tvClaim3;

  @NonNull
  public final TextView tvClaim4;

  @NonNull
  public final TextView tvClaim5;

  @NonNull
  public final TextView tvClaim6;

  @NonNull
  public final TextView tvClaim7;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReward1;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvReward4;

  @NonNull
  public final TextView tvReward5;

  @NonNull
  public final TextView tvReward6;

  @NonNull
  public final TextView tvReward7;

  /**
   * The tvView fields are typed as plain View despite their prefix, so only View methods are
   * available on them without a cast. bind accepts a view of any class for these ids.
   */
  @NonNull
  public final View tvView1;

  @NonNull
  public final View tvView2;

  @NonNull
  public final View tvView3;

  @NonNull
  public final View tvView4;

  @NonNull
  public final View tvView5;

  @NonNull
  public final View tvView6;

  @NonNull
  public final View tvView7;

  @NonNull
  public final View viewTop;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null. The body only copies references and does no checks of its own.
   */
  private DialogSignNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgChecked1,
      @NonNull ImageView imgChecked2, @NonNull ImageView imgChecked3,
      @NonNull ImageView imgChecked4, @NonNull ImageView imgChecked5,
      @NonNull ImageView imgChecked6, @NonNull ImageView imgChecked7, @NonNull ImageView imgClose,
      @NonNull ImageView imgCoin1, @NonNull ImageView imgCoin2, @NonNull ImageView imgCoin3,
      @NonNull ImageView imgCoin4, @NonNull ImageView imgCoin5, @NonNull ImageView imgCoin6,
      @NonNull ImageView imgCoin7, @NonNull ImageView imgSignTop,
      @NonNull LinearLayoutCompat llDay1, @NonNull LinearLayoutCompat llDay2,
      @NonNull LinearLayoutCompat llDay3, @NonNull LinearLayoutCompat llDay4,
      @NonNull LinearLayoutCompat llDay5, @NonNull LinearLayoutCompat llDay6,
      @NonNull LinearLayoutCompat llDay7, @NonNull TextView tvActHint, @NonNull TextView tvClaim1,
      @NonNull TextView tvClaim2, @NonNull TextView tvClaim3, @NonNull TextView tvClaim4,
      @NonNull TextView tvClaim5, @NonNull TextView tvClaim6, @NonNull TextView tvClaim7,
      @NonNull TextView tvName, @NonNull TextView tvReward1, @NonNull TextView tvReward2,
      @NonNull TextView tvReward3, @NonNull TextView tvReward4, @NonNull TextView tvReward5,
      @NonNull TextView tvReward6, @NonNull TextView tvReward7, @NonNull View tvView1,
      @NonNull View tvView2, @NonNull View tvView3, @NonNull View tvView4, @NonNull View tvView5,
      @NonNull View tvView6, @NonNull View tvView7, @NonNull View viewTop) {
    this.rootView = rootView;
    this.imgChecked1 = imgChecked1;
    this.imgChecked2 = imgChecked2;
    this.imgChecked3 = imgChecked3;
    this.imgChecked4 = imgChecked4;
    this.imgChecked5 = imgChecked5;
    this.imgChecked6 = imgChecked6;
    this.imgChecked7 = imgChecked7;
    this.imgClose = imgClose;
    this.imgCoin1 = imgCoin1;
    this.imgCoin2 = imgCoin2;
    this.imgCoin3 = imgCoin3;
    this.imgCoin4 = imgCoin4;
    this.imgCoin5 = imgCoin5;
    this.imgCoin6 = imgCoin6;
    this.imgCoin7 = imgCoin7;
    this.imgSignTop = imgSignTop;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.llDay5 = llDay5;
    this.llDay6 = llDay6;
    this.llDay7 = llDay7;
    this.tvActHint = tvActHint;
    this.tvClaim1 = tvClaim1;
    this.tvClaim2 = tvClaim2;
    this.tvClaim3 = tvClaim3;
    this.tvClaim4 = tvClaim4;
    this.tvClaim5 = tvClaim5;
    this.tvClaim6 = tvClaim6;
    this.tvClaim7 = tvClaim7;
    this.tvName = tvName;
    this.tvReward1 = tvReward1;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvReward4 = tvReward4;
    this.tvReward5 = tvReward5;
    this.tvReward6 = tvReward6;
    this.tvReward7 = tvReward7;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
    this.tvView3 = tvView3;
    this.tvView4 = tvView4;
    this.tvView5 = tvView5;
    this.tvView6 = tvView6;
    this.tvView7 = tvView7;
    this.viewTop = viewTop;
  }

  /**
   * Returns the root stored at construction, the top of the tree that contains every bound field,
   * and the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static DialogSignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static DialogSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching and uses the parent only as a source of layout
    // params. Attaching is done separately below so that the result is the layout's own root;
    // LayoutInflater with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_sign_new, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent before bind runs, so the binding is built from a
      // tree already placed in the hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView and builds the binding, or throws
   * NullPointerException naming the first absent id. For example, if the layout lacked llDay3 but
   * had every id before it, the message would carry the resource name of llDay3, and no later id
   * would be searched.
   */
  @NonNull
  public static DialogSignNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view; its id is reported after the block.
    int id;
    missingId: {
      // id is declared outside the block so that its last value survives a break. Each id is
      // assigned just before its own lookup, so after a break the value is always the id whose
      // lookup returned null.
      id = R.id.imgChecked1;
      // findChildViewById is generic, so the result is cast to ImageView at this assignment. A
      // view with this id but of another class fails here with ClassCastException, not with the
      // missing-id error.
      ImageView imgChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked1 == null) {
        break missingId;
      }

      id = R.id.imgChecked2;
      ImageView imgChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked2 == null) {
        break missingId;
      }

      id = R.id.imgChecked3;
      ImageView imgChecked3 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked3 == null) {
        break missingId;
      }

      id = R.id.imgChecked4;
      ImageView imgChecked4 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked4 == null) {
        break missingId;
      }

      id = R.id.imgChecked5;
      ImageView imgChecked5 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked5 == null) {
        break missingId;
      }

      id = R.id.imgChecked6;
      ImageView imgChecked6 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked6 == null) {
        break missingId;
      }

      id = R.id.imgChecked7;
      ImageView imgChecked7 = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked7 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCoin1;
      ImageView imgCoin1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin1 == null) {
        break missingId;
      }

      id = R.id.imgCoin2;
      ImageView imgCoin2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin2 == null) {
        break missingId;
      }

      id = R.id.imgCoin3;
      ImageView imgCoin3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin3 == null) {
        break missingId;
      }

      id = R.id.imgCoin4;
      ImageView imgCoin4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin4 == null) {
        break missingId;
      }

      id = R.id.imgCoin5;
      ImageView imgCoin5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin5 == null) {
        break missingId;
      }

      id = R.id.imgCoin6;
      ImageView imgCoin6 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin6 == null) {
        break missingId;
      }

      id = R.id.imgCoin7;
      ImageView imgCoin7 = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin7 == null) {
        break missingId;
      }

      id = R.id.imgSignTop;
      ImageView imgSignTop = ViewBindings.findChildViewById(rootView, id);
      if (imgSignTop == null) {
        break missingId;
      }

      // The day containers must be LinearLayoutCompat or a subclass of it. A view of another
      // layout class under this id fails the implicit cast at this assignment.
      id = R.id.llDay1;
      LinearLayoutCompat llDay1 = ViewBindings.findChildViewById(rootView, id);
      if (llDay1 == null) {
        break missingId;
      }

      id = R.id.llDay2;
      LinearLayoutCompat llDay2 = ViewBindings.findChildViewById(rootView, id);
      if (llDay2 == null) {
        break missingId;
      }

      id = R.id.llDay3;
      LinearLayoutCompat llDay3 = ViewBindings.findChildViewById(rootView, id);
      if (llDay3 == null) {
        break missingId;
      }

      id = R.id.llDay4;
      LinearLayoutCompat llDay4 = ViewBindings.findChildViewById(rootView, id);
      if (llDay4 == null) {
        break missingId;
      }

      id = R.id.llDay5;
      LinearLayoutCompat llDay5 = ViewBindings.findChildViewById(rootView, id);
      if (llDay5 == null) {
        break missingId;
      }

      id = R.id.llDay6;
      LinearLayoutCompat llDay6 = ViewBindings.findChildViewById(rootView, id);
      if (llDay6 == null) {
        break missingId;
      }

      id = R.id.llDay7;
      LinearLayoutCompat llDay7 = ViewBindings.findChildViewById(rootView, id);
      if (llDay7 == null) {
        break missingId;
      }

      id = R.id.tvActHint;
      TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
      if (tvActHint == null) {
        break missingId;
      }

      id = R.id.tvClaim1;
      TextView tvClaim1 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim1 == null) {
        break missingId;
      }

      id = R.id.tvClaim2;
      TextView tvClaim2 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim2 == null) {
        break missingId;
      }

      id = R.id.tvClaim3;
      TextView tvClaim3 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim3 == null) {
        break missingId;
      }

      id = R.id.tvClaim4;
      TextView tvClaim4 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim4 == null) {
        break missingId;
      }

      id = R.id.tvClaim5;
      TextView tvClaim5 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim5 == null) {
        break missingId;
      }

      id = R.id.tvClaim6;
      TextView tvClaim6 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim6 == null) {
        break missingId;
      }

      id = R.id.tvClaim7;
      TextView tvClaim7 = ViewBindings.findChildViewById(rootView, id);
      if (tvClaim7 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      id = R.id.tvReward2;
      TextView tvReward2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward2 == null) {
        break missingId;
      }

      id = R.id.tvReward3;
      TextView tvReward3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward3 == null) {
        break missingId;
      }

      id = R.id.tvReward4;
      TextView tvReward4 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward4 == null) {
        break missingId;
      }

      id = R.id.tvReward5;
      TextView tvReward5 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward5 == null) {
        break missingId;
      }

      id = R.id.tvReward6;
      TextView tvReward6 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward6 == null) {
        break missingId;
      }

      id = R.id.tvReward7;
      TextView tvReward7 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward7 == null) {
        break missingId;
      }

      id = R.id.tvView1;
      View tvView1 = ViewBindings.findChildViewById(rootView, id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tvView2;
      View tvView2 = ViewBindings.findChildViewById(rootView, id);
      if (tvView2 == null) {
        break missingId;
      }

      id = R.id.tvView3;
      View tvView3 = ViewBindings.findChildViewById(rootView, id);
      if (tvView3 == null) {
        break missingId;
      }

      id = R.id.tvView4;
      View tvView4 = ViewBindings.findChildViewById(rootView, id);
      if (tvView4 == null) {
        break missingId;
      }

      id = R.id.tvView5;
      View tvView5 = ViewBindings.findChildViewById(rootView, id);
      if (tvView5 == null) {
        break missingId;
      }

      id = R.id.tvView6;
      View tvView6 = ViewBindings.findChildViewById(rootView, id);
      if (tvView6 == null) {
        break missingId;
      }

      id = R.id.tvView7;
      View tvView7 = ViewBindings.findChildViewById(rootView, id);
      if (tvView7 == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all 47 lookups found a view. The argument order must match the
      // constructor's parameter order, because many parameters share a type and a swapped pair
      // would still compile.
      return new DialogSignNewBinding((ConstraintLayout) rootView, imgChecked1, imgChecked2,
          imgChecked3, imgChecked4, imgChecked5, imgChecked6, imgChecked7, imgClose, imgCoin1,
          imgCoin2, imgCoin3, imgCoin4, imgCoin5, imgCoin6, imgCoin7, imgSignTop, llDay1, llDay2,
          llDay3, llDay4, llDay5, llDay6, llDay7, tvActHint, tvClaim1, tvClaim2, tvClaim3, tvClaim4,
          tvClaim5, tvClaim6, tvClaim7, tvName, tvReward1, tvReward2, tvReward3, tvReward4,
          tvReward5, tvReward6, tvReward7, tvView1, tvView2, tvView3, tvView4, tvView5, tvView6,
          tvView7, viewTop);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException even though no null was dereferenced, so
    // callers that handle bind errors must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
