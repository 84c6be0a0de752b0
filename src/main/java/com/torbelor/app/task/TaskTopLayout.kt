/*
 * Wraps the ItemNewtask2Binding layout in a RelativeLayout so it can be built in code or from XML.
 * Both constructors inflate the binding attached to this view, so mBinding is set as soon as
 * construction ends.
 */
package com.torbelor.app.task

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.torbelor.app.databinding.ItemNewtask2Binding

class TaskTopLayout : RelativeLayout {
    lateinit var mBinding: ItemNewtask2Binding

    constructor(context: Context) : super(context, null) {
        inflateLayout(context)
    }

    @SuppressLint("CustomViewStyleable")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout(context)
    }

    private fun inflateLayout(context: Context) {
        mBinding = ItemNewtask2Binding
            .inflate(LayoutInflater.from(context), this, true)
    }
}
