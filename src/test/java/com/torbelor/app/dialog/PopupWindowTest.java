package com.torbelor.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.lxj.xpopup.core.CenterPopupView;
import com.torbelor.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import popup.AlertDialogs;

/** A popup dialog is laid over its activity's window, and its button acts and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PopupWindowTest {

    /** A centre popup like the app's hint dialogs: Next runs the callback and closes it. */
    static class HintPopup extends CenterPopupView {
        int nextClicks;

        HintPopup(Context context) {
            super(context);
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.dialog_remain_hint;
        }

        @Override
        protected void onCreate() {
            findViewById(R.id.tvNext).setOnClickListener(v -> {
                dismiss();
                nextClicks++;
            });
        }
    }

    @Test
    public void shownPopupIsInTheWindowAndItsButtonRunsTheCallbackAndClosesIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        HintPopup popup = new HintPopup(activity);
        new AlertDialogs.PopupBuilder(activity).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(popup).show();
        ShadowLooper.idleMainLooper();

        View next = activity.findViewById(R.id.tvNext);
        assertNotNull(next);
        assertTrue(popup.isShow());
        // Back is turned off for this popup: it stays, and the activity is not finished.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(popup.isShow());
        assertFalse(activity.isFinishing());

        next.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, popup.nextClicks);
        assertFalse(popup.isShow());
        assertNull(activity.findViewById(R.id.tvNext));
    }
}
