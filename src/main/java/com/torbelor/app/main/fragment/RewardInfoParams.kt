/*
 * Leaves the reward-info parameter map unchanged, because invoke adds no entries.
 */
package com.torbelor.app.main.fragment

internal object RewardInfoParams : (HashMap<String, Any>) -> Unit {

    override fun invoke(map: HashMap<String, Any>) {
    }
}
