/*
 * Receives a success flag and a next-offer response. It reads the data only when the flag is true
 * and the data is non-null, and it changes no state.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.NextOffer

internal object TaskActMergeNextOfferCallback : (Boolean, BaseResponse<NextOffer>) -> Unit {
    override fun invoke(p1: Boolean, p2: BaseResponse<NextOffer>) {
        if (p1) {
            val data = p2.data
            if (data != null) {
                TextUtils.isEmpty(data.no)
            }
        }
    }
}
