/*
 * Returns the activity's ViewModelStore, reading it at call time rather than at construction.
 */
package com.torbelor.app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ComponentStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
