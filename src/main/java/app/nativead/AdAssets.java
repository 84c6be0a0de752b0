package app.nativead;

import com.fenreria.sdk.NativeField;

/**
 * The asset types of a loaded native ad.
 */
public class AdAssets {
    /**
     * NativeAdWrapper.ImageInfo made from a NativeField image.
     */
    public static class ImageInfo extends NativeAdWrapper.ImageInfo {
        public ImageInfo(NativeField.Image image) {
            super(image);
        }
    }
}
