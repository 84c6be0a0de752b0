package app.ads

import android.app.Activity
import com.tapjoy.TJConnectListener
import com.tapjoy.TJPlacement
import com.tapjoy.TJPlacementListener
import com.tapjoy.Tapjoy
import com.torbelor.app.base.EEApp
import logging.AppLog

/**
 * The Tapjoy offer wall (also called as offerwall.TapjoyKit and sdk.TapjoySdk): connects once at
 * start, then keeps the wall's placement requested, so that showing it only shows content that is
 * ready; a show without content asks for it again.
 */
object TapjoyManager {
    private const val SDK_KEY = "TAPJOY_SDK_KEY"
    private const val PLACEMENT = "Offerwall"

    private var placement: TJPlacement? = null

    /** True while the wall's content is loaded and can be shown. */
    @JvmStatic
    val isReady: Boolean
        get() = placement?.isContentReady == true

    @JvmStatic
    fun connectTapjoy() {
        Tapjoy.connect(EEApp.requireApp(), SDK_KEY, object : TJConnectListener {
            override fun onConnectSuccess() {
                requestPlacement()
            }

            override fun onConnectFailure() {
                AppLog.e("Tapjoy connect failed")
            }
        })
    }

    @JvmStatic
    fun setActivity(activity: Activity) {
        Tapjoy.setActivity(activity)
    }

    @JvmStatic
    fun setUserId(uid: String) {
        Tapjoy.setUserID(uid)
    }

    @JvmStatic
    fun showPlacement() {
        if (isReady) {
            placement?.showContent()
        } else {
            requestPlacement()
        }
    }

    @JvmStatic
    fun show() = showPlacement()

    @JvmStatic
    fun showOfferwall() = showPlacement()

    private fun requestPlacement() {
        if (!Tapjoy.isConnected()) return
        val p = placement ?: Tapjoy.getPlacement(PLACEMENT, object : TJPlacementListener {
            override fun onRequestSuccess(placement: TJPlacement) {
                AppLog.e("Tapjoy content ready: ${placement.isContentReady}")
            }

            override fun onRequestFailure(placement: TJPlacement, error: String) {
                AppLog.e("Tapjoy request failed: $error")
            }
        })
        placement = p
        p.requestContent()
    }
}
