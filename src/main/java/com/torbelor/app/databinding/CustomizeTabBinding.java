/*
 * Typed accessor for the customize_tab layout, a RelativeLayout holding three TextViews. Inflation
 * and binding follow one path: inflate builds the tree, and bind resolves the three children in a
 * fixed order and constructs the holder. bind throws if any child is absent. The holder keeps no
 * state beyond these view references, so calling bind again on the same root yields an equivalent
 * holder.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

public final class CustomizeTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTabNameBold;

  @NonNull
  public final TextView tvTabNameNormal;

  private CustomizeTabBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvNum,
      @NonNull TextView tvTabNameBold, @NonNull TextView tvTabNameNormal) {
    this.rootView = rootView;
    this.tvNum = tvNum;
    this.tvTabNameBold = tvTabNameBold;
    this.tvTabNameNormal = tvTabNameNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree: with no parent, the root gets no layout params from one and
    // is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customize_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order tv_num, tv_tab_name_bold, tv_tab_name_normal. Whichever returns
    // null first ends the block and leaves its id for the error below.
    missingId: {
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_bold;
      TextView tvTabNameBold = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNameBold == null) {
        break missingId;
      }

      id = R.id.tv_tab_name_normal;
      TextView tvTabNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNameNormal == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the root of the bound tree is a
      // different view type.
      return new CustomizeTabBinding((RelativeLayout) rootView, tvNum, tvTabNameBold,
          tvTabNameNormal);
    }
    // Converts the numeric id into its full resource name, so the exception identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
