/*
 * Binds the tab4_f layout, whose root is a LinearLayoutCompat, to twenty-four typed child
 * references. inflate turns the layout into a view tree and passes its root to bind. bind looks
 * the children up one by one in a fixed order, with each lookup nested inside the success of the
 * one before, so the first missing id ends the chain with a NullPointerException naming it. Only a
 * tree that has all twenty-four children yields a binding. The private constructor stores them in
 * final fields, so the binding never changes after it is created.
 */
package com.torbelor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torbelor.app.R;
import com.sunfusheng.marqueeview.MarqueeView;

public final class Tab4FBinding implements ViewBinding
{
    /**
     * Found under R.id.etInviteCode, which is the first id bind checks. A layout lacking it fails
     * before any other lookup runs.
     */
    @NonNull
    public final EditText etInviteCode;
    /**
     * Declared as a Button, so the view under R.id.etSubmitCode must be a Button or a subclass of
     * it. Otherwise the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final Button etSubmitCode;
    @NonNull
    public final FrameLayout flScale;
    /**
     * Typed as a TextView and found under R.id.img_invitation. Use it through the TextView API.
     */
    @NonNull
    public final TextView imgInvitation;
    /**
     * The same class as the root, but found as a descendant under R.id.linearInvite, so it is a
     * separate view from rootView.
     */
    @NonNull
    public final LinearLayoutCompat linearInvite;
    @NonNull
    public final LinearLayout llTapCopy;
    @NonNull
    public final LinearLayout llTop;
    /**
     * Its class comes from the imported com.sunfusheng.marqueeview library. bind requires it under
     * R.id.marqueeView and checks it eighth.
     */
    @NonNull
    public final MarqueeView marqueeView;
    /**
     * Kept private and returned by getRoot as a LinearLayoutCompat. It is the view passed to bind,
     * not a child found by id.
     */
    @NonNull
    private final LinearLayoutCompat rootView;
    /**
     * tv1 to tv4 are four separate TextViews found under R.id.tv1 through R.id.tv4. bind checks
     * them ninth to twelfth.
     */
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    /**
     * Checked thirteenth, right after tv4, under R.id.tvCoin. The next two fields use the
     * underscore ids R.id.tv_copy and R.id.tv_invite.
     */
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvCopy;
    @NonNull
    public final TextView tvInvite;
    /**
     * Found under R.id.tv_invite_code. This is a different id from R.id.etInviteCode, so this
     * field and etInviteCode hold separate views.
     */
    @NonNull
    public final TextView tvInviteCode;
    @NonNull
    public final TextView tvInviteHint;
    @NonNull
    public final TextView tvRate;
    /**
     * tvStep2 to tvStep4 are checked in order right after tvRate. This class has no tvStep1 field.
     */
    @NonNull
    public final TextView tvStep2;
    @NonNull
    public final TextView tvStep3;
    @NonNull
    public final TextView tvStep4;
    /**
     * view1 to view3 are typed only as View, so any view class under those ids satisfies bind.
     * They are the last three lookups.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    
    /**
     * Takes the root first and then the twenty-four children in the same order bind finds them.
     * Because it is private, it is only called from bind, after every lookup has returned
     * non-null.
     */
    private Tab4FBinding(@NonNull final LinearLayoutCompat rootView, @NonNull final EditText etInviteCode, @NonNull final Button etSubmitCode, @NonNull final FrameLayout flScale, @NonNull final TextView imgInvitation, @NonNull final LinearLayoutCompat linearInvite, @NonNull final LinearLayout llTapCopy, @NonNull final LinearLayout llTop, @NonNull final MarqueeView marqueeView, @NonNull final TextView tv1, @NonNull final TextView tv2, @NonNull final TextView tv3, @NonNull final TextView tv4, @NonNull final TextView tvCoin, @NonNull final TextView tvCopy, @NonNull final TextView tvInvite, @NonNull final TextView tvInviteCode, @NonNull final TextView tvInviteHint, @NonNull final TextView tvRate, @NonNull final TextView tvStep2, @NonNull final TextView tvStep3, @NonNull final TextView tvStep4, @NonNull final View view1, @NonNull final View view2, @NonNull final View view3) {
        this.rootView = rootView;
        this.etInviteCode = etInviteCode;
        this.etSubmitCode = etSubmitCode;
        this.flScale = flScale;
        this.imgInvitation = imgInvitation;
        this.linearInvite = linearInvite;
        this.llTapCopy = llTapCopy;
        this.llTop = llTop;
        this.marqueeView = marqueeView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvCoin = tvCoin;
        this.tvCopy = tvCopy;
        this.tvInvite = tvInvite;
        this.tvInviteCode = tvInviteCode;
        this.tvInviteHint = tvInviteHint;
        this.tvRate = tvRate;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
    }
    
