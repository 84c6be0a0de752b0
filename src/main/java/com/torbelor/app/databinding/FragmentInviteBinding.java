/*
 * Binds the NestedScrollView root of the fragment_invite layout to twelve children: the ImageView
 * imgRefresh, the MarqueeView marqueeView and ten TextViews. Callers get an instance from inflate,
 * which builds the tree from that layout, or from bind on a tree they already hold. bind checks
 * the twelve ids in declaration order and throws, naming the first one absent. Only references are
 * held; this class sets no text, listeners or marquee content.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sunfusheng.marqueeview.MarqueeView;
import com.torbelor.app.R;

/**
 * Binding for fragment_invite: the invite page: the user's code, counts and the latest invitations.
 */
public final class FragmentInviteBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * The class of marqueeView comes from an imported library, so a view of another class under this
   * id fails bind with ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvProxyNum;

  @NonNull
  public final TextView tvRevenue;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalInvite;

  @NonNull
  public final TextView tvValidInvite;

  /**
   * Takes the twelve views in the same order as the lookups in bind. Only bind calls this, so each
   * argument has already been checked against null.
   */
  private FragmentInviteBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgRefresh,
      @NonNull MarqueeView marqueeView, @NonNull TextView textView9, @NonNull TextView tvCopy,
      @NonNull TextView tvDetails, @NonNull TextView tvInvite, @NonNull TextView tvProxyNum,
      @NonNull TextView tvRevenue, @NonNull TextView tvRule, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalInvite, @NonNull TextView tvValidInvite) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
    this.marqueeView = marqueeView;
    this.textView9 = textView9;
    this.tvCopy = tvCopy;
    this.tvDetails = tvDetails;
    this.tvInvite = tvInvite;
    this.tvProxyNum = tvProxyNum;
    this.tvRevenue = tvRevenue;
    this.tvRule = tvRule;
    this.tvTitle = tvTitle;
    this.tvTotalInvite = tvTotalInvite;
    this.tvValidInvite = tvValidInvite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root element's layout_ attributes from the
    // XML, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root, which bind
    // casts to NestedScrollView. The caller's flag is honored by the addView below.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById returns null both when no child has this id and when rootView is not a
      // ViewGroup. In the second case every lookup fails, so the message names imgRefresh, the
      // first id checked.
      id = R.id.imgRefresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvProxyNum;
      TextView tvProxyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyNum == null) {
        break missingId;
      }

      id = R.id.tvRevenue;
      TextView tvRevenue = ViewBindings.findChildViewById(rootView, id);
      if (tvRevenue == null) {
        break missingId;
      }

      id = R.id.tvRule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalInvite;
      TextView tvTotalInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInvite == null) {
        break missingId;
      }

      // tvValidInvite is the last check; once it passes, every field of the new binding is known
      // to be non-null.
      id = R.id.tvValidInvite;
      TextView tvValidInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvValidInvite == null) {
        break missingId;
      }

      return new FragmentInviteBinding((NestedScrollView) rootView, imgRefresh, marqueeView,
          textView9, tvCopy, tvDetails, tvInvite, tvProxyNum, tvRevenue, tvRule, tvTitle,
          tvTotalInvite, tvValidInvite);
    }
    // The message uses getResourceName, which has the form package:type/entry; if tvCopy were the
    // first missing view, the entry part would be id/tvCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
