package com.torbelor.app.main.fragment

internal class TabRefreshAction(private val fragment: Tab1Fragment) : () -> Unit {
    override fun invoke() {
        // Only forwards to Tab1Fragment.logout with the held fragment.
        Tab1Fragment.logout(fragment)
    }
}
