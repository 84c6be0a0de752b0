/*
 * Returns the activity's default ViewModel factory each time it is invoked, as a function that
 * produces a factory.
 */
package com.torbelor.app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class TaskActMergeViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
