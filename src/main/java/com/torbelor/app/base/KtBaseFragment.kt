/*
 * Base fragment that stays registered with the default EventBus from onCreate to onDestroy and
 * refreshes AppConfig from the current channel on every resume. It gives subclasses a loading
 * dialog, toasts, a guarded activity callback and a network helper. requestNet only forwards to
 * Net.requestNet, passing the optional SwipeRefreshLayout and the log flag through unchanged.
 */
package com.torbelor.app.base

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dialog.LoadingDialog
import obmebex.AppConfig
import app.device.ChannelProvider
import app.event.AppEvent
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.api.CommonApi
import com.torbelor.app.api.Net
import com.torbelor.app.kit.ToastKit
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class KtBaseFragment : Fragment() {

    var loadingDialog: LoadingDialog? = null
    fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    fun showToast(msg: String?) {
        ToastKit.show(activity, msg.toString())
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister call in onDestroy; skipping that call
        // would leave the bus holding the destroyed fragment.
        EventBus.getDefault().register(this)
    }

    public override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: AppEvent) {
    }

    fun runOnActivity(call:(activity:Activity)->Unit){
        // The call runs only while the fragment is attached to an activity; otherwise it is
        // silently skipped.
        activity?.let {
            call(it)
        }
    }

    public override fun onResume() {
        super.onResume()
        AppConfig.update(ChannelProvider.current())
    }

    fun showLoading() {

        // Prevents a second dialog from being stacked over one that is already showing.
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            return
        }
        try {
            // Without a context, loadingDialog becomes null and the show call throws; the catch
            // below only prints the stack trace.
            loadingDialog = context?. let{
                    LoadingDialog(
                        it
                    ) }
            loadingDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    

    var page:Int = 1
    /**
     * @param call 网络调用，在lambda大括号里
     * @param sr SwipeRefreshLayout刷新控件
     * @param showLog  true或者false，是否显示网络日志
     */
    fun <T> requestNet(call: (CommonApi) -> Observable<BaseResponse<T>>,
                       sr: SwipeRefreshLayout? = null,
                       showLog:Boolean = true,
                       callback: (isOk:Boolean, response:BaseResponse<T>) -> Unit) {
        Net.requestNet(call, sr,showLog, callback)
    }

}
