/*
 * Shows one ad image in a center-cropped ImageView and ties its loading to window attachment.
 * setAd drops the listener held for the previous ad, then either registers with the FileDownloader
 * singleton when that item is pending or loads the image straight away. The shared
 * downloadListener reloads on success or failure unless the view is detached. Detaching removes
 * the listener, and reattaching calls setAd again while no image has arrived, so a load cut off by
 * detaching starts over.
 */
package app.nativead;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.webkit.URLUtil;
import android.widget.ImageView;

import core.Callback;
import app.core.FileDownloader;
import app.core.OfflineWebClientFactory;

// Renders single image ad
public class AdImageView extends ImageView {
    public com.fenreria.sdk.g_2.d_2 ad;
    public boolean detached;
    /**
     * Set only when the image request delivers a drawable, and cleared by setAd;
     * onAttachedToWindow reads it to decide whether to restart.
     */
    public boolean imageLoaded = false;
    public final FileDownloader.DownloadListener downloadListener = new FileDownloader.DownloadListener() {
		@Override
		public void onFailure(String url) { if (!detached) loadImage(); }
		@Override
		public void onSuccess(String url, String file) { if (!detached) loadImage(); }
	};

    public AdImageView(Context context) {
        super(context);
        configureScaleType();
    }

    public final void cancelImage() {
        if (ad != null && URLUtil.isNetworkUrl(ad.f()))
            FileDownloader.getInstance().removeListener(ad.f(), downloadListener);
    }

    public final void configureScaleType() { setScaleType(ScaleType.CENTER_CROP); }

    public void setAd(com.fenreria.sdk.g_2.d_2 image) {
        // Runs before ad is replaced, so the listener comes off the old item's entry and not the
        // new one.
        cancelImage();
        ad = image;
        imageLoaded = false;
        if (image != null && URLUtil.isNetworkUrl(image.f())) {
            if (FileDownloader.getInstance().isPending(image.f())) {
                FileDownloader.getInstance().enqueue(getContext(), image.f(), downloadListener);
            } else {
                loadImage();
            }
        }
    }

    public final void loadImage() {
        if (ad != null && URLUtil.isNetworkUrl(ad.f())) {
            OfflineWebClientFactory.createRequestBuilder(getContext()).load(ad.f()).listener(new Callback<Drawable>() {
                @Override
                public void onComplete() {
                }

                @Override
                public void onResult(Drawable drawable) {
                    imageLoaded = true;
                }
            }).into(this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        if (!imageLoaded && ad != null) {
            setAd(ad);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        cancelImage();
    }

    public void onImageHidden() { }

    public void onImageShown() { }
}
