/*
 * Binds the act_submittask layout, whose root is a LinearLayout, to four children: a LinearLayout,
 * a ProgressBar, a TextView and a TaskTopInfoLayout. inflate builds the tree, attaches it if
 * asked, then delegates to bind. bind finds each child by id and either returns a fully populated
 * instance or throws on the first missing child, reporting that child's resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.task.TaskTopInfoLayout;

public final class ActSubmittaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listroot;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TaskTopInfoLayout topRoot;

  private ActSubmittaskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listroot,
      @NonNull ProgressBar pb, @NonNull TextView submit, @NonNull TaskTopInfoLayout topRoot) {
    this.rootView = rootView;
    this.listroot = listroot;
    this.pb = pb;
    this.submit = submit;
    this.topRoot = topRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSubmittaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSubmittaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. With attachToParent true, the root is added to
    // parent afterwards, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.act_submittask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSubmittaskBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.listroot;
      LinearLayout listroot = ViewBindings.findChildViewById(rootView, id);
      if (listroot == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The resource is named top_root. The view found must be a TaskTopInfoLayout, or the
      // implicit cast on this assignment throws ClassCastException.
      id = R.id.top_root;
      TaskTopInfoLayout topRoot = ViewBindings.findChildViewById(rootView, id);
      if (topRoot == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout. Any other type throws
      // ClassCastException here, even after every child was found.
      return new ActSubmittaskBinding((LinearLayout) rootView, listroot, pb, submit, topRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
