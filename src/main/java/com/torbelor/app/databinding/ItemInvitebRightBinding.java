/*
 * Gives typed access to the item_inviteb_right layout: a LinearLayout root with the text views
 * textView39, textView49 and tvNickName. The inflate overloads and bind form one path: inflate
 * produces the root, and bind resolves the three ids in order before the private constructor
 * stores them. The public fields are therefore set on every returned binding.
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
 * Binding for item_inviteb_right: one invited friend's total.
 */
public final class ItemInvitebRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView tvNickName;

  private ItemInvitebRightBinding(@NonNull LinearLayout rootView, @NonNull TextView textView39,
      @NonNull TextView textView49, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitebRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitebRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind receives, with parent used only
    // for layout parameters.
    View root = inflater.inflate(R.layout.item_inviteb_right, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitebRightBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still holding that lookup's id, and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemInvitebRightBinding((LinearLayout) rootView, textView39, textView49,
          tvNickName);
    }
    // Example: with textView39 found and textView49 absent, id is R.id.textView49, tvNickName is
    // never looked up, and the message ends in id/textView49.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
