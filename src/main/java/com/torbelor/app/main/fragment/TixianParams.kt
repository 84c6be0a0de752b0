/*
 * Fills the withdrawal request map with the item's id, money and jf, plus the bank id when one is
 * given.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.bean.PayIndex

class TixianParams(
        private val data: PayIndex,
        private val bankId: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["id"] = data.id
        map["money"] = data.money
        map["jf"] = data.jf
        // A bankId of 0 leaves out bank_id, so only id, money and jf are sent.
        if (bankId!= 0) map["bank_id"] = bankId
    }
}
