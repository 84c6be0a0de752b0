/*
 * Shows a centered popup in the dialog_for_example layout, with the example image loaded from a
 * url through Glide instead of from resources. Closing it reports behavior 60 through Net and logs
 * "ExampleDialogClose" to Firebase Analytics and the Facebook app events logger. onShow writes a
 * log line each time the popup appears.
 */
package com.torbelor.app.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.lxj.xpopup.core.CenterPopupView

class DialogForGifExample(
    context: Context,
    private val taskType: Int,
    private val url: String
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_for_example
    }

    public override fun onCreate() {
        super.onCreate()
        val ivShare = findViewById<ImageView>(R.id.ivExample)
        // The image loads from the given url instead of a bundled drawable.
        // Both callbacks return false, so Glide keeps its default handling; the listener is
        // attached to this request only.
        Glide.with(context).load(url).listener(EmptyRequestListener()).into(ivShare)
        findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
            Net.behavior(60)
            // Both loggers get the application instance from EEApp.requireApp instead of the
            // popup's context.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(EEApp.requireApp())
            firebaseAnalytics.logEvent("ExampleDialogClose", Bundle())
            val logger = AppEventsLogger.newLogger(EEApp.requireApp())
            logger.logEvent("ExampleDialogClose")
        }
    }

    /**
     * A listener that takes no action on either outcome, so Glide shows the image or handles the
     * failure as it would with no listener.
     */
    class EmptyRequestListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }
    }

    public override fun onShow() {
        super.onShow()
        // This writes at error level on every show, even though it is not an error.
        Log.e("xxx", "showGifDialog")
    }
}
