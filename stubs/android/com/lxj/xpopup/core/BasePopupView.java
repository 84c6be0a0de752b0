package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a popup laid over the
 * activity's window. It is added to the window's decor view as a full-screen layer (dimmed where
 * the popup has a shadow) holding the content inflated from {@link #getImplLayoutId()}.
 * <p>
 * The names are the ones the app calls: show() shows it; dismissOrHideSoftInput(), dismissPopup() and
 * dismiss() close it; isShow() tells whether it is showing; delayDismiss(ms) closes it after a delay. E() builds
 * the content once and runs onCreate(); H() attaches the popup and runs onShow(); F() removes it
 * and runs onDismiss().
 */
public class BasePopupView extends FrameLayout {
    /** Settings from the builder; a popup shown without one keeps the defaults. */
    public PopupInfo popupInfo = new PopupInfo();
    private final Handler xpHandler = new Handler(Looper.getMainLooper());
    private final Runnable xpDismissTask = this::dismiss;
    private FrameLayout xpBox;
    private View xpImpl;
    private boolean xpCreated;
    private boolean xpShowing;
    private OnBackPressedCallback xpBack;

    public BasePopupView(Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) xpBackPressed();
            return true;
        });
    }

    /** The layout of the content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Width cap of the content in pixels; 0 for none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Height cap of the content in pixels; 0 for none. */
    protected int getMaxHeight() {
        return 0;
    }

    public View getPopupImplView() {
        return xpImpl;
    }

    /** Builds the content: inflates the layout into a holder laid out by the popup's kind. */
    protected View onCreateImplView(ViewGroup holder) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, holder, false);
    }

    /** Where the content goes in the full-screen layer: centred unless the kind says otherwise. */
    protected FrameLayout.LayoutParams contentParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    public BasePopupView show() {
        if (xpShowing || activityOf(getContext()) == null) return this;
        if (!xpCreated) {
            xpCreated = true;
            E();
        }
        H();
        return this;
    }

    /** Builds the content once, then runs onCreate(). */
    protected void E() {
        xpBox = new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                boolean fillW = xpImpl != null && xpImpl.getLayoutParams() != null
                        && xpImpl.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
                super.onMeasure(cap(widthSpec, getMaxWidth(), fillW), cap(heightSpec, getMaxHeight(), false));
            }
        };
        xpImpl = onCreateImplView(xpBox);
        if (xpImpl != null) xpBox.addView(xpImpl);
        addView(xpBox, contentParams());
        onCreate();
    }

    /** Attaches the popup over the activity's window, then runs onShow(). */
    protected void H() {
        Activity activity = activityOf(getContext());
        if (xpShowing || activity == null || activity.isFinishing()) return;
        xpShowing = true;
        FrameLayout.LayoutParams lp = contentParams();
        if (popupInfo.isCenter) lp.gravity = Gravity.CENTER;
        xpBox.setLayoutParams(lp);
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            xpBack = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    xpBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(xpBack);
        }
        if (popupInfo.animated) {
            setAlpha(0f);
            animate().alpha(1f).setDuration(200).start();
        }
        if (popupInfo.isRequestFocus) requestFocus();
        onShow();
    }

    public void dismiss() {
        F();
    }

    public void dismissPopup() {
        dismiss();
    }

    /** Hides the soft keyboard, then closes. */
    public void dismissOrHideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(getWindowToken(), 0);
        dismiss();
    }

    /** Closes after ms milliseconds. */
    public void delayDismiss(long ms) {
        xpHandler.removeCallbacks(xpDismissTask);
        xpHandler.postDelayed(xpDismissTask, ms);
    }

    /** Removes the popup from the window, then runs onDismiss(). */
    protected void F() {
        xpHandler.removeCallbacks(xpDismissTask);
        if (!xpShowing) return;
        xpShowing = false;
        if (xpBack != null) {
            xpBack.remove();
            xpBack = null;
        }
        animate().cancel();
        setAlpha(1f);
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            xpBox = null;
            xpImpl = null;
            xpCreated = false;
        }
    }

    /** True while the popup is in the window. */
    public boolean isShow() {
        return xpShowing;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private void xpBackPressed() {
        if (popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (xpBox != null && event.getX() >= xpBox.getLeft() && event.getX() < xpBox.getRight()
                && event.getY() >= xpBox.getTop() && event.getY() < xpBox.getBottom()) {
            return true;
        }
        if (popupInfo.isTouchThrough) {
            if (popupInfo.dismissOnTouchOutside && event.getAction() == MotionEvent.ACTION_DOWN) {
                xpHandler.post(this::dismiss);
            }
            return false;
        }
        if (popupInfo.dismissOnTouchOutside && event.getAction() == MotionEvent.ACTION_UP) dismiss();
        return true;
    }

    /** Layout of the content holder, for the kinds that move it. */
    protected FrameLayout getContentHolder() {
        return xpBox;
    }

    private static int cap(int spec, int max, boolean fill) {
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(MeasureSpec.getSize(spec), max);
        return MeasureSpec.makeMeasureSpec(size, fill || mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
