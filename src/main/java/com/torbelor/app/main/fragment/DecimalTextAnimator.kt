/*
 * Shows a number in a TextView that moves from start to end as an animator runs, always with two
 * decimals.
 */
package com.torbelor.app.main.fragment

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.widget.TextView
import java.text.DecimalFormat

internal class DecimalTextAnimator(private val start: Double, private val end: Double, private val textView: TextView) : ValueAnimator.AnimatorUpdateListener {
    val evaluator = FloatEvaluator()
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val animatedFraction = animation.animatedFraction
        val value = evaluator.evaluate(animatedFraction, start, end)
        val format = DecimalFormat("0.00")
        // DecimalFormat follows the default locale, so a comma separator is turned into a dot;
        // from 1.0 to 2.0 at fraction 0.5 the text is 1.50.
        textView.text = format.format(value).toString().replace(",", ".")
    }
}
