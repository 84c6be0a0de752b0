/*
 * Binds the item_return_details_recycle layout to typed fields: its LinearLayout root plus an
 * avatar image and three text views. The inflate methods build the view and hand it to bind. bind
 * looks up the four ids in order and returns a binding only if all are present. Otherwise it
 * throws, naming the first missing id.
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

public final class ItemReturnDetailsRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImgView imgAvatar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, once all four lookups have returned views, so no field is ever null.
   */
  private ItemReturnDetailsRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImgView imgAvatar, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnDetailsRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnDetailsRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only contributes layout params. addView then
    // attaches when asked. Asking with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_return_details_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnDetailsRecycleBinding bind(@NonNull View rootView) {
    // Records the id being looked up. If img_avatar and tv_count are found but tv_name is not, the
    // exception names tv_name.
    int id;
    missingId: {
      id = R.id.img_avatar;
      // The view under img_avatar must be a RoundImgView. A view of another type fails this
      // assignment with a ClassCastException.
      RoundImgView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException.
      return new ItemReturnDetailsRecycleBinding((LinearLayout) rootView, imgAvatar, tvCount,
          tvName, tvTime);
    }
    // Converts the recorded numeric id into a resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
