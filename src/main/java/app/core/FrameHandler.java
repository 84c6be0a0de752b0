/*
 * Main-thread Handler that relays frame messages to an AnimatedDrawable it holds only weakly. A
 * what of -1 triggers invalidateSelf; any other value is passed as the frame number to each of the
 * drawable's frame listeners. Once the drawable has been collected, messages are dropped.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class FrameHandler extends Handler {
    public final WeakReference<AnimatedDrawable> drawableRef;

    public FrameHandler(AnimatedDrawable drawable) {
        super(Looper.getMainLooper());
        this.drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        AnimatedDrawable animatedDrawable = this.drawableRef.get();
        if (animatedDrawable == null) {
            return;
        }
        if (message.what == -1) {
            animatedDrawable.invalidateSelf();
            return;
        }
        for (FrameListener listener : animatedDrawable.frameListeners) {
            listener.onFrame(message.what);
        }
    }
}
