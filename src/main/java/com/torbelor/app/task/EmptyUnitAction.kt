/*
 * Shared singleton no-argument action whose invocation has no effect.
 */
package com.torbelor.app.task

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
    }
}
