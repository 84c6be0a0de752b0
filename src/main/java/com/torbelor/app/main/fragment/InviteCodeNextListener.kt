/*
 * Implements the invite-code dialog callback with a next that does nothing.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.dialog.DialogInviteCodeNew

internal class InviteCodeNextListener : DialogInviteCodeNew.InviteCodeNewCallback {
    override fun next() {
    }
}
