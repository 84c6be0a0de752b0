/*
 * Sends pay_type from the static Tab3Fragment.type and wallet_id from currentWallet(), and both
 * are read when it is invoked, not at construction.
 */
package com.torbelor.app.main.fragment

class WalletIdParams(
        private val fragment: Tab3Fragment
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["pay_type"] = Tab3Fragment.type
        map["wallet_id"] = fragment.currentWallet()
    }
}
