/*
 * Shows the user's invite code, two fixed labels and a QR code for their share link, and opens a
 * share dialog with that link. On each resume it fetches user info with Net.getUserinfo, and the
 * callback runs refreshUserInfo, which reads the cached info from EEApp. A RefreshEvent2 delivered
 * through EventBus triggers the same refresh. refreshUserInfo stores shareUrl and qrBitmap, and
 * the share click reads them. Sharing therefore does nothing until a refresh has supplied a
 * non-empty URL.
 */
package com.torbelor.app.main.fragment.tab4

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torbelor.app.R
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.databinding.Tab4topleftBinding
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import app.dialog.ShareDialog
import event.RefreshEvent2
import app.ui.QrCodeGenerator
import util.loadString
import util.setClickHandler
import org.greenrobot.eventbus.Subscribe

class Top4LeftFragment : KtBaseFragment() {

    private val TAG = "Top4LeftFragment"

    private var _binding: Tab4topleftBinding? = null
    private val binding get() = _binding!!

    /**
     * Last QR code generated. It is kept when a later generation returns null, so the previous
     * code stays on screen.
     */
    var qrBitmap: Bitmap? = null
    /**
     * Empty until refreshUserInfo runs, and share clicks are ignored while it is empty.
     */
    var shareUrl: String = ""

    companion object {
        fun newInstance(): Top4LeftFragment {
            return Top4LeftFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = Tab4topleftBinding.inflate(inflater, container, false)
        Log.e(TAG, "onCreateView: ")
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    @Subscribe
    fun onEvent(event: RefreshEvent2) {
        refreshUserInfo()
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume: ")

        Net.getUserinfo { refreshUserInfo() }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated: ")
        
        _binding?.share?.setClickHandler {
            activity?.apply {
                if (shareUrl.isNotEmpty()) {
                    // 记录分享事件到Firebase/Facebook
                    FirebaseAnalytics.getInstance(this).logEvent("onShareClick", Bundle())
                    AppEventsLogger.newLogger(this).logEvent("onShareClick")

                    // The dialog text is share_txt, a space, then the link. A null user info puts
                    // the text "null" before the link.
                    ShareDialog(this, "${EEApp.getUserInfo()?.share_txt} $shareUrl").show()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshUserInfo() {
        val info = EEApp.getUserInfo()
        if (info != null) {
            // Nothing is updated while the view is destroyed or the user info is null.
            _binding?.run {
                invitecode.text = info.prxoy_num.toString()

                shareUrl = info.share_url

                // The QR code is 123dp square converted to pixels, for example 246 px on a screen
                // with density 2.0.
                val bitmap = QrCodeGenerator.createQrCode(
                    info.share_url,
                    dpToPx(requireContext(), 123f),
                    dpToPx(requireContext(), 123f)
                )

                if (bitmap != null) {
                    qrBitmap = bitmap
                }

                // The image is set on the UI thread, whichever thread called refreshUserInfo.
                activity?.runOnUiThread {
                    Log.e(TAG, "setQR: ")
                    qrcode.setImageBitmap(qrBitmap)
                }

                tv2.text = loadString(R.string.dfghdfgdfg)
                tv3.text = loadString(R.string.fghfghfg)
            }
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 123dp at density
     * 2.75 gives 338.25 + 0.5 = 338.75, which becomes 338.
     */
    fun dpToPx(context: Context, dipValue: Float): Int {
        val density = context.resources.displayMetrics.density
        return (dipValue * density + 0.5f).toInt()
    }
}
