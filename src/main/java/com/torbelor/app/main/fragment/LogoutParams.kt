/*
 * Leaves the request map unchanged, so the logout body carries no extra fields.
 */
package com.torbelor.app.main.fragment

import java.util.HashMap

internal object LogoutParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {}
}
