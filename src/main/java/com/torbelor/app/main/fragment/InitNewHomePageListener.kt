/*
 * Listens to a ViewPager and reacts only to page selection. It updates AppConfig with the current
 * channel, then reports behaviour code 103 with the task type of the matching entry in tasks.
 */
package com.torbelor.app.main.fragment

import obmebex.AppConfig
import androidx.viewpager.widget.ViewPager
import app.device.ChannelProvider
import com.torbelor.app.api.Net
import com.torbelor.app.bean.TaskTypeName

/**
 * Reports the task type of each page the user switches to.
 */
internal class InitNewHomePageListener(private val tasks: List<TaskTypeName>) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        AppConfig.setEnabled(ChannelProvider.getChannel())
        // A position past the end of tasks, or any failure in the report, is caught and printed,
        // so it doesn't propagate out of the listener.
        try {
            Net.behaviorAndNo(103, tasks[position].taskType)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
