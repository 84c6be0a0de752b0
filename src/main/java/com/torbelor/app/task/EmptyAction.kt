/*
 * No-op action that does nothing when invoked, shared through a single reusable instance.
 */
package com.torbelor.app.task

// 空方案
class EmptyAction : () -> Unit {
    override fun invoke() = Unit
    companion object {
        val instance = EmptyAction()
    }
}
