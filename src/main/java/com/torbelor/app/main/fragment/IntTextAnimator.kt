/*
 * Shows an integer in a TextView that moves from start to end as an animator runs.
 */
package com.torbelor.app.main.fragment

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.widget.TextView

internal class IntTextAnimator(private val start: Int, private val end: Int, private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    val evaluator = FloatEvaluator()
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedFraction = animation.animatedFraction
        val value = evaluator.evaluate(animatedFraction, start, end)
        // toInt truncates toward zero, so from 0 to 10 at fraction 0.55 the value 5.5 shows as 5.
        textView.text = value.toInt().toString()
    }
}
