/*
 * Centered popup that shows the dialog_logout_hint layout; E() only calls super, so no listeners
 * are set here.
 */
package com.torbelor.app.dialog

import android.content.Context
import com.torbelor.app.R
import com.lxj.xpopup.core.CenterPopupView

class DialogLogoutHint(
    context: Context
) : CenterPopupView(context) {

    override fun E() {
        super.E()
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_logout_hint
    }
}