    /**
     * view must be the tab4_f root or an equivalent tree: a LinearLayoutCompat with all
     * twenty-four ids somewhere below it.
     */
    @NonNull
    public static Tab4FBinding bind(@NonNull final View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.etInviteCode;
        // Only the children of view and their subtrees are searched, so an id placed on the root
        // itself would not be found here.
        final EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.etSubmitCode;
            final Button button = ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.fl_scale;
                final FrameLayout frameLayout = ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.img_invitation;
                    final TextView textView = ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.linearInvite;
                        final LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(view, id);
                        if (linearLayoutCompat != null) {
                            id = R.id.ll_tap_copy;
                            final LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                            if (linearLayout != null) {
                                id = R.id.ll_top;
                                final LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                                if (linearLayout2 != null) {
                                    id = R.id.marqueeView;
                                    // The generic lookup returns whatever type the assignment asks
                                    // for. If the view under R.id.marqueeView is some other class,
                                    // this line throws ClassCastException rather than leaving null
                                    // for the check.
                                    final MarqueeView marqueeView = ViewBindings.findChildViewById(view, id);
                                    if (marqueeView != null) {
                                        id = R.id.tv1;
                                        final TextView textView2 = ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.tv2;
                                            final TextView textView3 = ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                id = R.id.tv3;
                                                final TextView textView4 = ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    id = R.id.tv4;
                                                    final TextView textView5 = ViewBindings.findChildViewById(view, id);
                                                    if (textView5 != null) {
                                                        id = R.id.tvCoin;
                                                        final TextView textView6 = ViewBindings.findChildViewById(view, id);
                                                        if (textView6 != null) {
                                                            id = R.id.tv_copy;
                                                            final TextView textView7 = ViewBindings.findChildViewById(view, id);
                                                            if (textView7 != null) {
                                                                id = R.id.tv_invite;
                                                                final TextView textView8 = ViewBindings.findChildViewById(view, id);
                                                                if (textView8 != null) {
                                                                    id = R.id.tv_invite_code;
                                                                    final TextView textView9 = ViewBindings.findChildViewById(view, id);
                                                                    if (textView9 != null) {
                                                                        id = R.id.tvInviteHint;
                                                                        final TextView textView10 = ViewBindings.findChildViewById(view, id);
                                                                        if (textView10 != null) {
                                                                            id = R.id.tvRate;
                                                                            final TextView textView11 = ViewBindings.findChildViewById(view, id);
                                                                            if (textView11 != null) {
                                                                                id = R.id.tvStep2;
                                                                                final TextView textView12 = ViewBindings.findChildViewById(view, id);
                                                                                if (textView12 != null) {
                                                                                    id = R.id.tvStep3;
                                                                                    final TextView textView13 = ViewBindings.findChildViewById(view, id);
                                                                                    if (textView13 != null) {
                                                                                        id = R.id.tvStep4;
                                                                                        final TextView textView14 = ViewBindings.findChildViewById(view, id);
                                                                                        if (textView14 != null) {
                                                                                            id = R.id.view1;
                                                                                            // From here on the locals are plain View, so these
                                                                                            // three lookups fail only when the id is absent,
                                                                                            // never on a class mismatch.
                                                                                            final View viewById = ViewBindings.findChildViewById(view, id);
                                                                                            if (viewById != null) {
                                                                                                id = R.id.view2;
                                                                                                final View viewById2 = ViewBindings.findChildViewById(view, id);
                                                                                                if (viewById2 != null) {
                                                                                                    id = R.id.view3;
                                                                                                    final View viewById3 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (viewById3 != null) {
                                                                                                        // Reached only when all twenty-four checks pass. The
                                                                                                        // cast to LinearLayoutCompat still throws
                                                                                                        // ClassCastException if view has a different root
                                                                                                        // class, even though every child was found.
                                                                                                        return new Tab4FBinding((LinearLayoutCompat)view, editText, button, frameLayout, textView, linearLayoutCompat, linearLayout, linearLayout2, marqueeView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, viewById, viewById2, viewById3);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a tree that has everything except R.id.tvCoin passes the first twelve checks,
        // sets id to R.id.tvCoin and gets null. It then skips every remaining lookup and lands
        // here with that name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    @NonNull
    public static Tab4FBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Shortcut with no parent and no attachment. The caller must add getRoot() to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static Tab4FBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        // Always inflates with attachToRoot false and passes viewGroup only for its layout
        // parameters. With attachToRoot true, the inflater would return the parent instead of the
        // inflated view, and bind would search the wrong root.
        final View inflate = layoutInflater.inflate(R.layout.tab4_f, viewGroup, false);
        if (attachToParent) {
            // Dereferences viewGroup, so it must be non-null whenever attachToParent is true.
            viewGroup.addView(inflate);
        }
        // bind runs after any addView, so when a child is missing the exception is thrown after
        // the view has already been added to viewGroup.
        return bind(inflate);
    }
    
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the typed root that bind received. ViewBinding only requires a View, so this
        // override narrows the return type.
        return this.rootView;
    }
}
