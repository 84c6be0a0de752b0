/*
 * Wraps the dialog_draw_activity layout so callers get typed, non-null references to its named
 * child views instead of looking each one up themselves. Control enters through either inflate
 * overload, which builds the view tree and hands its root to bind. bind resolves every required id
 * in a fixed order and then calls the private constructor, which stores each view in a final
 * field. If any id cannot be found, no instance is created and a NullPointerException naming that
 * id is thrown. After that the object holds no other state; it only exposes the views it was
 * given.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every public field having
 * been found in the layout. getRoot hands back the same root view that bind received.
 */
public final class DialogDrawActivityBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as ConstraintLayout. That
     * holds only because bind casts the incoming root to that class before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public view field is final and set once in the constructor, so it keeps pointing at the
     * same view for the life of the binding. It is named after the resource id that bind used to
     * find it.
     */
    @NonNull
    public final RelativeLayout buttonBg;

    @NonNull
    public final ImageView imageView10;

    @NonNull
    public final ImageView imgClose;

    /**
     * These LinearLayoutCompat fields follow the same rule: each holds the view found under the id
     * of the same name. bind refuses to build the object when any one of them is absent, so none
     * can be null here.
     */
    @NonNull
    public final LinearLayoutCompat llFourFour;

    @NonNull
    public final LinearLayoutCompat llFourOne;

    @NonNull
    public final LinearLayoutCompat llFourRBottom;

    @NonNull
    public final LinearLayoutCompat llFourRTop;

    @NonNull
    public final LinearLayoutCompat llFourThree;

    @NonNull
    public final LinearLayoutCompat llFourTwo;

    @NonNull
    public final LinearLayoutCompat llOneReward;

    @NonNull
    public final LinearLayoutCompat llTROne;

    @NonNull
    public final LinearLayoutCompat llTRThree;

    @NonNull
    public final LinearLayoutCompat llTRTwo;

    @NonNull
    public final LinearLayoutCompat llTaskFive;

    @NonNull
    public final LinearLayoutCompat llTaskFour;

    @NonNull
    public final LinearLayoutCompat llTaskOne;

    @NonNull
    public final LinearLayoutCompat llTaskThree;

    @NonNull
    public final LinearLayoutCompat llTaskTwo;

    @NonNull
    public final LinearLayoutCompat llThreeReward;

    @NonNull
    public final LinearLayoutCompat llTwoROne;

    @NonNull
    public final LinearLayoutCompat llTwoRTwo;

    @NonNull
    public final LinearLayoutCompat llTwoReward;

    @NonNull
    public final LinearLayoutCompat llViewOne;

    @NonNull
    public final LinearLayoutCompat llViewTwo;

    /**
     * The TextView fields are resolved the same way. None of them are filled with text by this
     * class; it only stores the references.
     */
    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView tvActHint;

    @NonNull
    public final TextView tvButton;

    @NonNull
    public final TextView tvOneRewardBottom;

    @NonNull
    public final TextView tvOneRewardTop;

    @NonNull
    public final TextView tvReward21;

    @NonNull
    public final TextView tvReward22;

    @NonNull
    public final TextView tvReward31;

    @NonNull
    public final TextView tvReward32;

    @NonNull
    public final TextView tvReward33;

    @NonNull
    public final TextView tvReward41;

    @NonNull
    public final TextView tvReward42;

    @NonNull
    public final TextView tvReward43;

    @NonNull
    public final TextView tvReward44;

    @NonNull
    public final TextView tvReward51;

    @NonNull
    public final TextView tvReward52;

    @NonNull
    public final TextView tvReward53;

    @NonNull
    public final TextView tvReward54;

    @NonNull
    public final TextView tvReward55;

    /**
     * Private, so the null checks in bind cannot be bypassed. The arguments arrive in the same
     * order bind looked them up, and each one is assigned to the field of the same name.
     */
    private DialogDrawActivityBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout buttonBg,
            @NonNull ImageView imageView10, @NonNull ImageView imgClose, @NonNull LinearLayoutCompat llFourFour,
            @NonNull LinearLayoutCompat llFourOne, @NonNull LinearLayoutCompat llFourRBottom,
            @NonNull LinearLayoutCompat llFourRTop, @NonNull LinearLayoutCompat llFourThree,
            @NonNull LinearLayoutCompat llFourTwo, @NonNull LinearLayoutCompat llOneReward,
            @NonNull LinearLayoutCompat llTROne, @NonNull LinearLayoutCompat llTRThree,
            @NonNull LinearLayoutCompat llTRTwo, @NonNull LinearLayoutCompat llTaskFive,
            @NonNull LinearLayoutCompat llTaskFour, @NonNull LinearLayoutCompat llTaskOne,
            @NonNull LinearLayoutCompat llTaskThree, @NonNull LinearLayoutCompat llTaskTwo,
            @NonNull LinearLayoutCompat llThreeReward, @NonNull LinearLayoutCompat llTwoROne,
            @NonNull LinearLayoutCompat llTwoRTwo, @NonNull LinearLayoutCompat llTwoReward,
            @NonNull LinearLayoutCompat llViewOne, @NonNull LinearLayoutCompat llViewTwo,
            @NonNull TextView textView23, @NonNull TextView tvActHint, @NonNull TextView tvButton,
            @NonNull TextView tvOneRewardBottom, @NonNull TextView tvOneRewardTop, @NonNull TextView tvReward21,
            @NonNull TextView tvReward22, @NonNull TextView tvReward31, @NonNull TextView tvReward32,
            @NonNull TextView tvReward33, @NonNull TextView tvReward41, @NonNull TextView tvReward42,
            @NonNull TextView tvReward43, @NonNull TextView tvReward44, @NonNull TextView tvReward51,
            @NonNull TextView tvReward52, @NonNull TextView tvReward53, @NonNull TextView tvReward54,
            @NonNull TextView tvReward55) {
        // The root is stored apart from the child fields because it was not looked up by id. It is
        // the view bind was given, after the cast.
        this.rootView = rootView;
        this.buttonBg = buttonBg;
        this.imageView10 = imageView10;
        this.imgClose = imgClose;
        this.llFourFour = llFourFour;
        this.llFourOne = llFourOne;
        this.llFourRBottom = llFourRBottom;
        this.llFourRTop = llFourRTop;
        this.llFourThree = llFourThree;
        this.llFourTwo = llFourTwo;
        this.llOneReward = llOneReward;
        this.llTROne = llTROne;
        this.llTRThree = llTRThree;
        this.llTRTwo = llTRTwo;
        this.llTaskFive = llTaskFive;
        this.llTaskFour = llTaskFour;
        this.llTaskOne = llTaskOne;
        this.llTaskThree = llTaskThree;
        this.llTaskTwo = llTaskTwo;
        this.llThreeReward = llThreeReward;
        this.llTwoROne = llTwoROne;
        this.llTwoRTwo = llTwoRTwo;
        this.llTwoReward = llTwoReward;
        this.llViewOne = llViewOne;
        this.llViewTwo = llViewTwo;
        this.textView23 = textView23;
        this.tvActHint = tvActHint;
        this.tvButton = tvButton;
        this.tvOneRewardBottom = tvOneRewardBottom;
        this.tvOneRewardTop = tvOneRewardTop;
        this.tvReward21 = tvReward21;
        this.tvReward22 = tvReward22;
        this.tvReward31 = tvReward31;
        this.tvReward32 = tvReward32;
        this.tvReward33 = tvReward33;
        this.tvReward41 = tvReward41;
        this.tvReward42 = tvReward42;
        this.tvReward43 = tvReward43;
        this.tvReward44 = tvReward44;
        this.tvReward51 = tvReward51;
        this.tvReward52 = tvReward52;
        this.tvReward53 = tvReward53;
        this.tvReward54 = tvReward54;
        this.tvReward55 = tvReward55;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the top of the tree produced by inflate. It is what a caller passes on when
        // setting this dialog's content view.
        return rootView;
    }

    /**
     * Convenience form with no parent. The layout's root then gets no layout params generated from
     * a parent, and nothing is attached; the caller must add getRoot to a container itself.
     */
    @NonNull
    public static DialogDrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static DialogDrawActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout params matching it. Attaching is
        // always false here, so inflate returns the layout's own root rather than the parent, and
        // bind gets the right view to search.
        View root = inflater.inflate(R.layout.dialog_draw_activity, parent, false);
        // Attaching by hand happens after inflation, so the view that was just built is the one
        // added. Either way, the binding is built from that same root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing id surfaces here as the exception thrown by bind. No view has been bound yet
        // at that point, though the root may already be attached to parent.
        return bind(root);
    }

    /**
     * Builds a binding from an already inflated view. Each required id is looked up among the
     * root's descendants, in the order of the fields. Only when every lookup succeeds is the
     * object constructed; otherwise the first absent id is reported.
     */
    @NonNull
    public static DialogDrawActivityBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried, so when the block is left early
        // it still names the view that was not found.
        int id;
        // The labelled block gives every failed lookup one shared exit. Leaving it skips the
        // return and falls through to the error lines below.
        missingId: {
            // The id is assigned before the lookup, so a null result leaves id pointing at this
            // view. For example, if buttonBg is absent, the break happens with id equal to
            // R.id.buttonBg.
            id = R.id.buttonBg;
            RelativeLayout buttonBg = ViewBindings.findChildViewById(rootView, id);
            if (buttonBg == null) {
                break missingId;
            }

            id = R.id.imageView10;
            ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
            if (imageView10 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.llFourFour;
            LinearLayoutCompat llFourFour = ViewBindings.findChildViewById(rootView, id);
            if (llFourFour == null) {
                break missingId;
            }

            id = R.id.llFourOne;
            LinearLayoutCompat llFourOne = ViewBindings.findChildViewById(rootView, id);
            if (llFourOne == null) {
                break missingId;
            }

            id = R.id.llFourRBottom;
            LinearLayoutCompat llFourRBottom = ViewBindings.findChildViewById(rootView, id);
            if (llFourRBottom == null) {
                break missingId;
            }

            id = R.id.llFourRTop;
            LinearLayoutCompat llFourRTop = ViewBindings.findChildViewById(rootView, id);
            if (llFourRTop == null) {
                break missingId;
            }

            id = R.id.llFourThree;
            LinearLayoutCompat llFourThree = ViewBindings.findChildViewById(rootView, id);
            if (llFourThree == null) {
                break missingId;
            }

            id = R.id.llFourTwo;
            LinearLayoutCompat llFourTwo = ViewBindings.findChildViewById(rootView, id);
            if (llFourTwo == null) {
                break missingId;
            }

            id = R.id.llOneReward;
            LinearLayoutCompat llOneReward = ViewBindings.findChildViewById(rootView, id);
            if (llOneReward == null) {
                break missingId;
            }

            id = R.id.llTROne;
            LinearLayoutCompat llTROne = ViewBindings.findChildViewById(rootView, id);
            if (llTROne == null) {
                break missingId;
            }

            id = R.id.llTRThree;
            LinearLayoutCompat llTRThree = ViewBindings.findChildViewById(rootView, id);
            if (llTRThree == null) {
                break missingId;
            }

            id = R.id.llTRTwo;
            LinearLayoutCompat llTRTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTRTwo == null) {
                break missingId;
            }

            id = R.id.llTaskFive;
            LinearLayoutCompat llTaskFive = ViewBindings.findChildViewById(rootView, id);
            if (llTaskFive == null) {
                break missingId;
            }

            id = R.id.llTaskFour;
            LinearLayoutCompat llTaskFour = ViewBindings.findChildViewById(rootView, id);
            if (llTaskFour == null) {
                break missingId;
            }

            id = R.id.llTaskOne;
            LinearLayoutCompat llTaskOne = ViewBindings.findChildViewById(rootView, id);
            if (llTaskOne == null) {
                break missingId;
            }

            id = R.id.llTaskThree;
            LinearLayoutCompat llTaskThree = ViewBindings.findChildViewById(rootView, id);
            if (llTaskThree == null) {
                break missingId;
            }

            id = R.id.llTaskTwo;
            LinearLayoutCompat llTaskTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTaskTwo == null) {
                break missingId;
            }

            id = R.id.llThreeReward;
            LinearLayoutCompat llThreeReward = ViewBindings.findChildViewById(rootView, id);
            if (llThreeReward == null) {
                break missingId;
            }

            id = R.id.llTwoROne;
            LinearLayoutCompat llTwoROne = ViewBindings.findChildViewById(rootView, id);
            if (llTwoROne == null) {
                break missingId;
            }

            id = R.id.llTwoRTwo;
            LinearLayoutCompat llTwoRTwo = ViewBindings.findChildViewById(rootView, id);
            if (llTwoRTwo == null) {
                break missingId;
            }

            id = R.id.llTwoReward;
            LinearLayoutCompat llTwoReward = ViewBindings.findChildViewById(rootView, id);
            if (llTwoReward == null) {
                break missingId;
            }

            id = R.id.llViewOne;
            LinearLayoutCompat llViewOne = ViewBindings.findChildViewById(rootView, id);
            if (llViewOne == null) {
                break missingId;
            }

            id = R.id.llViewTwo;
            LinearLayoutCompat llViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (llViewTwo == null) {
                break missingId;
            }

            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = R.id.tvActHint;
            TextView tvActHint = ViewBindings.findChildViewById(rootView, id);
            if (tvActHint == null) {
                break missingId;
            }

            id = R.id.tvButton;
            TextView tvButton = ViewBindings.findChildViewById(rootView, id);
            if (tvButton == null) {
                break missingId;
            }

            id = R.id.tvOneRewardBottom;
            TextView tvOneRewardBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvOneRewardBottom == null) {
                break missingId;
            }

            id = R.id.tvOneRewardTop;
            TextView tvOneRewardTop = ViewBindings.findChildViewById(rootView, id);
            if (tvOneRewardTop == null) {
                break missingId;
            }

            id = R.id.tvReward21;
            TextView tvReward21 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward21 == null) {
                break missingId;
            }

            id = R.id.tvReward22;
            TextView tvReward22 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward22 == null) {
                break missingId;
            }

            id = R.id.tvReward31;
            TextView tvReward31 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward31 == null) {
                break missingId;
            }

            id = R.id.tvReward32;
            TextView tvReward32 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward32 == null) {
                break missingId;
            }

            id = R.id.tvReward33;
            TextView tvReward33 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward33 == null) {
                break missingId;
            }

            id = R.id.tvReward41;
            TextView tvReward41 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward41 == null) {
                break missingId;
            }

            id = R.id.tvReward42;
            TextView tvReward42 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward42 == null) {
                break missingId;
            }

            id = R.id.tvReward43;
            TextView tvReward43 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward43 == null) {
                break missingId;
            }

            id = R.id.tvReward44;
            TextView tvReward44 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward44 == null) {
                break missingId;
            }

            id = R.id.tvReward51;
            TextView tvReward51 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward51 == null) {
                break missingId;
            }

            id = R.id.tvReward52;
            TextView tvReward52 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward52 == null) {
                break missingId;
            }

            id = R.id.tvReward53;
            TextView tvReward53 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward53 == null) {
                break missingId;
            }

            id = R.id.tvReward54;
            TextView tvReward54 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward54 == null) {
                break missingId;
            }

            // This is the last required lookup. Getting past it means all the views are present
            // and the constructor can be called.
            id = R.id.tvReward55;
            TextView tvReward55 = ViewBindings.findChildViewById(rootView, id);
            if (tvReward55 == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout without a check. If bind is handed a view of
            // another class, this throws ClassCastException even though every child was found.
            return new DialogDrawActivityBinding((ConstraintLayout) rootView, buttonBg, imageView10, imgClose,
                    llFourFour, llFourOne, llFourRBottom, llFourRTop, llFourThree, llFourTwo, llOneReward, llTROne,
                    llTRThree, llTRTwo, llTaskFive, llTaskFour, llTaskOne, llTaskThree, llTaskTwo, llThreeReward,
                    llTwoROne, llTwoRTwo, llTwoReward, llViewOne, llViewTwo, textView23, tvActHint, tvButton,
                    tvOneRewardBottom, tvOneRewardTop, tvReward21, tvReward22, tvReward31, tvReward32, tvReward33,
                    tvReward41, tvReward42, tvReward43, tvReward44, tvReward51, tvReward52, tvReward53, tvReward54,
                    tvReward55);
        }
        // Reached only through a break, so id names the first missing view. For example, a layout
        // lacking imgClose stops at that lookup, and getResourceName returns its name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message is the fixed prefix followed by that resource name. Only one
        // missing view is reported per call, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
