/*
 * Listener for the accept-task-fail dialog whose next() does nothing.
 */
package com.torbelor.app.task

import com.torbelor.app.dialog.DialogAcceptTaskFail.NextListener

// 空的失败回调
class EmptyFailCallback : NextListener {
    override fun next() = Unit
}
