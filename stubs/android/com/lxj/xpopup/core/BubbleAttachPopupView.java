package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: an attached popup drawn as a
 * speech bubble whose arrow points up at the view. U(px) moves it down from the view,
 * setBubbleBgColor fills it, setBubbleRadius rounds its corners, setArrowWidth and setArrowHeight
 * are the arrow's width and height.
 */
public class BubbleAttachPopupView extends AttachPopupView {
    private int xpOffset;
    private int xpColor = 0xFFFFFFFF;
    private float xpRadius;
    private int xpArrowW;
    private int xpArrowH;

    public BubbleAttachPopupView(Context context) {
        super(context);
    }

    public BubbleAttachPopupView U(int offset) {
        xpOffset = offset;
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        xpColor = color;
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        xpRadius = radius;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int arrowWidth) {
        xpArrowW = arrowWidth;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int arrowHeight) {
        xpArrowH = arrowHeight;
        return this;
    }

    @Override
    protected int attachOffsetY() {
        return xpOffset;
    }

    @Override
    protected void E() {
        super.E();
        getContentHolder().setBackground(new Bubble());
        getContentHolder().setPadding(0, xpArrowH, 0, 0);
    }

    private final class Bubble extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            paint.setColor(xpColor);
            // The arrow always sits on the top edge and points up. XPopup's own bubble can also
            // put it under the content when the popup opens above its view.
            canvas.drawRoundRect(b.left, b.top + xpArrowH, b.right, b.bottom, xpRadius, xpRadius, paint);
            if (xpArrowW <= 0 || xpArrowH <= 0) return;
            float half = xpArrowW / 2f;
            float anchorMid = popupInfo.atView != null ? popupInfo.atView.getWidth() / 2f : b.width() / 2f;
            float x = b.left + Math.max(xpRadius + half, Math.min(anchorMid, b.width() - xpRadius - half));
            Path arrow = new Path();
            arrow.moveTo(x - half, b.top + xpArrowH);
            arrow.lineTo(x, b.top);
            arrow.lineTo(x + half, b.top + xpArrowH);
            arrow.close();
            canvas.drawPath(arrow, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
