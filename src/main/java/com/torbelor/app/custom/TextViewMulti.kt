/*
 * TextView that, when inflated from XML, replaces its text with the string resource given in its
 * TextViewMulti attribute. The string is resolved through EEApp's application resources, not the
 * view's own context.
 */
package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torbelor.app.R
import com.torbelor.app.base.EEApp

/**
 * TextView whose text is resolved from a string resource through the application context.
 */
class TextViewMulti : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        var attributeSet =
            context.obtainStyledAttributes(attrs, R.styleable.TextViewMulti)
        // The default is 0, so when the attribute is absent id stays 0 and the XML text is kept.
        var id = attributeSet.getResourceId(0, 0)
        // The TypedArray is recycled as soon as the id is read, since TypedArray instances are
        // pooled.
        attributeSet.recycle()
        if (id != 0) {
            var string = EEApp.getApp().getString(id)
            text = string
        }
    }


    /**
     * This constructor skips the attribute lookup entirely.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

}
