/*
 * Leaves the sign-in parameter map unchanged, because invoke adds no entries.
 */
package com.torbelor.app.main.fragment

internal object SignInParams : (HashMap<String, Any>) -> Unit {

    override fun invoke(it: HashMap<String, Any>) {
    }
}
