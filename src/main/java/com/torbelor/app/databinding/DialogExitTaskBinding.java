/*
 * Holds the views of the dialog_exit_task layout so callers can reach the submit text, the close
 * image and the list without repeated lookups. Callers get an instance only through inflate or
 * bind. Both paths end in bind, which finds each required child by id and either builds the object
 * or throws, naming the first id it could not find.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for dialog_exit_task: reasons for leaving a task; submit sends the ones checked.
 */
public final class DialogExitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Private, so every instance comes from bind, which passes these views only after all three
   * lookups return non-null.
   */
  private DialogExitTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ImageView imgClose, @NonNull RecyclerView recycleView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes from the XML are not applied and the
    // root stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because true would make inflate return the parent instead
    // of the layout root, and bind would then search and cast the wrong view. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_exit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new DialogExitTaskBinding((LinearLayout) rootView, btnSubmit, imgClose, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
