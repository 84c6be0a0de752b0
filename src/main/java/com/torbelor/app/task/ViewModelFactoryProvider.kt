/*
 * Returns the activity's default ViewModel factory, read on each call rather than stored at
 * construction.
 */
package com.torbelor.app.task

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

// 提供默认的 ViewModel 工厂
class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
