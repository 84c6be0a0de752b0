/*
 * Pager adapter over a list of already built fragments, using BEHAVIOR_SET_USER_VISIBLE_HINT so
 * that pages receive setUserVisibleHint calls.
 */
package com.torbelor.app.custom

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class SimpleAdapter(fm: FragmentManager, var data: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT){

    override fun getCount(): Int {
        return data.size
    }
    override fun getItem(position: Int): Fragment {
        // position must lie in 0 until data.size; anything else throws IndexOutOfBoundsException.
        return data[position]
    }

}
