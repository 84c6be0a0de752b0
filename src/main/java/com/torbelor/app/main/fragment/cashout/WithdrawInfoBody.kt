package com.torbelor.app.main.fragment.cashout

/** 提现信息请求参数：所选渠道和金额 */
class WithdrawInfoBody(
        private val fragment: CashoutFragment,
        private val money: String
) : (HashMap<String, Any>) -> Unit {
    /**
     * Same keys as the old tab's WalletIdParams, plus the amount picked.
     */
    override fun invoke(map: HashMap<String, Any>) {
        map["pay_type"] = CashoutFragment.channelType
        map["wallet_id"] = fragment.currentWallet()
        map["money"] = money
    }
}
