/*
 * Binds dialog_setnick, holding an EditText and three TextViewMulti views under a LinearLayout
 * root as final fields. The inflate overloads hand off to bind, which alone constructs the object
 * and does so only after every id lookup succeeds, so each public field is non-null once an
 * instance exists.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class DialogSetnickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nick;

  @NonNull
  public final TextViewMulti no;

  @NonNull
  public final TextViewMulti ok;

  @NonNull
  public final TextViewMulti title;

  private DialogSetnickBinding(@NonNull LinearLayout rootView, @NonNull EditText nick,
      @NonNull TextViewMulti no, @NonNull TextViewMulti ok, @NonNull TextViewMulti title) {
    this.rootView = rootView;
    this.nick = nick;
    this.no = no;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetnickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately by addView, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_setnick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById returns the found view, cast to the declared type of the local. A view that
   * has the right id but a different class, for example a plain TextView under R.id.ok, fails with
   * a ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static DialogSetnickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.nick;
      EditText nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.no;
      TextViewMulti no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.ok;
      TextViewMulti ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewMulti title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSetnickBinding((LinearLayout) rootView, nick, no, ok, title);
    }
    // Reached only by a break, with id holding the first of nick, no, ok and title that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
