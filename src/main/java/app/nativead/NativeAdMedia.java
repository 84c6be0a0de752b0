/*
 * Describes an ad's media: title, images, aspect ratio, duration and whether it has video.
 */
package app.nativead;

public interface NativeAdMedia {
    String getTitle();

    NativeAdWrapper.ImageInfo[] getImages();

    float getAspectRatio();

    float getDuration();

    boolean hasVideoContent();
}
