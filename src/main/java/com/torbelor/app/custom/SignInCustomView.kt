package com.torbelor.app.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torbelor.app.databinding.SignInCustomViewBinding

/**
 * One day's card of the sign-in dialog; the dialog fills its views (imgSubject, tvReward, ...)
 * by id.
 */
class SignInCustomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    init {
        SignInCustomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
