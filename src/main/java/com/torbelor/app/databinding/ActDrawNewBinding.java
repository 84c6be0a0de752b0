/*
 * Binds the views of the act_draw_new layout to typed, final fields, so callers can reach each
 * widget without their own lookups. Callers get an instance from one of the two inflate methods,
 * which inflate the layout and hand the new root to bind, or by calling bind on a view tree that
 * already exists. bind looks up every required child by id, and the private constructor runs only
 * after all lookups succeed, so every public field is set and none is null. A missing child ends
 * the lookup with a NullPointerException that names its resource id.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.google.android.material.button.MaterialButton;

public final class ActDrawNewBinding implements ViewBinding {
  /**
   * Set only from the view handed to bind, which for the inflate methods is the root they just
   * created from act_draw_new.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView imageType;

  @NonNull
  public final ImageView imgIconOne;

  @NonNull
  public final ImageView imgIconThree;

  @NonNull
  public final ImageView imgIconTwo;

  @NonNull
  public final LinearLayoutCompat llDetailsOne;

  @NonNull
  public final LinearLayoutCompat llDetailsThree;

  @NonNull
  public final LinearLayoutCompat llDetailsTwo;

  @NonNull
  public final LinearLayoutCompat llInfoOne;

  @NonNull
  public final LinearLayoutCompat llInfoTwo;

  @NonNull
  public final LinearLayoutCompat llWallet;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerTwo;

  @NonNull
  public final MaterialButton submit;

  /**
   * Holds the binding for the included title layout rather than a plain view, so its children are
   * reached as fields of title; bind builds it by passing the view found under R.id.title to
   * LayoutTitleNormalBinding.bind.
   */
  @NonNull
  public final LayoutTitleNormalBinding title;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCrash;

  @NonNull
  public final TextView tvDefaultHintTwo;

  @NonNull
  public final TextView tvDrawType;

  @NonNull
  public final TextView tvDrawTypeTwo;

  /**
   * Typed EditText, as are tvEditTwo and tvEditThree; bind assigns its lookup result to that type,
   * so a different widget under this id throws a ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final EditText tvEditOne;

  @NonNull
  public final EditText tvEditThree;

  @NonNull
  public final EditText tvEditTwo;

  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWalletName;

  /**
   * Private, so bind is the only way in, and bind passes only views it has already checked for
   * null; the constructor stores them and checks nothing itself.
   */
  private ActDrawNewBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull ImageView imageType, @NonNull ImageView imgIconOne,
      @NonNull ImageView imgIconThree, @NonNull ImageView imgIconTwo,
      @NonNull LinearLayoutCompat llDetailsOne, @NonNull LinearLayoutCompat llDetailsThree,
      @NonNull LinearLayoutCompat llDetailsTwo, @NonNull LinearLayoutCompat llInfoOne,
      @NonNull LinearLayoutCompat llInfoTwo, @NonNull LinearLayoutCompat llWallet,
      @NonNull Spinner spinner, @NonNull Spinner spinnerTwo, @NonNull MaterialButton submit,
      @NonNull LayoutTitleNormalBinding title, @NonNull TextView tvCoins, @NonNull TextView tvCrash,
      @NonNull TextView tvDefaultHintTwo, @NonNull TextView tvDrawType,
      @NonNull TextView tvDrawTypeTwo, @NonNull EditText tvEditOne, @NonNull EditText tvEditThree,
      @NonNull EditText tvEditTwo, @NonNull TextView tvNameOne, @NonNull TextView tvNameThree,
      @NonNull TextView tvNameTwo, @NonNull TextView tvThree, @NonNull TextView tvTwo,
      @NonNull TextView tvType, @NonNull TextView tvWalletName) {
    this.rootView = rootView;
    this.etName = etName;
    this.etNumber = etNumber;
    this.imageType = imageType;
    this.imgIconOne = imgIconOne;
    this.imgIconThree = imgIconThree;
    this.imgIconTwo = imgIconTwo;
    this.llDetailsOne = llDetailsOne;
    this.llDetailsThree = llDetailsThree;
    this.llDetailsTwo = llDetailsTwo;
    this.llInfoOne = llInfoOne;
    this.llInfoTwo = llInfoTwo;
    this.llWallet = llWallet;
    this.spinner = spinner;
    this.spinnerTwo = spinnerTwo;
    this.submit = submit;
    this.title = title;
    this.tvCoins = tvCoins;
    this.tvCrash = tvCrash;
    this.tvDefaultHintTwo = tvDefaultHintTwo;
    this.tvDrawType = tvDrawType;
    this.tvDrawTypeTwo = tvDrawTypeTwo;
    this.tvEditOne = tvEditOne;
    this.tvEditThree = tvEditThree;
    this.tvEditTwo = tvEditTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvType = tvType;
    this.tvWalletName = tvWalletName;
  }

  /**
   * Satisfies ViewBinding for code that holds only the interface, while the LinearLayout return
   * type lets direct callers use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach: the root's layout_width and
   * layout_height get no layout params from a parent, and the caller must place the root itself.
   */
  @NonNull
  public static ActDrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it only to turn the root's layout attributes into
   * layout params suited to that parent; attaching is done by hand afterwards.
   */
  @NonNull
  public static ActDrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns this layout's own root instead of
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.act_draw_new, parent, false);
    // Attaching needs a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id can fail after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works for any view tree whose root is a LinearLayout holding all the ids below, whether it
   * came from inflate or from elsewhere. Lookups run in name order and stop at the first missing
   * view, so only that one is reported even if several are absent.
   */
  @NonNull
  public static ActDrawNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id it searched for.
    // Only the return inside the block leaves the method normally, so reaching the code after the
    // block means a lookup failed.
    missingId: {
      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.imageType;
      ImageView imageType = ViewBindings.findChildViewById(rootView, id);
      if (imageType == null) {
        break missingId;
      }

      id = R.id.imgIconOne;
      ImageView imgIconOne = ViewBindings.findChildViewById(rootView, id);
      if (imgIconOne == null) {
        break missingId;
      }

      id = R.id.imgIconThree;
      ImageView imgIconThree = ViewBindings.findChildViewById(rootView, id);
      if (imgIconThree == null) {
        break missingId;
      }

      id = R.id.imgIconTwo;
      ImageView imgIconTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgIconTwo == null) {
        break missingId;
      }

      id = R.id.llDetailsOne;
      LinearLayoutCompat llDetailsOne = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsOne == null) {
        break missingId;
      }

      id = R.id.llDetailsThree;
      LinearLayoutCompat llDetailsThree = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsThree == null) {
        break missingId;
      }

      id = R.id.llDetailsTwo;
      LinearLayoutCompat llDetailsTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailsTwo == null) {
        break missingId;
      }

      id = R.id.llInfoOne;
      LinearLayoutCompat llInfoOne = ViewBindings.findChildViewById(rootView, id);
      if (llInfoOne == null) {
        break missingId;
      }

      id = R.id.llInfoTwo;
      LinearLayoutCompat llInfoTwo = ViewBindings.findChildViewById(rootView, id);
      if (llInfoTwo == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerTwo;
      Spinner spinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTwo == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because the element under R.id.title is an included layout; the null
      // check has to come before the nested bind, which takes this view as its root.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      LayoutTitleNormalBinding binding_title = LayoutTitleNormalBinding.bind(title);

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvCrash;
      TextView tvCrash = ViewBindings.findChildViewById(rootView, id);
      if (tvCrash == null) {
        break missingId;
      }

      id = R.id.tvDefaultHintTwo;
      TextView tvDefaultHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultHintTwo == null) {
        break missingId;
      }

      id = R.id.tvDrawType;
      TextView tvDrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawType == null) {
        break missingId;
      }

      id = R.id.tvDrawTypeTwo;
      TextView tvDrawTypeTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawTypeTwo == null) {
        break missingId;
      }

      id = R.id.tvEditOne;
      EditText tvEditOne = ViewBindings.findChildViewById(rootView, id);
      if (tvEditOne == null) {
        break missingId;
      }

      id = R.id.tvEditThree;
      EditText tvEditThree = ViewBindings.findChildViewById(rootView, id);
      if (tvEditThree == null) {
        break missingId;
      }

      id = R.id.tvEditTwo;
      EditText tvEditTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTwo == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvNameThree;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvWalletName;
      TextView tvWalletName = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast assumes the root is a
      // LinearLayout; another root type throws a ClassCastException here, not the missing-view
      // exception.
      return new ActDrawNewBinding((LinearLayout) rootView, etName, etNumber, imageType, imgIconOne,
          imgIconThree, imgIconTwo, llDetailsOne, llDetailsThree, llDetailsTwo, llInfoOne,
          llInfoTwo, llWallet, spinner, spinnerTwo, submit, binding_title, tvCoins, tvCrash,
          tvDefaultHintTwo, tvDrawType, tvDrawTypeTwo, tvEditOne, tvEditThree, tvEditTwo,
          tvNameOne, tvNameThree, tvNameTwo, tvThree, tvTwo, tvType, tvWalletName);
    }
    // getResourceName turns the int id into "package:type/entry", so the message reads like
    // "Missing required view with ID: com.torbelor.app:id/etName".
    String missingId = rootView.getResources().getResourceName(id);
    // bind either returns a complete binding or throws; it never returns null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
