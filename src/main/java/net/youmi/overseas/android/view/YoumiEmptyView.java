/*
 * Builds a vertical column in code, centred both ways: a square image above one line of grey text.
 * The two setters swap the picture and the message as the list's state changes.
 */
package net.youmi.overseas.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * The list's state in place of the list: an image over a line of text (an error, no offers).
 */
public class YoumiEmptyView extends LinearLayout {
    public final ImageView statusImg;
    public final TextView statusContent;

    public YoumiEmptyView(Context context) {
        // Both constructors go through the two-argument one, so the children are built the same
        // way whether inflated or created in code.
        this(context, null);
    }

    public YoumiEmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // 120 dp in pixels: at density 2.0 this is 240, and the cast drops any fraction.
        int size = (int) (120 * context.getResources().getDisplayMetrics().density);
        statusImg = new ImageView(context);
        addView(statusImg, new LayoutParams(size, size));
        statusContent = new TextView(context);
        statusContent.setTextColor(Color.parseColor("#FF616161"));
        // A plain number here is in sp, so the text follows the user's font scale.
        statusContent.setTextSize(15);
        statusContent.setGravity(Gravity.CENTER);
        addView(statusContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListStatusContent(CharSequence content) {
        statusContent.setText(content);
    }

    public void setListStatusImg(@DrawableRes int resId) {
        statusImg.setImageResource(resId);
    }
}
