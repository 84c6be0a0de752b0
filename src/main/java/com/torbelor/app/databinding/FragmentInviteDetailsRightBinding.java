/*
 * Holds typed references into an inflated fragment_invite_details_right layout rooted at a
 * LinearLayout: a no-data text, a RecyclerView and two text views with the ids textView40 and
 * textView50. Instances come only from bind, reached directly or through either inflate overload.
 * bind checks the four ids in a fixed order before the private constructor runs, so every public
 * field is set on a returned binding.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Binding for fragment_invite_details_right: the right invite details list with its totals.
 */
public final class FragmentInviteDetailsRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView50;

  private FragmentInviteDetailsRightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataView, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView40, @NonNull TextView textView50) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.recyclerView = recyclerView;
    this.textView40 = textView40;
    this.textView50 = textView50;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes produce no LayoutParams and the
    // view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; parent is used only for
    // layout parameters here.
    View root = inflater.inflate(R.layout.fragment_invite_details_right, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteDetailsRightBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order noDataView, recyclerView, textView40, textView50, and the first one
    // that returns null breaks out with id still holding that id.
    missingId: {
      id = R.id.noDataView;
      TextView noDataView = ViewBindings.findChildViewById(rootView, id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast fails if the root is not a
      // LinearLayout.
      return new FragmentInviteDetailsRightBinding((LinearLayout) rootView, noDataView,
          recyclerView, textView40, textView50);
    }
    // Example: if only textView50 is absent, the first three lookups pass, id is R.id.textView50,
    // and getResourceName turns it into a name ending in id/textView50 for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
