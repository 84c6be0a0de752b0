/*
 * Feeds a ViewPager2 from a list of ready-made fragments, returning each by position and letting
 * callers replace or read the list.
 */
package com.torbelor.app.main.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class Simple2Adapter(fm: FragmentActivity, data: List<Fragment>) :
    FragmentStateAdapter(fm) {

    private var fragments: List<Fragment> = data

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun setData(data: List<Fragment>) {
        // Only swaps the list, so callers must notify the adapter for the pager to see the change.
        fragments = data
    }

    fun getData(): List<Fragment> {
        return fragments
    }
}
