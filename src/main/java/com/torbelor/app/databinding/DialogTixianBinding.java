/*
 * Collects six text views of the dialog_tixian layout under its root LinearLayout: account, money,
 * no, ok, toptext and txtype. Callers get an instance from inflate, which creates the tree from
 * that layout, or from bind on a tree they already hold. In both cases bind resolves the six ids
 * in the order they are declared and stops at the first one missing.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for dialog_tixian: confirms a cash-out, with the amount, coins and account.
 */
public final class DialogTixianBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView toptext;

  @NonNull
  public final TextView txtype;

  /**
   * Receives views that bind has already checked for null. The parameter order matches both the
   * field order and the lookup order.
   */
  private DialogTixianBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull TextView money, @NonNull TextView no, @NonNull TextView ok,
      @NonNull TextView toptext, @NonNull TextView txtype) {
    this.rootView = rootView;
    this.account = account;
    this.money = money;
    this.no = no;
    this.ok = ok;
    this.toptext = toptext;
    this.txtype = txtype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTixianBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTixianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tixian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTixianBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first missing id. If toptext and txtype are both absent, the message
    // names toptext, because txtype is never searched.
    missingId: {
      id = R.id.account;
      TextView account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.toptext;
      TextView toptext = ViewBindings.findChildViewById(rootView, id);
      if (toptext == null) {
        break missingId;
      }

      id = R.id.txtype;
      TextView txtype = ViewBindings.findChildViewById(rootView, id);
      if (txtype == null) {
        break missingId;
      }

      return new DialogTixianBinding((LinearLayout) rootView, account, money, no, ok, toptext,
          txtype);
    }
    // The exception carries the resource name rather than the raw integer, so a mismatch between
    // the layout and this binding can be traced to a named entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
