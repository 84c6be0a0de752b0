/*
 * Adds nothing to the request map for the new-user reward call.
 */
package com.torbelor.app.main.fragment

import java.util.HashMap

internal object NewUserRewardParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {

    }
}
