/*
 * Binds the item_taskphoto layout, whose top view is a RelativeLayout, to seven typed child views:
 * two RoundImgView images, two ImageViews, two LinearLayouts and a FrameLayout. The inflate
 * methods build the view and pass it to bind. bind looks up each id in declaration order and
 * builds the binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first id that failed. The binding keeps only these final references.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.torbelor.app.custom.RoundImgView;

public final class ItemTaskphotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RoundImgView demoimg;

  @NonNull
  public final ImageView imgGif;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout screenshot;

  @NonNull
  public final RoundImgView upimg;

  @NonNull
  public final FrameLayout uproot;

  /**
   * Only bind calls this, after all seven lookups succeed, so no field is ever null.
   */
  private ItemTaskphotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RoundImgView demoimg, @NonNull ImageView imgGif, @NonNull LinearLayout llRoot,
      @NonNull LinearLayout screenshot, @NonNull RoundImgView upimg, @NonNull FrameLayout uproot) {
    this.rootView = rootView;
    this.delete = delete;
    this.demoimg = demoimg;
    this.imgGif = imgGif;
    this.llRoot = llRoot;
    this.screenshot = screenshot;
    this.upimg = upimg;
    this.uproot = uproot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskphotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskphotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only shapes layout params. addView attaches
    // when asked, and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_taskphoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskphotoBinding bind(@NonNull View rootView) {
    // Holds the id being searched. If delete, demoimg and imgGif are found but llRoot is not, the
    // exception names llRoot.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.demoimg;
      // The views under demoimg and upimg must be RoundImgView. Any other type fails the
      // assignment with a ClassCastException.
      RoundImgView demoimg = ViewBindings.findChildViewById(rootView, id);
      if (demoimg == null) {
        break missingId;
      }

      id = R.id.imgGif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // R.id.llRoot is also looked up by ItemTaskFeedbackBinding, there as a LinearLayoutCompat.
      // Each search runs only beneath the root passed in, so the two layouts resolve it
      // independently.
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.screenshot;
      LinearLayout screenshot = ViewBindings.findChildViewById(rootView, id);
      if (screenshot == null) {
        break missingId;
      }

      id = R.id.upimg;
      RoundImgView upimg = ViewBindings.findChildViewById(rootView, id);
      if (upimg == null) {
        break missingId;
      }

      id = R.id.uproot;
      FrameLayout uproot = ViewBindings.findChildViewById(rootView, id);
      if (uproot == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemTaskphotoBinding((RelativeLayout) rootView, delete, demoimg, imgGif, llRoot,
          screenshot, upimg, uproot);
    }
    // Turns the recorded id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
