/*
 * Parameter writer for the proxy-flag request, which leaves the map unchanged.
 */
package com.torbelor.app.main.fragment

object ProxyFlagParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
    }
}
