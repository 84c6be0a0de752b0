package com.torbelor.app.main.fragment

/**
 * Adds no fields, so the body holds only what getRequestBody adds itself.
 */
object RewardInfoParams : (HashMap<String, Any>) -> Unit {
    override fun invoke(map: HashMap<String, Any>) {
    }
}
