package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * NumberPicker over a list of labels: the value is the index of the label picked.
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPicker(context, attrs) {

    /**
     * Shows values, one per index. The old labels are dropped before the range changes, as
     * NumberPicker refuses a range longer than its labels; the value stays where it was while it
     * is still in range, else it moves to the last index.
     */
    fun updateDisplayedValues(values: Array<String>) {
        displayedValues = null
        minValue = 0
        maxValue = maxOf(values.size - 1, 0)
        displayedValues = values
    }
}
