/*
 * Provides a callback with no arguments that does nothing when invoked.
 */
package com.torbelor.app.task

internal object TaskActMergeNoopAction : () -> Unit {
    override fun invoke() {
    }
}
