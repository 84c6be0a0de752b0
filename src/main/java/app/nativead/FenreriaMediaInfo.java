/*
 * Wraps the native ad content of an AdModel as a NativeAdMedia, keeping either the video metadata
 * of a mixed ad or the image group of a video or image ad. The constructor sets at most one of the
 * two fields, so each getter branches on which one is non-null, and a video is reported only when
 * video metadata is present.
 */
package app.nativead;

import com.fenreria.sdk.AdModel;
import com.fenreria.sdk.NativeAdContent;
import com.fenreria.sdk.NativeField;
import com.fenreria.sdk.NativeImageAd;
import com.fenreria.sdk.NativeMixedAd;
import com.fenreria.sdk.NativeVideoAd;

public class FenreriaMediaInfo implements NativeAdMedia {
    /**
     * Set only for a mixed ad; the constructor then leaves mediaSet null.
     */
    public NativeField.Media videoMeta;
    public NativeField.ImageGroup mediaSet;

    /**
     * Any other content type, or null content, leaves both fields null, so the getters fall back
     * to null, an empty array, zero or the default ratio.
     */
    public FenreriaMediaInfo(AdModel adModel) {
        NativeAdContent ad = adModel.getNativeAd();
        if (ad instanceof NativeMixedAd) {
            NativeMixedAd mixedAd = (NativeMixedAd) ad;
            videoMeta = mixedAd.getMedia();
        } else if (ad instanceof NativeVideoAd) {
            NativeVideoAd videoAd = (NativeVideoAd) ad;
            mediaSet = videoAd.getImageGroup();
        } else if (ad instanceof NativeImageAd) {
            NativeImageAd imageAd = (NativeImageAd) ad;
            mediaSet = imageAd.getImageGroup();
        }
    }

    @Override
    public String getTitle() {
        if (videoMeta != null) {
            return videoMeta.getTitle();
        }
        // Without video metadata, the title is the URL of the image only when the group holds
        // exactly one image; zero or several images give null.
        if (mediaSet != null && mediaSet.getImages() != null) {
            if (mediaSet.getImages().length == 1) {
                return mediaSet.getImages()[0].getUrl();
            }
        }
        return null;
    }

    @Override
    public AdAssets.ImageInfo[] getImages() {
        if (mediaSet == null || mediaSet.getImages() == null) {
            return new AdAssets.ImageInfo[0];
        }
        NativeField.Image[] images = mediaSet.getImages();
        AdAssets.ImageInfo[] result = new AdAssets.ImageInfo[images.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = new AdAssets.ImageInfo(images[i]);
        }
        return result;
    }

    public NativeField.Image[] getMediaArray() {
        return mediaSet != null ? mediaSet.getImages() : null;
    }

    /**
     * Width over height of the video, or else of the first image, clamped to between 0.5 and 5;
     * for example, 1920 by 1080 gives about 1.78, and 100 by 1000 gives 0.1, which is raised to
     * 0.5.
     */
    @Override
    public float getAspectRatio() {
        final float MIN_RATIO = 0.5f;
        final float MAX_RATIO = 5f;
        float v = 0;
        if (videoMeta != null) {
            if (videoMeta.getWidth() > 0 && videoMeta.getHeight() > 0) {
                double ratio = videoMeta.getWidth() / (float) videoMeta.getHeight();
                v = (float) Math.min(Math.max(ratio, MIN_RATIO), MAX_RATIO);
            }
        } else if (mediaSet != null) {
            NativeField.Image[] images = mediaSet.getImages();
            if (images != null && images.length > 0) {
                NativeField.Image media = images[0];
                if (media != null && media.getHeight() > 0 && media.getWidth() > 0) {
                    double ratio = media.getWidth() / (float) media.getHeight();
                    v = (float) Math.min(Math.max(ratio, MIN_RATIO), MAX_RATIO);
                }
            }
        }
        // Any computed ratio is at least 0.5, so zero means no usable size was found and 1.79 is
        // returned instead.
        return v != 0 ? v : 1.79f;
    }

    @Override
    public float getDuration() {
        return videoMeta != null ? videoMeta.getDuration() : 0;
    }

    @Override
    public boolean hasVideoContent() {
        return videoMeta != null;
    }

    public NativeField.Media getVideoMeta() {
        return videoMeta;
    }

    public String getVideoTitle() {
        if (videoMeta != null) {
            return videoMeta.getVideoTitle();
        }
        if (mediaSet != null && mediaSet.getImages() != null) {
            if (mediaSet.getImages().length == 1) {
                return mediaSet.getImages()[0].getUrl();
            }
        }
        return null;
    }
}
