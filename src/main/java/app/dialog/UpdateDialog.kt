/*
 * Shows an update prompt that renders its HTML body in a web view. The ok action logs analytics
 * events, then opens the Play Store listing on the google channel or opens the given url
 * otherwise. When enforce is 1 the dialog cannot be cancelled and its close controls are hidden.
 * Any other value makes it dismissable. Two hidden labels record taps, and one seven-tap sequence
 * dismisses the dialog even when enforced. show and dismiss keep the companion's showing flag in
 * step for isShowing.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.databinding.DialogUpdataBinding
import com.torbelor.app.kit.GooleKit
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.setClickHandler
import v4.ViewBindingProperty

class UpdateDialog(
    context: Activity,
    private val isCheck: Boolean,
    val text: String,
    val url: String,
    private val enforce: Int
) :
    Dialog(context, R.style.customDialog) {

    var activity: Activity = context
    val binding: DialogUpdataBinding by ViewBindingProperty(DialogUpdataBinding::class.java)
    /**
     * Holds the most recent taps on the hidden labels as 1 or 2, and checkClickSequence trims it
     * to seven entries.
     */
    var clicks: MutableList<Int> = mutableListOf()

    fun onOkClick(view: View) {
        Net.behavior(64)

        FirebaseAnalytics.getInstance(activity).logEvent("UpDataDialog", Bundle())
        AppEventsLogger.newLogger(activity).logEvent("UpDataDialog")

        // On the google channel the dialog stays open after the store page launches, whatever
        // enforce is.
        if (EEApp.getChannel() == "google") {
            GooleKit.jumpeBorw(activity, "https://play.google.com/store/apps/details?id=com.torbelor.app")
        } else {
            openUrl(activity, url)
            // With enforce equal to 1 the dialog stays on screen after the browser opens, so the
            // prompt is still there on return.
            if (enforce != 1) {
                dismiss()
            }
        }

    }

    fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setGravity(Gravity.CENTER)
        window?.decorView?.setPadding(100, 0, 100, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        setContentView(binding.root)

        binding.ok.setOnClickListener { onOkClick(it) }
        binding.close.setClickHandler { dismiss() }
        binding.webView.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null)
        if (enforce == 1) {
            binding.close.visibility = View.GONE
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            binding.imgClose.visibility = View.GONE
        } else {
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            binding.imgClose.visibility = View.VISIBLE
            binding.imgClose.setOnClickListener { onCloseClick(it) }
        }
        setupBehindButtons()
    }

    fun setupBehindButtons() {

        binding.tvBehind1.setOnClickListener { onBehind1Click(it) }
        binding.tvBehind2.setOnClickListener { onBehind2Click(it) }
    }

    private fun onBehind1Click(view: View) {
        clicks.add(1)
        checkClickSequence()
    }

    private fun onBehind2Click(view: View) {
        clicks.add(2)
        checkClickSequence()
    }

    // Dismisses the dialog once the two hidden labels were tapped in the expected order.
    fun checkClickSequence() {
        try {
            // Only the last seven taps are kept; they are compared position by position against
            // target once seven have been recorded.
            if (clicks.size > 7) clicks.removeAt(0)
            if (clicks.size != 7) return

            val target: MutableList<Int?> = mutableListOf(
                1, 1, 2, 2, 1, 1, 2
            )

            // For example, taps 2,1,1,2,2,1,1,2 are trimmed to 1,1,2,2,1,1,2 when the eighth
            // arrives. Every position then matches target and the dialog closes, while any
            // mismatch returns with nothing changed.
            for (i in clicks.indices) {
                if (clicks[i] != target[i]) return
            }
            dismiss()
        } catch (e: Exception) {
        }
    }

    override fun show() {
        super.show()
        AppCounter.counter -= 1
        showing = true
    }

    override fun dismiss() {
        super.dismiss()
        // Dialog routes cancel through dismiss, so back presses, outside touches and both click
        // paths all clear showing.
        showing = false
    }

    companion object {
        var showing = false

        fun isShowing() = showing
    }

    fun openUrl(context: Activity, url: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(url)
        context.startActivity(intent)
    }

    /**
     * Targets the Play Store app package directly. Any exception from startActivity is swallowed
     * and nothing opens.
     */
    fun openMarket(context: Context, pack: String) {
        try {
            val uri = Uri.parse("market://details?id=$pack")
            val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
            myAppLinkToMarket.setPackage("com.android.vending")
            myAppLinkToMarket.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(myAppLinkToMarket)
        } catch (ex: Exception) {
        }
    }
}
