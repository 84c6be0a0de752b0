/*
 * A DialogProxyFlag listener whose next callback does nothing.
 */
package com.torbelor.app.main.fragment

import com.torbelor.app.dialog.DialogProxyFlag

class NoOpProxyFlagListener : DialogProxyFlag.DialogProxyFlagNextListener {
    override fun next() = Unit
}
