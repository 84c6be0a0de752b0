/*
 * On any click, ignores the clicked view and asks the fragment to show withdrawal for the PayIndex
 * bound at construction.
 */
package com.torbelor.app.main.fragment

import android.view.View
import com.torbelor.app.bean.PayIndex

/** 提现条目点击回调 */
class PayIndexClickListener(
        private val fragment: Tab3Fragment,
        private val data: PayIndex
) : (View) -> Unit {

    override fun invoke(it: View) {
        onClick(it)
    }

    private fun onClick(it: View) {
        fragment.showWithdraw(data)
    }
}
