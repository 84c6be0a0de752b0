/*
 * Callback for a NextOffer response: only when the call succeeded and data is non-null does it
 * test the offer number for emptiness.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.NextOffer

object NextOfferChecker : (Boolean, BaseResponse<NextOffer>) -> Unit {
    override fun invoke(isOk: Boolean, response: BaseResponse<NextOffer>) {
        if (isOk) {
            val offer = response.data
            if (offer != null) {
                TextUtils.isEmpty(offer.no)
            }
        }
    }
}
