/*
 * Returns the activity's ViewModelStore, read on each call, so stored ViewModels follow that
 * activity's lifecycle.
 */
package com.torbelor.app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

// 提供 ViewModelStore
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
