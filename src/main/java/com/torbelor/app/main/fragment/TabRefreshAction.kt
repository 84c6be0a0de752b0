package com.torbelor.app.main.fragment

internal class TabRefreshAction(private val fragment: Tab1Fragment) : () -> Unit {
    override fun invoke() {
        // Only forwards to the held fragment's performLogout.
        fragment.performLogout()
    }
}
