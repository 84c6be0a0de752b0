/*
 * A single Glide-backed image loader that serves both the app and PictureSelector's ImageEngine.
 * The app-facing overloads all go through show, which picks the request's context and adds rounded
 * corners when the radius is positive. The engine overrides build their Glide requests directly,
 * with a size bound or a centre crop. Pause and resume act on Glide's requests for the given
 * context.
 */
package app.ui

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.luck.picture.lib.engine.ImageEngine

/**
 * Loads images by URL into ImageViews through Glide, optionally with rounded corners (a radius in
 * pixels; a radius of half the view's size or more gives a circle). It is also the image engine
 * PictureSelector draws its gallery with.
 */
class ImageLoader private constructor() : ImageEngine {

    /**
     * The ImageEngine form with the URL before the view. It loads without corners.
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView) =
        show(context, url, imageView, 0)

    /**
     * These named variants differ only in name. Each passes its radius to show unchanged.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    fun loadRoundImage(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    fun loadRound(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    fun loadRoundedImage(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    fun displayImage(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    fun load(context: Context?, url: String?, imageView: ImageView) = show(context, url, imageView, 0)

    fun load(context: Context?, url: String?, imageView: ImageView, radius: Int) =
        show(context, url, imageView, radius)

    private fun show(context: Context?, url: String?, imageView: ImageView, radius: Int) {
        // A null context falls back to the view's own context, so callers without a context can
        // pass null.
        val request = Glide.with(context ?: imageView.context).load(url)
        // A radius of 0 or below loads plainly, with no crop. With a radius of 16, the image is
        // first centre-cropped to the view and then rounded by 16 px, so the corners fall on the
        // visible edge.
        if (radius > 0) {
            request.transform(CenterCrop(), RoundedCorners(radius)).into(imageView)
        } else {
            request.into(imageView)
        }
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        // The override limits the decoded size to maxWidth by maxHeight pixels rather than full
        // resolution.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) {
        // asBitmap decodes a still bitmap, so an animated image shows as a single frame on album
        // covers.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context).load(url).centerCrop().into(imageView)
    }

    /**
     * Loads for this context stay stopped until resumeRequests is called.
     */
    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    /**
     * Created when the class loads. The private constructor makes this the only instance, and the
     * annotations expose it to Java as a field and as static getters.
     */
    companion object {
        @JvmField
        val instance = ImageLoader()

        @JvmStatic
        fun getInstance(): ImageLoader = instance

        /** The loader as PictureSelector's image engine. */
        @JvmStatic
        fun imageEngine(): ImageEngine = instance

        @JvmStatic
        fun engine(): ImageEngine = instance
    }
}
