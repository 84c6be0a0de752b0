package com.torbelor.app.main.fragment.cashout

/** 提现金额列表请求参数：所选渠道的类型和名称 */
class PayIndexBody(
        private val fragment: CashoutFragment
) : (HashMap<String, Any>) -> Unit {
    /**
     * Reads the shared channel type and the fragment's channel at call time, not at construction.
     */
    override fun invoke(map: HashMap<String, Any>) {
        map["type"] = CashoutFragment.channelType
        map["wallet_name"] = fragment.currentWallet()
    }
}
