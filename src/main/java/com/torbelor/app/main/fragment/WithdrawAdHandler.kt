/*
 * Reacts to an ad result code on a cash-out page by logging it, calling dismissLoading, reporting
 * it through AdFlagRequest, and then possibly opening DrawActivity. The reward Ref.BooleanRef is
 * shared with the handler's creator, so a run with code 4 sets it and a later run with code 3
 * reads it.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.base.KtBaseFragment
import com.torbelor.app.bean.WithdrawInfo
import com.torbelor.app.ui.DrawActivity
import kotlin.jvm.internal.Ref
import logging.AppLog

/** 提现广告结果回调 */
class WithdrawAdHandler<F>(
        private val fragment: F,
        private val withdrawInfo: WithdrawInfo?,
        private val symbol: String,
        private val crash: String,
        private val coins: String,
        private val id: Int,
        private val reward: Ref.BooleanRef
) : (Int) -> Unit where F : KtBaseFragment, F : WithdrawAdHandler.Host {

    /** A cash-out page that knows the wallet picked on it. */
    interface Host {
        fun currentWallet(): String
    }

    override fun invoke(flag: Int) {
        handleAdResult(flag)
    }

    private fun handleAdResult(flag: Int) {
        AppLog.e("loadTiXianAdsNormal $flag")
        fragment.dismissLoading()
        // The code is reported for every result and the response is ignored; AdFlagParams maps -1
        // to ad_flag 2 and any other code to 1.
        fragment.requestNet(AdFlagRequest(flag), null) { success, res -> AdFlagResultCallback(success, res) }
        when (flag) {
            -1 -> {
                DrawActivity.start(
                    fragment.requireActivity(),
                    withdrawInfo,
                    symbol,
                    crash,
                    coins,
                    id,
                    fragment.currentWallet()
                )
            }

            // For example, 4 followed by 3 opens DrawActivity, 3 alone opens nothing, and -1
            // always opens it.
            3 -> {
                if (reward.element) {
                    DrawActivity.start(
                        fragment.requireActivity(),
                        withdrawInfo,
                        symbol,
                        crash,
                        coins,
                        id,
                        fragment.currentWallet()
                    )
                }
            }

            4 -> {
                reward.element = true
            }
        }
    }

}
