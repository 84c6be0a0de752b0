/*
 * A header view that inflates TaskTopInfoBinding into itself and shows a millisecond countdown as
 * total minutes and seconds.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.torbelor.app.databinding.TaskTopInfoBinding

class TaskTopInfoLayout : RelativeLayout {
    lateinit var mBinding: TaskTopInfoBinding
    var d: () -> Unit = {}
    constructor(context: Context) : super(context, null) {
        inflateLayout(context)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        mBinding = TaskTopInfoBinding
            .inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Splits alltime in milliseconds into days, hours, minutes and seconds, then shows
     * hours*60+mins as minutes. For example, 3,725,000 gives 0 days, 1 hour, 2 minutes and 5
     * seconds, so feng shows "62" and miao shows "5". Whole days are computed but not added into
     * the displayed minutes.
     */
    fun updateCountdown(alltime: Long) {
        val days = alltime / AlarmManager.INTERVAL_DAY
        val hours = (alltime - days * AlarmManager.INTERVAL_DAY) / AlarmManager.INTERVAL_HOUR
        val mins = (alltime - days * AlarmManager.INTERVAL_DAY - hours * AlarmManager.INTERVAL_HOUR) / (60 * 1000)
        val s = (alltime - days * AlarmManager.INTERVAL_DAY - hours * AlarmManager.INTERVAL_HOUR - mins * 60 * 1000) / 1000
        mBinding.feng.text = "${(hours*60+mins)}"
        mBinding.miao.text = "${s}"
    }
}
