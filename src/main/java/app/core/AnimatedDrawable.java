/*
 * start stamps startTime and posts message -1 to the handler. Each draw then picks the frame from
 * the time since start and, while running, posts the next message 16 ms later, so the draws keep
 * the loop going. stop clears the flag and any pending message.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A GIF file as a drawable; the platform's Movie decodes and draws its frames. While running, a
 * FrameHandler redraws it about every 16 ms.
 */
public class AnimatedDrawable extends Drawable implements Animatable {
    public final Movie movie;
    public final List<FrameListener> frameListeners = new CopyOnWriteArrayList<>();
    public final FrameHandler handler = new FrameHandler(this);
    public boolean running;
    public long startTime;

    public AnimatedDrawable(File file) throws IOException {
        movie = Movie.decodeFile(file.getAbsolutePath());
        if (movie == null) {
            throw new IOException("not a gif: " + file);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // A GIF whose Movie reports no duration loops over 1000 ms instead, which also keeps the
        // modulo from dividing by zero. For example, 2500 ms after start, a 1000 ms GIF is set to
        // time 500.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        int time = (int) ((SystemClock.uptimeMillis() - startTime) % duration);
        movie.setTime(time);
        canvas.save();
        if (movie.width() > 0 && movie.height() > 0) {
            // Stretches the Movie's own size to the bounds: a 100x50 GIF in 200x200 bounds scales
            // by 2 and 4. Save and restore keep this scale off the canvas's later draws.
            canvas.scale(getBounds().width() / (float) movie.width(), getBounds().height() / (float) movie.height());
        }
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (running) {
            handler.sendEmptyMessageDelayed(-1, 16);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie.height();
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            handler.sendEmptyMessage(-1);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeMessages(-1);
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
