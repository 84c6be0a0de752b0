/*
 * Response handler for the jump-fail request, shared as one instance; it reads the data only when
 * the call succeeded and the data is non-null, and it passes nothing back to the caller.
 */
package com.torbelor.app.task

import android.text.TextUtils
import com.torbelor.app.api.BaseResponse
import com.torbelor.app.bean.NextOffer

// 跳转失败响应结果
class JumpFailResult : (Boolean, BaseResponse<NextOffer>) -> Unit {
    override fun invoke(isSuccess: Boolean, r: BaseResponse<NextOffer>) {
        if (isSuccess) {
            r.data?.let {
                TextUtils.isEmpty(it.no)
            }
        }
    }
    companion object {
        val instance = JumpFailResult()
    }
}
