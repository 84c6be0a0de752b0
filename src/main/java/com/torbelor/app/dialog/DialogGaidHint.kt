/*
 * Shows a bottom popup that offers to open a further guide, and sends the same gaidIncrease
 * request as DialogGaidGuide when E() runs. Refusing only closes it. Opening shows
 * DialogGaidGuide, whose own E() issues that request as well, and then dismisses this popup. Like
 * the guide, show() turns off back-key and outside-tap dismissal.
 */
package com.torbelor.app.dialog

import android.app.Activity
import android.view.View
import com.torbelor.app.R
import com.torbelor.app.api.HttpUtils
import com.torbelor.app.api.Net
import com.torbelor.app.bean.GameAds
import com.lxj.xpopup.core.BottomPopupView
import event.RefreshEvent
import eventbus.EventBus
import popup.AlertDialogs

class DialogGaidHint(val activity: Activity) : BottomPopupView(activity) {
    var clickShare = false

    override fun E() {
        super.E()
        prepareHint()
        requestGaidIncrease(){

        }

        findViewById<View>(R.id.tvRefused).setOnClickListener {this.onRefuseClick(it)}
        findViewById<View>(R.id.tvOpen).setOnClickListener {this.onOpenClick(it)}
    }

    override fun F() {
        super.F()
    }

    override fun H() {
        super.H()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gaid_hint
    }


    private fun onRefuseClick(view: View){
        dismiss()
    }

    private fun onOpenClick(view: View){
        // The guide is built from the activity held by this popup, not from the popup's context,
        // and is shown before this popup's dismiss() is called.
        DialogGaidGuide.show(activity)
        dismiss()
    }

    fun prepareHint(){
    }

    fun requestGaidIncrease(call:(GameAds) -> Unit){
        Net.requestNet({
            it.gaidIncrease(HttpUtils.getRequestBody {

            })
        }) { isOk, res ->
            if(isOk){
                // A reply with refreshFlag 1 posts a RefreshEvent; a null data or any other flag
                // does nothing.
                res.data?.let {
                    if(it.refreshFlag == 1){
                        EventBus.getDefault().post(RefreshEvent())
                    }
                }
            }
        }
    }


    companion object{
        fun show(context: Activity) : DialogGaidHint {
            val dialog = DialogGaidHint(context)
            AlertDialogs.PopupBuilder(context)
                .dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(dialog).show()
            return  dialog
        }

    }


}
