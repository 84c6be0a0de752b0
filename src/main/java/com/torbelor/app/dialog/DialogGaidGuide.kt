/*
 * Shows a full-width bottom popup with a guide image and sends a gaidIncrease request whose reply
 * may ask the rest of the app to refresh. E() picks the image from the stored user's area, starts
 * the request without waiting on it, then wires the close button. The companion show() turns off
 * back-key and outside-tap dismissal, so the close button is what ends it.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.base.EEApp
import com.torbelor.app.bean.GameAds
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import event.RefreshEvent
import eventbus.EventBus
import popup.AlertDialogs

class DialogGaidGuide(val activity: Activity) : BottomPopupView(activity) {


    override fun E() {
        super.E()
        updateGuideImage()
        requestGaid(){

        }
        findViewById<View>(R.id.tvClose).setOnClickListener{this.onCloseClick(it)}
    }

    override fun F() {
        super.F()
    }

    override fun H() {
        super.H()
    }

    override fun getImplLayoutId(): Int {
         return R.layout.dialog_gaid_guide
    }

    private fun onCloseClick(view: View){
        dismiss()
    }


    /**
     * The request body is built from an empty block. Only a successful reply whose data is
     * non-null and has refreshFlag 1 posts a RefreshEvent; a failed call, null data or any other
     * flag leaves everything as it is.
     */
    fun requestGaid(call:(GameAds) -> Unit){
        Net.requestNet({
            it.gaidIncrease(HttpUtils.getRequestBody {

            })
        }) { isOk, res ->
            if(isOk){
                res.data?.let {
                    if(it.refreshFlag == 1){
                        EventBus.getDefault().post(RefreshEvent())
                    }
                }
            }
        }
    }

    /**
     * 地区为4时显示对应的引导图
     */
    fun updateGuideImage(){
        EEApp.getUserInfo()?.let {
            if (it.area == 4) {
                findViewById<ImageView>(R.id.imgGaidGuid).setImageResource(    R.drawable.gaid_hint_yinni)
            }
        }
    }


    override fun getMaxWidth(): Int {
        // h_2.asConfirm(activity) is used unscaled. With 1f and toInt(), 1080 gives exactly 1080.
        return (XPopupUtils.getAppWidth(activity) * 1f).toInt()
    }

    companion object{
        fun show(context: Activity) : DialogGaidGuide{
            val dialog = DialogGaidGuide(context)
            AlertDialogs.PopupBuilder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(dialog).show()

            return  dialog
        }
    }

}
