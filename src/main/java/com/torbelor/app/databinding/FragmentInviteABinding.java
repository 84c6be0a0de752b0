/*
 * Binds the fragment_invite_a layout, whose root is a NestedScrollView, to sixteen children: a
 * LinearLayoutCompat, a RecyclerView and fourteen TextViews. Both inflate overloads build the tree
 * from that layout and pass it to bind. bind resolves the sixteen ids one at a time in declaration
 * order and constructs the binding only when every lookup succeeds. The first missing id ends the
 * search with a NullPointerException that names it.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for fragment_invite_a: the invite tab, with rewards, the user's code and the ranking.
 */
public final class FragmentInviteABinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, so getRoot returns that type and bind's cast requires the layout
   * root to be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat5;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView111;

  @NonNull
  public final TextView textView122;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  /**
   * textview11 and textview12 are separate fields from textView111 and textView122, each matched
   * to its own id. The lowercase v is part of these names as they stand in R.id.
   */
  @NonNull
  public final TextView textview11;

  @NonNull
  public final TextView textview12;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHint3;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvProxyNum;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTotalReward;

  /**
   * The sixteen views arrive in the order bind looks them up, which is also the field order.
   * Adding a required view means adding a parameter, a field and a lookup step in the same
   * position.
   */
  private FragmentInviteABinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat5, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView111, @NonNull TextView textView122, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView36,
      @NonNull TextView textview11, @NonNull TextView textview12, @NonNull TextView tvHint2,
      @NonNull TextView tvHint3, @NonNull TextView tvInvite, @NonNull TextView tvProxyNum,
      @NonNull TextView tvTop, @NonNull TextView tvTotalReward) {
    this.rootView = rootView;
    this.linearLayoutCompat5 = linearLayoutCompat5;
    this.recyclerView = recyclerView;
    this.textView111 = textView111;
    this.textView122 = textView122;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textview11 = textview11;
    this.textview12 = textview12;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvInvite = tvInvite;
    this.tvProxyNum = tvProxyNum;
    this.tvTop = tvTop;
    this.tvTotalReward = tvTotalReward;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the NestedScrollView root that bind
    // expects; a true flag would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_invite_a, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteABinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every step writes id first, so after a break the code below knows which view was missing.
      // For example, if only tvTop is absent, the fourteen earlier lookups succeed, id holds
      // R.id.tvTop, and the message names that entry.
      id = R.id.linearLayoutCompat5;
      LinearLayoutCompat linearLayoutCompat5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat5 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView111;
      TextView textView111 = ViewBindings.findChildViewById(rootView, id);
      if (textView111 == null) {
        break missingId;
      }

      id = R.id.textView122;
      TextView textView122 = ViewBindings.findChildViewById(rootView, id);
      if (textView122 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textview11;
      TextView textview11 = ViewBindings.findChildViewById(rootView, id);
      if (textview11 == null) {
        break missingId;
      }

      id = R.id.textview12;
      TextView textview12 = ViewBindings.findChildViewById(rootView, id);
      if (textview12 == null) {
        break missingId;
      }

      id = R.id.tvHint2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tvHint3;
      TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint3 == null) {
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

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTotalReward;
      TextView tvTotalReward = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalReward == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind is given a view whose root
      // is of another class, even when all sixteen ids are present.
      return new FragmentInviteABinding((NestedScrollView) rootView, linearLayoutCompat5,
          recyclerView, textView111, textView122, textView32, textView33, textView34, textView36,
          textview11, textview12, tvHint2, tvHint3, tvInvite, tvProxyNum, tvTop, tvTotalReward);
    }
    // Resolving the name needs the Resources of rootView, so the message shows a resource name
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
