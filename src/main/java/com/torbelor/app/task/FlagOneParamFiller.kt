/*
 * Singleton filler that sets "flag" to 1, replacing any earlier flag.
 */
package com.torbelor.app.task

object FlagOneParamFiller : (HashMap<String, Any>) -> Unit {
    override fun invoke(hashMap: HashMap<String, Any>) {
        hashMap["flag"] = 1
    }
}
