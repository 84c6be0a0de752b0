/*
 * Binds the task_top_info layout, whose root is a FrameLayout, to four typed fields: the text
 * views feng and miao, the container timeRoot and the TextViewMulti tvRemainTime. inflate creates
 * the tree and passes it to bind, which can also bind an existing view. bind resolves the four ids
 * in a fixed order and builds the binding only when every lookup succeeds; the first failure ends
 * the search and is reported by resource name.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.TextViewMulti;

public final class TaskTopInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feng;

  @NonNull
  public final TextView miao;

  @NonNull
  public final LinearLayout timeRoot;

  @NonNull
  public final TextViewMulti tvRemainTime;

  private TaskTopInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView feng,
      @NonNull TextView miao, @NonNull LinearLayout timeRoot,
      @NonNull TextViewMulti tvRemainTime) {
    this.rootView = rootView;
    this.feng = feng;
    this.miao = miao;
    this.timeRoot = timeRoot;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params, not to attach; attaching happens below, and
    // only when requested.
    View root = inflater.inflate(R.layout.task_top_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTopInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // Order matters only for error reporting: with both feng and time_root absent, the message
      // names feng.
      id = R.id.feng;
      TextView feng = ViewBindings.findChildViewById(rootView, id);
      if (feng == null) {
        break missingId;
      }

      id = R.id.miao;
      TextView miao = ViewBindings.findChildViewById(rootView, id);
      if (miao == null) {
        break missingId;
      }

      id = R.id.time_root;
      LinearLayout timeRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeRoot == null) {
        break missingId;
      }

      id = R.id.tvRemainTime;
      // The lookup is typed by assignment, so a view with this id that is not a TextViewMulti
      // fails with ClassCastException instead of a missing-view error.
      TextViewMulti tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; getRoot returns that same object.
      return new TaskTopInfoBinding((FrameLayout) rootView, feng, miao, timeRoot, tvRemainTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
