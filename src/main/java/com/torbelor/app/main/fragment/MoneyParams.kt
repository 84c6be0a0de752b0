/*
 * Puts the item's money into the request map under money, for txCheck.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.bean.PayIndex

class MoneyParams(
    private val data: PayIndex
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["money"] = data.money
    }
}
