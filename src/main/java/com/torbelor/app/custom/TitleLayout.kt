/*
 * Title bar inflated from LayoutTitleBinding and set up once from its XML attributes: a title
 * string, whether the divider line shows, and whether the background is made transparent. The back
 * button finishes the host only when the view's context is an Activity.
 */
package com.torbelor.app.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.torbelor.app.R
import com.torbelor.app.databinding.LayoutTitleBinding

/**
 * Title bar with a back button that finishes the hosting activity.
 */
class TitleLayout : RelativeLayout {
    lateinit var layoutTitleBinding: LayoutTitleBinding
    var mContext: Context? = null
    var title: String? = null
    var showLine: Boolean = false

    constructor(context: Context?) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.mContext = context
        val attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        // Indexes 2, 1 and 0 of R.styleable.TitleLayout give title, showLine and the transparency
        // flag. Both booleans default to false, so without attributes the line is hidden and the
        // inflated background is kept.
        title = attributeSet.getString(2)
        showLine = attributeSet.getBoolean(1,false)
        val theme =attributeSet.getBoolean(0,false)
        attributeSet.recycle()
        layoutTitleBinding = LayoutTitleBinding.inflate(LayoutInflater.from(mContext), this, true)
        layoutTitleBinding.back.setOnClickListener {
            // A context that is not itself an Activity, such as a wrapped one, leaves the click
            // doing nothing.
            if (context is Activity) {
                var activity = context as Activity
                activity.finish()
            }
        }
        // A missing title becomes an empty string, so the text view is cleared rather than given
        // null.
        layoutTitleBinding.title.setText(title ?: "")
        if (!showLine){
            layoutTitleBinding.vLine.visibility =GONE
        }else{
            layoutTitleBinding.vLine.visibility =VISIBLE
        }

        // transparent background
        if (theme){
            // The 00 alpha byte makes the colour invisible, so the FFFFFF part has no visible
            // effect.
            layoutTitleBinding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }
    }
}
