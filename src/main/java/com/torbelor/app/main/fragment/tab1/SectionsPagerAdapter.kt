package com.torbelor.app.main.fragment.tab1

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.torbelor.app.bean.TaskTypeName

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
class SectionsPagerAdapter(private val context: Context, fm: FragmentManager, private val taskTypeNames: List<TaskTypeName>) :
    FragmentPagerAdapter(fm) {

    /**
     * Builds a new fragment from the entry's taskType and id. Its selected type is the tab index.
     */
    override fun getItem(position: Int): Fragment {
        // getItem is called to instantiate the fragment for the given page.
        return FragmentAllTask.newInstance(taskTypeNames[position].taskType,taskTypeNames[position].id).also {
            it.selectedType = position
        }
    }

    /**
     * The tab count and titles follow taskTypeNames, so positions must stay within that list.
     */
    override fun getCount(): Int {
        return taskTypeNames.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return taskTypeNames[position].typeName
    }
}
