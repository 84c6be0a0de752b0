/*
 * Holds the date picker dialog's three NumberPickerView wheels and its cancel and confirm texts as
 * fields. inflate builds dialog_date_picker and passes its root to bind, which looks up
 * numberPickerView, numberPickerViewDay, numberPickerViewYear, tvCancel and tvConfirm in that
 * order. The binding is built only when all five are found; otherwise bind throws with the first
 * missing id's resource name. The wheels are typed as the app's own NumberPickerView, so each
 * found view must be that class.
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
import com.torbelor.app.custom.NumberPickerView;

/**
 * Binding for dialog_date_picker: month, day and year wheels.
 */
public final class DialogDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPickerView numberPickerView;

  @NonNull
  public final NumberPickerView numberPickerViewDay;

  @NonNull
  public final NumberPickerView numberPickerViewYear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPickerView numberPickerView, @NonNull NumberPickerView numberPickerViewDay,
      @NonNull NumberPickerView numberPickerViewYear, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.numberPickerView = numberPickerView;
    this.numberPickerViewDay = numberPickerViewDay;
    this.numberPickerViewYear = numberPickerViewYear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied, so whoever shows the dialog
    // content sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; a true attachToParent adds it to parent
    // afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the view just searched, so the code below
    // names that view.
    missingId: {
      id = R.id.numberPickerView;
      NumberPickerView numberPickerView = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerView == null) {
        break missingId;
      }

      id = R.id.numberPickerViewDay;
      NumberPickerView numberPickerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerViewDay == null) {
        break missingId;
      }

      // Example: if the year wheel is missing, id is R.id.numberPickerViewYear at the break, the
      // message ends in com.torbelor.app:id/numberPickerViewYear, and tvCancel and tvConfirm are
      // not checked.
      id = R.id.numberPickerViewYear;
      NumberPickerView numberPickerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (numberPickerViewYear == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException here.
      return new DialogDatePickerBinding((LinearLayout) rootView, numberPickerView,
          numberPickerViewDay, numberPickerViewYear, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
