package app.core;

import android.graphics.Bitmap;
import android.util.LruCache;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The frames of one GIF: read takes the frame count and each frame's delay from the file's
 * blocks; the decoded frames are kept by index in an LruCache (whose counters it reports), with a
 * current index that put writes at and advance moves on.
 */
public class BitmapStore {
    public static final int STATUS_OK = 0;
    public static final int STATUS_FORMAT_ERROR = 1;
    public static final int STATUS_OPEN_ERROR = 2;
    public static final int DEFAULT_DELAY_MS = 100;

    public final List<Integer> delays = new ArrayList<>();
    public LruCache<Integer, Bitmap> frames = new LruCache<>(1);
    public int index;

    /**
     * Returns STATUS_OK, STATUS_FORMAT_ERROR for data that is not a GIF, or STATUS_OPEN_ERROR when
     * the stream cannot be read. The stream is closed.
     */
    public int read(InputStream in, int length) {
        byte[] data;
        try {
            data = IoUtils.readBytes(in);
        } catch (IOException e) {
            return STATUS_OPEN_ERROR;
        } finally {
            IoUtils.closeQuietly(in);
        }
        delays.clear();
        index = 0;
        if (!parse(data)) {
            delays.clear();
            return STATUS_FORMAT_ERROR;
        }
        frames = new LruCache<>(Math.max(1, delays.size()));
        return STATUS_OK;
    }

    public final boolean parse(byte[] d) {
        if (d.length < 13 || d[0] != 'G' || d[1] != 'I' || d[2] != 'F') {
            return false;
        }
        int p = 13;
        int packed = d[10] & 0xff;
        if ((packed & 0x80) != 0) {
            p += 3 * (1 << ((packed & 7) + 1));
        }
        int pendingDelay = 0;
        while (p < d.length) {
            int block = d[p++] & 0xff;
            if (block == 0x3B) {
                return true;
            } else if (block == 0x21 && p < d.length) {
                int label = d[p++] & 0xff;
                if (label == 0xF9 && p + 4 < d.length) {
                    pendingDelay = ((d[p + 2] & 0xff) | ((d[p + 3] & 0xff) << 8)) * 10;
                }
                p = skipSubBlocks(d, p);
            } else if (block == 0x2C && p + 9 <= d.length) {
                int local = d[p + 8] & 0xff;
                p += 9;
                if ((local & 0x80) != 0) {
                    p += 3 * (1 << ((local & 7) + 1));
                }
                p = skipSubBlocks(d, p + 1);
                delays.add(pendingDelay > 0 ? pendingDelay : DEFAULT_DELAY_MS);
                pendingDelay = 0;
            } else {
                return !delays.isEmpty();
            }
        }
        return !delays.isEmpty();
    }

    public static int skipSubBlocks(byte[] d, int p) {
        while (p < d.length) {
            int size = d[p++] & 0xff;
            if (size == 0) {
                break;
            }
            p += size;
        }
        return p;
    }

    public int getCount() {
        return delays.size();
    }

    public boolean isEmpty() {
        return delays.isEmpty();
    }

    /**
     * The delay in ms after frame i (wrapping past the last frame).
     */
    public long getDelay(int i) {
        return delays.isEmpty() ? 0 : delays.get(Math.floorMod(i, delays.size()));
    }

    public void put(Bitmap frame) {
        frames.put(index, frame);
    }

    public Bitmap get(int i) {
        return frames.get(i);
    }

    public void advance() {
        index = delays.isEmpty() ? 0 : (index + 1) % delays.size();
    }

    public void moveTo(int i) {
        index = i;
    }

    public int getMaxSize() {
        return frames.maxSize();
    }

    public int getHitCount() {
        return frames.hitCount();
    }

    public int getMissCount() {
        return frames.missCount();
    }

    public int getPutCount() {
        return frames.putCount();
    }

    public int getEvictCount() {
        return frames.evictionCount();
    }

    public int getCreateCount() {
        return frames.createCount();
    }

    public void trimToSize() {
        frames.trimToSize(frames.maxSize());
    }

    public void release() {
        frames.evictAll();
        delays.clear();
    }
}
