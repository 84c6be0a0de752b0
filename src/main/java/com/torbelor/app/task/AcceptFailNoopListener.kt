/*
 * Accept-fail dialog listener whose next() does nothing when called.
 */
package com.torbelor.app.task

import com.torbelor.app.dialog.DialogAcceptTaskFail

class AcceptFailNoopListener : DialogAcceptTaskFail.NextListener {
    override fun next() {
    }
}
