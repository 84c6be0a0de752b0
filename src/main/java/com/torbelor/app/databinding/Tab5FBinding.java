/*
 * Binds the views of the tab5_f layout to typed fields so callers can reach them without their own
 * lookups. Either inflate overload builds the view tree and hands its root to bind, which searches
 * that tree for each required id in a fixed order. It then either returns a binding holding all
 * seventeen child views or throws NullPointerException naming the first id not found. Fields are
 * final, so an instance keeps the same view objects for its lifetime, and getRoot returns the
 * LinearLayout at the top of the tree.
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
import com.torbelor.app.custom.RoundImgView;
import com.torbelor.app.custom.TextViewMulti;

public final class Tab5FBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and bind searches only the views below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blance;

  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final TextViewMulti dc;

  @NonNull
  public final TextViewMulti email;

  @NonNull
  public final LinearLayout exit;

  @NonNull
  public final TextViewMulti help;

  @NonNull
  public final LinearLayout helproot;

  @NonNull
  public final RoundImgView icon;

  @NonNull
  public final TextViewMulti langsw;

  @NonNull
  public final TextViewMulti lxwm;

  @NonNull
  public final TextView mytask;

  @NonNull
  public final LinearLayout priv;

  @NonNull
  public final LinearLayout tab2;

  @NonNull
  public final LinearLayout task;

  @NonNull
  public final TextViewMulti username;

  @NonNull
  public final LinearLayout userroot;

  @NonNull
  public final TextViewMulti ysxy;

  private Tab5FBinding(@NonNull LinearLayout rootView, @NonNull TextView blance,
      @NonNull LinearLayout custom, @NonNull TextViewMulti dc, @NonNull TextViewMulti email,
      @NonNull LinearLayout exit, @NonNull TextViewMulti help, @NonNull LinearLayout helproot,
      @NonNull RoundImgView icon, @NonNull TextViewMulti langsw, @NonNull TextViewMulti lxwm,
      @NonNull TextView mytask, @NonNull LinearLayout priv, @NonNull LinearLayout tab2,
      @NonNull LinearLayout task, @NonNull TextViewMulti username, @NonNull LinearLayout userroot,
      @NonNull TextViewMulti ysxy) {
    this.rootView = rootView;
    this.blance = blance;
    this.custom = custom;
    this.dc = dc;
    this.email = email;
    this.exit = exit;
    this.help = help;
    this.helproot = helproot;
    this.icon = icon;
    this.langsw = langsw;
    this.lxwm = lxwm;
    this.mytask = mytask;
    this.priv = priv;
    this.tab2 = tab2;
    this.task = task;
    this.username = username;
    this.userroot = userroot;
    this.ysxy = ysxy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Tab5FBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container and is not attached, so the
    // caller must place getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Tab5FBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies the root's LayoutParams, and attaching is then done
    // by hand below.
    View root = inflater.inflate(R.layout.tab5_f, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Tab5FBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The return at the end of this block is the only normal exit; leaving the block by break
    // always leads to the exception below.
    missingId: {
      id = R.id.blance;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id; a view of another class would raise ClassCastException at this
      // assignment instead.
      TextView blance = ViewBindings.findChildViewById(rootView, id);
      if (blance == null) {
        break missingId;
      }

      id = R.id.custom;
      LinearLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.dc;
      TextViewMulti dc = ViewBindings.findChildViewById(rootView, id);
      if (dc == null) {
        break missingId;
      }

      id = R.id.email;
      TextViewMulti email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.exit;
      LinearLayout exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.help;
      TextViewMulti help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.helproot;
      LinearLayout helproot = ViewBindings.findChildViewById(rootView, id);
      if (helproot == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundImgView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.langsw;
      TextViewMulti langsw = ViewBindings.findChildViewById(rootView, id);
      if (langsw == null) {
        break missingId;
      }

      id = R.id.lxwm;
      TextViewMulti lxwm = ViewBindings.findChildViewById(rootView, id);
      if (lxwm == null) {
        break missingId;
      }

      id = R.id.mytask;
      TextView mytask = ViewBindings.findChildViewById(rootView, id);
      if (mytask == null) {
        break missingId;
      }

      id = R.id.priv;
      LinearLayout priv = ViewBindings.findChildViewById(rootView, id);
      if (priv == null) {
        break missingId;
      }

      id = R.id.tab2;
      LinearLayout tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      id = R.id.task;
      LinearLayout task = ViewBindings.findChildViewById(rootView, id);
      if (task == null) {
        break missingId;
      }

      id = R.id.username;
      TextViewMulti username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.userroot;
      LinearLayout userroot = ViewBindings.findChildViewById(rootView, id);
      if (userroot == null) {
        break missingId;
      }

      id = R.id.ysxy;
      TextViewMulti ysxy = ViewBindings.findChildViewById(rootView, id);
      if (ysxy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, including for any view
      // passed to bind directly.
      return new Tab5FBinding((LinearLayout) rootView, blance, custom, dc, email, exit, help,
          helproot, icon, langsw, lxwm, mytask, priv, tab2, task, username, userroot, ysxy);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the missing id
    // readably instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
