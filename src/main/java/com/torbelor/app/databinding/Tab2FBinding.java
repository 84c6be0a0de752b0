/*
 * Gives typed, final references to the views of the tab2_f layout, whose root is a FrameLayout.
 * Either inflate overload inflates the layout without letting the inflater attach it, adds it to
 * the parent by hand if asked, and then hands the root to bind. bind looks up every required child
 * id in a fixed order inside a labeled block and builds the instance only if all are found. The
 * first absent id ends the search and is reported by name in a NullPointerException. The
 * myRankingInfo child is wrapped in its own RankingRecycleItemBottomBinding, so its inner views
 * are reached through that object.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.torbelor.app.custom.NetworkErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private; every field is assigned once
 * there and never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class Tab2FBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgInvite;

  @NonNull
  public final ImageView imgQuestion2;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView imgThird;

  @NonNull
  public final LinearLayoutCompat llTypeOneTop;

  /**
   * Holds a nested binding instead of a View, built from the child with id myRankingInfo, so that
   * child's inner views are read through this object's fields rather than looked up here.
   */
  @NonNull
  public final RankingRecycleItemBottomBinding myRankingInfo;

  @NonNull
  public final NetworkErrorView networkError;

  @NonNull
  public final ImageView rankingQuestion;

  @NonNull
  public final LinearLayout rankingTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTypeOne;

  @NonNull
  public final RelativeLayout rlTypeOneBottom;

  @NonNull
  public final RelativeLayout rlTypeTwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final TextView tvLastTimeOne;

  @NonNull
  public final TextView tvLastTimeTwo;

  @NonNull
  public final TextView tvListItemThree;

  @NonNull
  public final TextView tvListItemTwo;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvPrize;

  @NonNull
  public final TextView tvRankThird;

  @NonNull
  public final TextView tvRankType1;

  @NonNull
  public final TextView tvRankType2;

  /**
   * Declared as RelativeLayout, not TextView, and bind looks it up with that type, so TextView
   * methods are not available on it without a cast.
   */
  @NonNull
  public final RelativeLayout tvRankType3;

  @NonNull
  public final TextView tvRankingFirst;

  @NonNull
  public final TextView tvRankingSecond;

  /**
   * Private and called only from bind; the parameter order must match the argument list of the
   * return there, since many arguments share a type and a swap would still compile.
   */
  private Tab2FBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgFirst, @NonNull ImageView imgInvite, @NonNull ImageView imgQuestion2,
      @NonNull ImageView imgSecond, @NonNull ImageView imgThird,
      @NonNull LinearLayoutCompat llTypeOneTop,
      @NonNull RankingRecycleItemBottomBinding myRankingInfo,
      @NonNull NetworkErrorView networkError, @NonNull ImageView rankingQuestion,
      @NonNull LinearLayout rankingTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlTypeOne,
      @NonNull RelativeLayout rlTypeOneBottom, @NonNull RelativeLayout rlTypeTwo,
      @NonNull TextView title, @NonNull RelativeLayout topRl, @NonNull TextView tvLastTimeOne,
      @NonNull TextView tvLastTimeTwo, @NonNull TextView tvListItemThree,
      @NonNull TextView tvListItemTwo, @NonNull TextView tvPrevious, @NonNull TextView tvPrize,
      @NonNull TextView tvRankThird, @NonNull TextView tvRankType1, @NonNull TextView tvRankType2,
      @NonNull RelativeLayout tvRankType3, @NonNull TextView tvRankingFirst,
      @NonNull TextView tvRankingSecond) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgFirst = imgFirst;
    this.imgInvite = imgInvite;
    this.imgQuestion2 = imgQuestion2;
    this.imgSecond = imgSecond;
    this.imgThird = imgThird;
    this.llTypeOneTop = llTypeOneTop;
    this.myRankingInfo = myRankingInfo;
    this.networkError = networkError;
    this.rankingQuestion = rankingQuestion;
    this.rankingTitle = rankingTitle;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.rlTypeOne = rlTypeOne;
    this.rlTypeOneBottom = rlTypeOneBottom;
    this.rlTypeTwo = rlTypeTwo;
    this.title = title;
    this.topRl = topRl;
    this.tvLastTimeOne = tvLastTimeOne;
    this.tvLastTimeTwo = tvLastTimeTwo;
    this.tvListItemThree = tvListItemThree;
    this.tvListItemTwo = tvListItemTwo;
    this.tvPrevious = tvPrevious;
    this.tvPrize = tvPrize;
    this.tvRankThird = tvRankThird;
    this.tvRankType1 = tvRankType1;
    this.tvRankType2 = tvRankType2;
    this.tvRankType3 = tvRankType3;
    this.tvRankingFirst = tvRankingFirst;
    this.tvRankingSecond = tvRankingSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab2FBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container and nothing is attached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab2FBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; false stops
    // the inflater from attaching, and the step below does it instead. When attachToParent is
    // true, parent must be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.tab2_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a required id missing from
    // tab2_f fails here.
    return bind(root);
  }

  @NonNull
  public static Tab2FBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the view that was not found,
    // which the code after the block needs for its message.
    int id;
    // Each lookup breaks out of this labeled block on null; only when all lookups succeed does
    // control reach the return inside it, so leaving the block by break always means a required
    // view was missing.
    missingId: {
      id = R.id.img_back;
      // findChildViewById searches the descendants of rootView for the id; the result is cast to
      // the declared type at this assignment, so a view of another class with that id surfaces as
      // a ClassCastException, not as a missing id.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgFirst;
      ImageView imgFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgFirst == null) {
        break missingId;
      }

      id = R.id.imgInvite;
      ImageView imgInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgInvite == null) {
        break missingId;
      }

      id = R.id.imgQuestion2;
      ImageView imgQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion2 == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgThird;
      ImageView imgThird = ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      id = R.id.llTypeOneTop;
      LinearLayoutCompat llTypeOneTop = ViewBindings.findChildViewById(rootView, id);
      if (llTypeOneTop == null) {
        break missingId;
      }

      id = R.id.myRankingInfo;
      View myRankingInfo = ViewBindings.findChildViewById(rootView, id);
      if (myRankingInfo == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, so any exception from its bind
      // leaves this method before the remaining ids below are checked.
      RankingRecycleItemBottomBinding binding_myRankingInfo = RankingRecycleItemBottomBinding.bind(myRankingInfo);

      id = R.id.networkError;
      NetworkErrorView networkError = ViewBindings.findChildViewById(rootView, id);
      if (networkError == null) {
        break missingId;
      }

      id = R.id.ranking_question;
      ImageView rankingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rankingQuestion == null) {
        break missingId;
      }

      id = R.id.rankingTitle;
      LinearLayout rankingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankingTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rlTypeOne;
      RelativeLayout rlTypeOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeOne == null) {
        break missingId;
      }

      id = R.id.rlTypeOneBottom;
      RelativeLayout rlTypeOneBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeOneBottom == null) {
        break missingId;
      }

      id = R.id.rlTypeTwo;
      RelativeLayout rlTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlTypeTwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.tvLastTimeOne;
      TextView tvLastTimeOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeOne == null) {
        break missingId;
      }

      id = R.id.tvLastTimeTwo;
      TextView tvLastTimeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeTwo == null) {
        break missingId;
      }

      id = R.id.tvListItemThree;
      TextView tvListItemThree = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemThree == null) {
        break missingId;
      }

      id = R.id.tvListItemTwo;
      TextView tvListItemTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvListItemTwo == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvPrize;
      TextView tvPrize = ViewBindings.findChildViewById(rootView, id);
      if (tvPrize == null) {
        break missingId;
      }

      id = R.id.tvRankThird;
      TextView tvRankThird = ViewBindings.findChildViewById(rootView, id);
      if (tvRankThird == null) {
        break missingId;
      }

      id = R.id.tvRankType1;
      TextView tvRankType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankType1 == null) {
        break missingId;
      }

      id = R.id.tvRankType2;
      TextView tvRankType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankType2 == null) {
        break missingId;
      }

      id = R.id.tvRankType3;
      RelativeLayout tvRankType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRankType3 == null) {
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

      // The cast to FrameLayout happens only after all lookups pass, so a root of another type is
      // reported as a ClassCastException rather than as a missing view.
      return new Tab2FBinding((FrameLayout) rootView, imgBack, imgFirst, imgInvite, imgQuestion2,
          imgSecond, imgThird, llTypeOneTop, binding_myRankingInfo, networkError, rankingQuestion,
          rankingTitle, recyclerView, refresh, rlTypeOne, rlTypeOneBottom, rlTypeTwo, title, topRl,
          tvLastTimeOne, tvLastTimeTwo, tvListItemThree, tvListItemTwo, tvPrevious, tvPrize,
          tvRankThird, tvRankType1, tvRankType2, tvRankType3, tvRankingFirst, tvRankingSecond);
    }
    // getResourceName turns the int id into its full name in the form package:type/entry; for
    // example, a missing top_rl gives a message ending in id/top_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name goes into the message, so the failing id can be read in the stack trace
    // without mapping numbers back to resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
