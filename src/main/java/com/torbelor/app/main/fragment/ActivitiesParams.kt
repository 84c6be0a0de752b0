/*
 * Leaves the given parameter map unchanged, because invoke adds no entries.
 */
package com.torbelor.app.main.fragment

internal object ActivitiesParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(it: HashMap<String, Any>) {
    }
}
