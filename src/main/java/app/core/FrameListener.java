package app.core;

/**
 * Told each frame number an AnimatedDrawable shows.
 */
public interface FrameListener {
    void onFrame(int frame);
}
