package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * đảm nhận nhiệm vụ vẽ bitmap lên canvas
 */
public interface BitmapDrawer {

    void setBounds(Rect rect);
    /**
     * The paint and bitmap are passed in on each call rather than held by the drawer.
     */
    void draw(Canvas canvas, Paint paint, Bitmap bmp);

}
