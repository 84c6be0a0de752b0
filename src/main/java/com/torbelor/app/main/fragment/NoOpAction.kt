/*
 * A shared callback that does nothing when invoked, for callers that require an action.
 */
package com.torbelor.app.main.fragment

object NoOpAction : () -> Unit {
    override fun invoke() {
        
    }

}
