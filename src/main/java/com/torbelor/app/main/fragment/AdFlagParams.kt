/*
 * Writes ad_flag into the request map: 2 when result is -1, otherwise 1.
 */
package com.torbelor.app.main.fragment

class AdFlagParams(
        private val result: Int
) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        if (result == -1) map["ad_flag"] = 2 else map["ad_flag"] = 1
    }
}
