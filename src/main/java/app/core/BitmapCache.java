/*
 * Wraps a BitmapStore that is loaded from a file path, and the synchronized methods route each
 * store access through the instance monitor. The constructor opens the file and passes the stream
 * and the file length to the store. It turns a missing file into SdkException code 1 and a read
 * status of 2 into code 2. release drops the store, after which isReleased reports true, and
 * finalize calls release as a last step.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.IntRange;

import com.fenreria.sdk.SdkException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public final class BitmapCache {
    public BitmapStore cache = new BitmapStore();

    public BitmapCache(String path) throws SdkException {
        File f = new File(path);
        try {
            FileInputStream fis = new FileInputStream(f);
            // a read status of 2 means the stream could not be opened
            if (this.cache.read(fis, (int) f.length()) == 2) {
                throw new SdkException(2, "open error");
            }
        } catch (FileNotFoundException e) {
            throw new SdkException(1, e.getMessage());
        }
    }

    public synchronized int getSize() {
        return this.cache.getCount();
    }

    /**
     * Stores the bitmap at the current position and advances the store, then returns the delay the
     * store reports for the index equal to the new count.
     */
    public synchronized long addBitmap(Bitmap value) {
        this.cache.put(value);
        this.cache.advance();
        return this.cache.getDelay(this.cache.getCount());
    }

    /**
     * Moves the store to key first so that the following put writes at that position, and the
     * annotation requires key to be non-negative.
     */
    public synchronized void putBitmap(@IntRange(from = 0, to = Integer.MAX_VALUE) int key, Bitmap value) {
        this.cache.moveTo(key);
        this.cache.put(value);
    }

    public synchronized int getMaxSize() {
        return this.cache.getMaxSize();
    }

    public synchronized int getCount() {
        return this.cache.getCount();
    }

    public synchronized int getHitCount() {
        return this.cache.getHitCount();
    }

    @Override
    public void finalize() throws Throwable {
        try {
            release();
        } finally {
            super.finalize();
        }
    }

    public synchronized int getMissCount() {
        return this.cache.getMissCount();
    }

    public synchronized int getPutCount() {
        return this.cache.getPutCount();
    }

    public synchronized int getEvictCount() {
        return this.cache.getEvictCount();
    }

    public synchronized int getCreateCount() {
        return this.cache.getCreateCount();
    }

    public synchronized boolean isEmpty() {
        return this.cache.isEmpty();
    }

    public synchronized boolean isReleased() {
        return this.cache == null;
    }

    /**
     * A second call finds the store already null and returns, so finalize after an explicit
     * release does nothing more.
     */
    public synchronized void release() {
        if (this.cache == null) {
            return;
        }
        this.cache.release();
        this.cache = null;
    }

    public synchronized boolean trimToSize() {
        this.cache.trimToSize();
        return true;
    }

    public synchronized long getByteSize() {
        return 0;
    }

    public synchronized void reset() {
    }
}
