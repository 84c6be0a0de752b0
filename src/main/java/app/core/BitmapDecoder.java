package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/**
 * Decodes an image, sampled down by powers of two while it is at least twice the wanted size.
 * A width or height of 0 means no limit; null when it cannot be read.
 */
public class BitmapDecoder {
    public static Bitmap decode(Context context, Uri uri, int width, int height) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            while ((width > 0 || height > 0)
                    && (width <= 0 || bounds.outWidth / (sample * 2) >= width)
                    && (height <= 0 || bounds.outHeight / (sample * 2) >= height)) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
