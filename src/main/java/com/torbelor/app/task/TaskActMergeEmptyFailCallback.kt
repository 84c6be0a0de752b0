/*
 * Gives the accept-fail dialog a confirm handler that does nothing.
 */
package com.torbelor.app.task

import com.torbelor.app.dialog.DialogAcceptTaskFail

internal class TaskActMergeEmptyFailCallback : DialogAcceptTaskFail.NextListener {
    override fun next() {
    }
}
