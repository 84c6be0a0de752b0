/*
 * Styles TabLayout tabs by swapping two TextViews in each tab's custom view. The bold name shows
 * on the selected tab and the normal name on every unselected one.
 */
package com.torbelor.app.main.fragment

import android.view.View
import android.widget.TextView
import com.torbelor.app.R
import com.google.android.material.tabs.TabLayout

internal object TabSelectionStyler : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Every lookup is null-safe, so a tab without a custom view or without these ids is left
        // as it is.
        val boldName = tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)
        val normalName = tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)
        boldName?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden label's space in the layout.
        normalName?.visibility = View.INVISIBLE
    }

    /**
     * Reselecting keeps the styling already applied on selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        val boldName = tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_bold)
        val normalName = tab?.customView?.findViewById<TextView>(R.id.tv_tab_name_normal)
        boldName?.visibility = View.INVISIBLE
        normalName?.visibility = View.VISIBLE
    }

}
