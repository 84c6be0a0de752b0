/*
 * Puts the held code into the request parameter map under the key "code".
 */
package com.torbelor.app.main.fragment

class BindProxyCodeParams(private val code: String) : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
        map["code"] = code
    }
}
