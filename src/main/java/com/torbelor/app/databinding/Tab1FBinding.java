/*
 * Wraps the view tree of the tab1_f layout in one object that holds a typed, final reference to
 * each required child view, plus the root. Callers usually go through inflate, which inflates the
 * layout, optionally adds it to a parent and then hands the root to bind; bind can also be called
 * directly on a tree inflated elsewhere. bind looks up every child by id in a fixed order, leaves
 * at the first one that is absent, and throws a NullPointerException naming that id, so a returned
 * binding never holds a null reference. Only bind calls the private constructor, which just stores
 * what bind found, and the root must be a RelativeLayout because bind casts it just before
 * construction.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.torbelor.app.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

/**
 * Meets the ViewBinding contract through getRoot; every reference is final and assigned exactly
 * once in the constructor, so a binding keeps pointing at the same views for its whole life, even
 * if the tree is later changed by other code.
 */
public final class Tab1FBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * RelativeLayout, so it is the layout's top-level view and not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, non-null in any existing binding, because bind reaches the
   * constructor only after each lookup returned a view; this one comes from the id
   * appCompatImageView9.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView balance;

  /**
   * Bound from the id btn_test: ids written with underscores appear here in camelCase, so when
   * renaming, search the layout for btn_test rather than btnTest.
   */
  @NonNull
  public final Button btnTest;

  /**
   * Typed as the Banner class from com.youth.banner; the view under the id carouselView must be
   * that class or a subclass, otherwise the assignment in bind fails with a ClassCastException
   * rather than reporting a missing view.
   */
  @NonNull
  public final Banner carouselView;

  /**
   * coin and the following coins are distinct ids that differ by one letter and have different
   * types, an ImageView here and a LinearLayoutCompat next, so mixing them up fails at compile
   * time only where the type matters.
   */
  @NonNull
  public final ImageView coin;

  @NonNull
  public final LinearLayoutCompat coins;

  @NonNull
  public final ConstraintLayout consSmallHome;

  @NonNull
  public final ConstraintLayout constraintProcessTask;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout ctNewUserTaskReward;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentBg;

  @NonNull
  public final HorizontalScrollView htsv;

  @NonNull
  public final ImageView imgCoinAnimation;

  @NonNull
  public final AppCompatImageView imgGif;

  /**
   * Bound from the id img_guide; the img_message, img_right and img_sign_in ids map to imgMessage,
   * imgRight and imgSignIn in the same way.
   */
  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgMyOffer;

  @NonNull
  public final ImageView imgRanking;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgRefreshProcessTask;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgSignIn;

  @NonNull
  public final LinearLayoutCompat ll;

  /**
   * llActivity and llActivity2 come from two separate ids; both are LinearLayouts, so swapping
   * them compiles and only shows up as the wrong view reacting at runtime.
   */
  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llActivity2;

  @NonNull
  public final LinearLayout llActivityRank;

  @NonNull
  public final LinearLayout llActivityShare;

  @NonNull
  public final LinearLayoutCompat llAnnouncement;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayoutCompat llCarouselView;

  @NonNull
  public final LinearLayout llDailyReward;

  @NonNull
  public final LinearLayout llInviteFriends;

  @NonNull
  public final LinearLayout llLeaderboard;

  @NonNull
  public final LinearLayoutCompat llLong;

  @NonNull
  public final LinearLayoutCompat llNewUserTaskReward;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llOfferWall;

  @NonNull
  public final LinearLayout llPendingBalance;

  @NonNull
  public final LinearLayoutCompat llShort;

  @NonNull
  public final LinearLayoutCompat llStatusOne;

  @NonNull
  public final LinearLayoutCompat llTopBalance;

  @NonNull
  public final LinearLayoutCompat llTopTitle;

  @NonNull
  public final LinearLayoutCompat llVideoHint;

  @NonNull
  public final LinearLayoutCompat llVideoReward;

  @NonNull
  public final LinearLayoutCompat llYMSDK;

  @NonNull
  public final LottieAnimationView lottieCoin;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final TextView pendingBalance;

  @NonNull
  public final TextView pendingCoin;

  /**
   * Declared only as View, so callers get just the base View API; anything more specific needs a
   * cast of their own, and bind checks only that a view with this id exists, not its class.
   */
  @NonNull
  public final View positionView;

  /**
   * progressBg is a LinearLayoutCompat while progressFore below is a plain View, so only the
   * background can hold children of its own.
   */
  @NonNull
  public final LinearLayoutCompat progressBg;

  @NonNull
  public final View progressFore;

  /**
   * recycle and recyclerView are two different RecyclerViews under two different ids; each needs
   * its own adapter and layout manager, and they are not interchangeable.
   */
  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBalance;

  /**
   * Bound from the id rl_message; rl_youmi maps to rlYoumi the same way.
   */
  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlMyOffer;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTopActivity;

  @NonNull
  public final RelativeLayout rlYoumi;

  /**
   * Bound from the id shimmer_view_container and typed as the Shimmer library's
   * ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * tabMain and tabsHome (from the id tabs_home) are two separate TabLayouts; linking either to
   * viewpagerHome is left to the caller.
   */
  @NonNull
  public final TabLayout tabMain;

  @NonNull
  public final TabLayout tabsHome;

  @NonNull
  public final LinearLayout testLayout;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalanceCount;

  @NonNull
  public final TextView tvBalanceHint;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvCashOut;

  @NonNull
  public final TextView tvCoinHint;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCounterDownVideo;

  @NonNull
  public final TextView tvDraw;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvHi;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintRed;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMyOfferHint;

  @NonNull
  public final TextView tvNewUserBenefit;

  @NonNull
  public final TextView tvOfferWallHint;

  @NonNull
  public final TextView tvPendingBalanceCount;

  @NonNull
  public final TextView tvPendingBalanceValue;

  @NonNull
  public final TextView tvRightHint;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopBalance;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvVideoGo;

  @NonNull
  public final TextView tvVideoReward;

  @NonNull
  public final TextView tvVideoRewardCounter;

  @NonNull
  public final TextView tvVideoRewardHint;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvYourBalance;

  /**
   * Another field typed only as View, so bind checks presence only and any view class under this
   * id is accepted.
   */
  @NonNull
  public final View viewActWidth;

  /**
   * Bound from the id viewpager_home, the last view bind looks up, so a missing viewpager_home is
   * reported only when every earlier id was present.
   */
  @NonNull
  public final ViewPager viewpagerHome;

  /**
   * Private, so instances come only from bind, which supplies non-null views; the constructor
   * itself checks nothing and relies on that. Its parameter order is the contract with the call at
   * the end of bind: most parameters share the types TextView, LinearLayout or LinearLayoutCompat,
   * so a reordering still compiles and silently binds fields to the wrong views.
   */
  private Tab1FBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull AppBarLayout appbar,
      @NonNull TextView balance, @NonNull Button btnTest, @NonNull Banner carouselView,
      @NonNull ImageView coin, @NonNull LinearLayoutCompat coins,
      @NonNull ConstraintLayout consSmallHome, @NonNull ConstraintLayout constraintProcessTask,
      @NonNull CoordinatorLayout coordinator, @NonNull ConstraintLayout ctNewUserTaskReward,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout fragmentBg,
      @NonNull HorizontalScrollView htsv, @NonNull ImageView imgCoinAnimation,
      @NonNull AppCompatImageView imgGif, @NonNull ImageView imgGuide, @NonNull ImageView imgMessage,
      @NonNull ImageView imgMyOffer, @NonNull ImageView imgRanking, @NonNull ImageView imgRefresh,
      @NonNull ImageView imgRefreshProcessTask, @NonNull ImageView imgRight,
      @NonNull ImageView imgSignIn, @NonNull LinearLayoutCompat ll, @NonNull LinearLayout llActivity,
      @NonNull LinearLayout llActivity2, @NonNull LinearLayout llActivityRank,
      @NonNull LinearLayout llActivityShare, @NonNull LinearLayoutCompat llAnnouncement,
      @NonNull LinearLayout llBalance, @NonNull LinearLayoutCompat llCarouselView,
      @NonNull LinearLayout llDailyReward, @NonNull LinearLayout llInviteFriends,
      @NonNull LinearLayout llLeaderboard, @NonNull LinearLayoutCompat llLong,
      @NonNull LinearLayoutCompat llNewUserTaskReward, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llOfferWall, @NonNull LinearLayout llPendingBalance,
      @NonNull LinearLayoutCompat llShort, @NonNull LinearLayoutCompat llStatusOne,
      @NonNull LinearLayoutCompat llTopBalance, @NonNull LinearLayoutCompat llTopTitle,
      @NonNull LinearLayoutCompat llVideoHint, @NonNull LinearLayoutCompat llVideoReward,
      @NonNull LinearLayoutCompat llYMSDK, @NonNull LottieAnimationView lottieCoin,
      @NonNull MarqueeView marqueeView, @NonNull NavigationView navigationView,
      @NonNull TextView pendingBalance, @NonNull TextView pendingCoin, @NonNull View positionView,
      @NonNull LinearLayoutCompat progressBg, @NonNull View progressFore,
      @NonNull RecyclerView recycle, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlBalance, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlMyOffer, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout rlTopActivity, @NonNull RelativeLayout rlYoumi,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabMain,
      @NonNull TabLayout tabsHome, @NonNull LinearLayout testLayout, @NonNull TextView textView24,
      @NonNull TextView tvActivity, @NonNull TextView tvAmount, @NonNull TextView tvBalanceCount,
      @NonNull TextView tvBalanceHint, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvCashOut, @NonNull TextView tvCoinHint, @NonNull TextView tvCountdown,
      @NonNull TextView tvCounterDownVideo, @NonNull TextView tvDraw, @NonNull TextView tvGo,
      @NonNull TextView tvHi, @NonNull TextView tvHint, @NonNull TextView tvHintRed,
      @NonNull TextView tvHome, @NonNull TextView tvMyOfferHint, @NonNull TextView tvNewUserBenefit,
      @NonNull TextView tvOfferWallHint, @NonNull TextView tvPendingBalanceCount,
      @NonNull TextView tvPendingBalanceValue, @NonNull TextView tvRightHint,
      @NonNull TextView tvStart, @NonNull TextView tvTitle, @NonNull TextView tvTopBalance,
      @NonNull TextView tvTopName, @NonNull TextView tvVideoGo, @NonNull TextView tvVideoReward,
      @NonNull TextView tvVideoRewardCounter, @NonNull TextView tvVideoRewardHint,
      @NonNull TextView tvViewMore, @NonNull TextView tvYourBalance, @NonNull View viewActWidth,
      @NonNull ViewPager viewpagerHome) {
    // Each parameter is copied into the field of the same name; the @NonNull annotations are not
    // enforced at runtime, so a null passed here would be stored as is.
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.appbar = appbar;
    this.balance = balance;
    this.btnTest = btnTest;
    this.carouselView = carouselView;
    this.coin = coin;
    this.coins = coins;
    this.consSmallHome = consSmallHome;
    this.constraintProcessTask = constraintProcessTask;
    this.coordinator = coordinator;
    this.ctNewUserTaskReward = ctNewUserTaskReward;
    this.drawerLayout = drawerLayout;
    this.fragmentBg = fragmentBg;
    this.htsv = htsv;
    this.imgCoinAnimation = imgCoinAnimation;
    this.imgGif = imgGif;
    this.imgGuide = imgGuide;
    this.imgMessage = imgMessage;
    this.imgMyOffer = imgMyOffer;
    this.imgRanking = imgRanking;
    this.imgRefresh = imgRefresh;
    this.imgRefreshProcessTask = imgRefreshProcessTask;
    this.imgRight = imgRight;
    this.imgSignIn = imgSignIn;
    this.ll = ll;
    this.llActivity = llActivity;
    this.llActivity2 = llActivity2;
    this.llActivityRank = llActivityRank;
    this.llActivityShare = llActivityShare;
    this.llAnnouncement = llAnnouncement;
    this.llBalance = llBalance;
    this.llCarouselView = llCarouselView;
    this.llDailyReward = llDailyReward;
    this.llInviteFriends = llInviteFriends;
    this.llLeaderboard = llLeaderboard;
    this.llLong = llLong;
    this.llNewUserTaskReward = llNewUserTaskReward;
    this.llNews = llNews;
    this.llOfferWall = llOfferWall;
    this.llPendingBalance = llPendingBalance;
    this.llShort = llShort;
    this.llStatusOne = llStatusOne;
    this.llTopBalance = llTopBalance;
    this.llTopTitle = llTopTitle;
    this.llVideoHint = llVideoHint;
    this.llVideoReward = llVideoReward;
    this.llYMSDK = llYMSDK;
    this.lottieCoin = lottieCoin;
    this.marqueeView = marqueeView;
    this.navigationView = navigationView;
    this.pendingBalance = pendingBalance;
    this.pendingCoin = pendingCoin;
    this.positionView = positionView;
    this.progressBg = progressBg;
    this.progressFore = progressFore;
    this.recycle = recycle;
    this.recyclerView = recyclerView;
    this.rlBalance = rlBalance;
    this.rlMessage = rlMessage;
    this.rlMyOffer = rlMyOffer;
    this.rlTop = rlTop;
    this.rlTopActivity = rlTopActivity;
    this.rlYoumi = rlYoumi;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabMain = tabMain;
    this.tabsHome = tabsHome;
    this.testLayout = testLayout;
    this.textView24 = textView24;
    this.tvActivity = tvActivity;
    this.tvAmount = tvAmount;
    this.tvBalanceCount = tvBalanceCount;
    this.tvBalanceHint = tvBalanceHint;
    this.tvBalanceValue = tvBalanceValue;
    this.tvCashOut = tvCashOut;
    this.tvCoinHint = tvCoinHint;
    this.tvCountdown = tvCountdown;
    this.tvCounterDownVideo = tvCounterDownVideo;
    this.tvDraw = tvDraw;
    this.tvGo = tvGo;
    this.tvHi = tvHi;
    this.tvHint = tvHint;
    this.tvHintRed = tvHintRed;
    this.tvHome = tvHome;
    this.tvMyOfferHint = tvMyOfferHint;
    this.tvNewUserBenefit = tvNewUserBenefit;
    this.tvOfferWallHint = tvOfferWallHint;
    this.tvPendingBalanceCount = tvPendingBalanceCount;
    this.tvPendingBalanceValue = tvPendingBalanceValue;
    this.tvRightHint = tvRightHint;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTopBalance = tvTopBalance;
    this.tvTopName = tvTopName;
    this.tvVideoGo = tvVideoGo;
    this.tvVideoReward = tvVideoReward;
    this.tvVideoRewardCounter = tvVideoRewardCounter;
    this.tvVideoRewardHint = tvVideoRewardHint;
    this.tvViewMore = tvViewMore;
    this.tvYourBalance = tvYourBalance;
    this.viewActWidth = viewActWidth;
    this.viewpagerHome = viewpagerHome;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers need no cast; it returns the same object
   * that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with a null parent LayoutInflater cannot build
   * layout params from one, so layout_ attributes on the root tag are dropped, and the caller must
   * add the returned root somewhere itself.
   */
  @NonNull
  public static Tab1FBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent the addView call throws a NullPointerException before bind is reached.
   */
  @NonNull
  public static Tab1FBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true: the parent is used only
    // to build the root's layout params, and the returned view stays the layout's own root, which
    // is what bind needs, because inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.tab1_f, parent, false);
    // Attaching happens before bind runs, so if bind then throws for a missing view, the root
    // stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding's root is the inflated view whether or not it was attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree for this layout, such as a view set as a fragment's content
   * by other code; rootView must contain every required id and be a RelativeLayout, or this throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static Tab1FBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names the missing view.
    int id;
    // A labeled block used as a forward jump: each failed lookup breaks out to the error path
    // after the block, while full success returns from inside it, so the code after the block runs
    // only on failure.
    missingId: {
      // id is set before each lookup so that, when a lookup fails and breaks out, it still holds
      // the id that failed, and the error message can name it.
      id = R.id.appCompatImageView9;
      // findChildViewById takes its result type from the variable it is assigned to; a view of an
      // unrelated class under this id raises a ClassCastException here instead of being reported
      // as missing.
      AppCompatImageView appCompatImageView9 = ViewBindings.findChildViewById(rootView, id);
      // Example: if the layout lacks both appCompatImageView9 and appbar, the block breaks here
      // with id still set to appCompatImageView9, so only that first missing id is named and
      // appbar is never looked up.
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // The id here is btn_test while the local and the field are btnTest; keep the two apart when
      // editing this step.
      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      // Banner comes from a third-party library, so the layout must declare that exact class, or a
      // subclass, under carouselView for this assignment to pass.
      id = R.id.carouselView;
      Banner carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.coin;
      ImageView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coins;
      LinearLayoutCompat coins = ViewBindings.findChildViewById(rootView, id);
      if (coins == null) {
        break missingId;
      }

      id = R.id.consSmallHome;
      ConstraintLayout consSmallHome = ViewBindings.findChildViewById(rootView, id);
      if (consSmallHome == null) {
        break missingId;
      }

      id = R.id.constraintProcessTask;
      ConstraintLayout constraintProcessTask = ViewBindings.findChildViewById(rootView, id);
      if (constraintProcessTask == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.ctNewUserTaskReward;
      ConstraintLayout ctNewUserTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (ctNewUserTaskReward == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragmentBg;
      FrameLayout fragmentBg = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBg == null) {
        break missingId;
      }

      id = R.id.htsv;
      HorizontalScrollView htsv = ViewBindings.findChildViewById(rootView, id);
      if (htsv == null) {
        break missingId;
      }

      id = R.id.imgCoinAnimation;
      ImageView imgCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinAnimation == null) {
        break missingId;
      }

      id = R.id.imgGif;
      AppCompatImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      id = R.id.img_guide;
      ImageView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.imgMyOffer;
      ImageView imgMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgMyOffer == null) {
        break missingId;
      }

      id = R.id.imgRanking;
      ImageView imgRanking = ViewBindings.findChildViewById(rootView, id);
      if (imgRanking == null) {
        break missingId;
      }

      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.imgRefreshProcessTask;
      ImageView imgRefreshProcessTask = ViewBindings.findChildViewById(rootView, id);
      if (imgRefreshProcessTask == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_sign_in;
      ImageView imgSignIn = ViewBindings.findChildViewById(rootView, id);
      if (imgSignIn == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.llActivity2;
      LinearLayout llActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (llActivity2 == null) {
        break missingId;
      }

      id = R.id.llActivityRank;
      LinearLayout llActivityRank = ViewBindings.findChildViewById(rootView, id);
      if (llActivityRank == null) {
        break missingId;
      }

      id = R.id.llActivityShare;
      LinearLayout llActivityShare = ViewBindings.findChildViewById(rootView, id);
      if (llActivityShare == null) {
        break missingId;
      }

      id = R.id.llAnnouncement;
      LinearLayoutCompat llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llCarouselView;
      LinearLayoutCompat llCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (llCarouselView == null) {
        break missingId;
      }

      id = R.id.llDailyReward;
      LinearLayout llDailyReward = ViewBindings.findChildViewById(rootView, id);
      if (llDailyReward == null) {
        break missingId;
      }

      id = R.id.llInviteFriends;
      LinearLayout llInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (llInviteFriends == null) {
        break missingId;
      }

      id = R.id.llLeaderboard;
      LinearLayout llLeaderboard = ViewBindings.findChildViewById(rootView, id);
      if (llLeaderboard == null) {
        break missingId;
      }

      id = R.id.llLong;
      LinearLayoutCompat llLong = ViewBindings.findChildViewById(rootView, id);
      if (llLong == null) {
        break missingId;
      }

      id = R.id.llNewUserTaskReward;
      LinearLayoutCompat llNewUserTaskReward = ViewBindings.findChildViewById(rootView, id);
      if (llNewUserTaskReward == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.llOfferWall;
      LinearLayout llOfferWall = ViewBindings.findChildViewById(rootView, id);
      if (llOfferWall == null) {
        break missingId;
      }

      id = R.id.llPendingBalance;
      LinearLayout llPendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (llPendingBalance == null) {
        break missingId;
      }

      id = R.id.llShort;
      LinearLayoutCompat llShort = ViewBindings.findChildViewById(rootView, id);
      if (llShort == null) {
        break missingId;
      }

      id = R.id.llStatusOne;
      LinearLayoutCompat llStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (llStatusOne == null) {
        break missingId;
      }

      id = R.id.llTopBalance;
      LinearLayoutCompat llTopBalance = ViewBindings.findChildViewById(rootView, id);
      if (llTopBalance == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayoutCompat llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.llVideoHint;
      LinearLayoutCompat llVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (llVideoHint == null) {
        break missingId;
      }

      id = R.id.llVideoReward;
      LinearLayoutCompat llVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (llVideoReward == null) {
        break missingId;
      }

      id = R.id.llYMSDK;
      LinearLayoutCompat llYMSDK = ViewBindings.findChildViewById(rootView, id);
      if (llYMSDK == null) {
        break missingId;
      }

      // LottieAnimationView and the MarqueeView next are third-party classes; as with every step,
      // a view of another type under these ids fails with a cast error, not with the missing-view
      // message.
      id = R.id.lottieCoin;
      LottieAnimationView lottieCoin = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoin == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.pendingBalance;
      TextView pendingBalance = ViewBindings.findChildViewById(rootView, id);
      if (pendingBalance == null) {
        break missingId;
      }

      id = R.id.pendingCoin;
      TextView pendingCoin = ViewBindings.findChildViewById(rootView, id);
      if (pendingCoin == null) {
        break missingId;
      }

      // The local is a plain View, so this step only verifies that something exists under
      // positionView, whatever its class.
      id = R.id.positionView;
      View positionView = ViewBindings.findChildViewById(rootView, id);
      if (positionView == null) {
        break missingId;
      }

      id = R.id.progressBg;
      LinearLayoutCompat progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.progressFore;
      View progressFore = ViewBindings.findChildViewById(rootView, id);
      if (progressFore == null) {
        break missingId;
      }

      // recycle and recyclerView are looked up one after the other under two distinct ids, so an
      // existing layout needs both RecyclerViews, not just one.
      id = R.id.recycle;
      RecyclerView recycle = ViewBindings.findChildViewById(rootView, id);
      if (recycle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlBalance;
      RelativeLayout rlBalance = ViewBindings.findChildViewById(rootView, id);
      if (rlBalance == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlMyOffer;
      RelativeLayout rlMyOffer = ViewBindings.findChildViewById(rootView, id);
      if (rlMyOffer == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rlTopActivity;
      RelativeLayout rlTopActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlTopActivity == null) {
        break missingId;
      }

      id = R.id.rl_youmi;
      RelativeLayout rlYoumi = ViewBindings.findChildViewById(rootView, id);
      if (rlYoumi == null) {
        break missingId;
      }

      // The id uses underscores, shimmer_view_container, while the local uses camelCase; the
      // message on failure shows the underscore form.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tabMain;
      TabLayout tabMain = ViewBindings.findChildViewById(rootView, id);
      if (tabMain == null) {
        break missingId;
      }

      // The id is tabs_home, not tabsHome; tabMain was just looked up under its own id, so the
      // layout needs two TabLayouts.
      id = R.id.tabs_home;
      TabLayout tabsHome = ViewBindings.findChildViewById(rootView, id);
      if (tabsHome == null) {
        break missingId;
      }

      id = R.id.testLayout;
      LinearLayout testLayout = ViewBindings.findChildViewById(rootView, id);
      if (testLayout == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalanceCount;
      TextView tvBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvBalanceHint;
      TextView tvBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceHint == null) {
        break missingId;
      }

      id = R.id.tvBalanceValue;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tvCashOut;
      TextView tvCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOut == null) {
        break missingId;
      }

      id = R.id.tvCoinHint;
      TextView tvCoinHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinHint == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvCounterDownVideo;
      TextView tvCounterDownVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterDownVideo == null) {
        break missingId;
      }

      id = R.id.tv_draw;
      TextView tvDraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDraw == null) {
        break missingId;
      }

      id = R.id.tvGo;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tvHi;
      TextView tvHi = ViewBindings.findChildViewById(rootView, id);
      if (tvHi == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvHintRed;
      TextView tvHintRed = ViewBindings.findChildViewById(rootView, id);
      if (tvHintRed == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMyOfferHint;
      TextView tvMyOfferHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOfferHint == null) {
        break missingId;
      }

      id = R.id.tvNewUserBenefit;
      TextView tvNewUserBenefit = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserBenefit == null) {
        break missingId;
      }

      id = R.id.tvOfferWallHint;
      TextView tvOfferWallHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferWallHint == null) {
        break missingId;
      }

      id = R.id.tvPendingBalanceCount;
      TextView tvPendingBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvPendingBalanceValue;
      TextView tvPendingBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_right_hint;
      TextView tvRightHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRightHint == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopBalance;
      TextView tvTopBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopBalance == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.tvVideoGo;
      TextView tvVideoGo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoGo == null) {
        break missingId;
      }

      id = R.id.tvVideoReward;
      TextView tvVideoReward = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoReward == null) {
        break missingId;
      }

      id = R.id.tvVideoRewardCounter;
      TextView tvVideoRewardCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRewardCounter == null) {
        break missingId;
      }

      id = R.id.tvVideoRewardHint;
      TextView tvVideoRewardHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRewardHint == null) {
        break missingId;
      }

      id = R.id.tvViewMore;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tvYourBalance;
      TextView tvYourBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvYourBalance == null) {
        break missingId;
      }

      id = R.id.viewActWidth;
      View viewActWidth = ViewBindings.findChildViewById(rootView, id);
      if (viewActWidth == null) {
        break missingId;
      }

      // Final lookup: reaching the return below means every id in this block was found.
      id = R.id.viewpager_home;
      ViewPager viewpagerHome = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHome == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView is the only place its
      // type is checked, so a root that is not a RelativeLayout fails with a ClassCastException
      // only after all children were found, and a missing child is always reported first.
      return new Tab1FBinding((RelativeLayout) rootView, appCompatImageView9, appbar, balance,
          btnTest, carouselView, coin, coins, consSmallHome, constraintProcessTask, coordinator,
          ctNewUserTaskReward, drawerLayout, fragmentBg, htsv, imgCoinAnimation, imgGif, imgGuide,
          imgMessage, imgMyOffer, imgRanking, imgRefresh, imgRefreshProcessTask, imgRight, imgSignIn,
          ll, llActivity, llActivity2, llActivityRank, llActivityShare, llAnnouncement, llBalance,
          llCarouselView, llDailyReward, llInviteFriends, llLeaderboard, llLong, llNewUserTaskReward,
          llNews, llOfferWall, llPendingBalance, llShort, llStatusOne, llTopBalance, llTopTitle,
          llVideoHint, llVideoReward, llYMSDK, lottieCoin, marqueeView, navigationView, pendingBalance,
          pendingCoin, positionView, progressBg, progressFore, recycle, recyclerView, rlBalance,
          rlMessage, rlMyOffer, rlTop, rlTopActivity, rlYoumi, shimmerViewContainer, tabMain,
          tabsHome, testLayout, textView24, tvActivity, tvAmount, tvBalanceCount, tvBalanceHint,
          tvBalanceValue, tvCashOut, tvCoinHint, tvCountdown, tvCounterDownVideo, tvDraw, tvGo, tvHi,
          tvHint, tvHintRed, tvHome, tvMyOfferHint, tvNewUserBenefit, tvOfferWallHint,
          tvPendingBalanceCount, tvPendingBalanceValue, tvRightHint, tvStart, tvTitle, tvTopBalance,
          tvTopName, tvVideoGo, tvVideoReward, tvVideoRewardCounter, tvVideoRewardHint, tvViewMore,
          tvYourBalance, viewActWidth, viewpagerHome);
    }
    // Runs only after a break; getResourceName turns the failing integer id into a name of the
    // form package:type/entry, so for the appbar case it ends in id/appbar, which is far easier to
    // trace in a crash log than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a NullPointerException whose message is the fixed prefix followed by that
    // resource name; no binding object is returned in this case, so callers either get every view
    // or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
