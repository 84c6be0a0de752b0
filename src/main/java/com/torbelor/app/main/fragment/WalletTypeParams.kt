/*
 * Sends the same values as WalletIdParams but under the keys type and wallet_name, and both are
 * read each time it runs.
 */
package com.torbelor.app.main.fragment

class WalletTypeParams(
        private val fragment: Tab3Fragment
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["type"] = Tab3Fragment.type
        map["wallet_name"] = fragment.currentWallet()
    }
}
