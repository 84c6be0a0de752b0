/*
 * The default hint is a white, padded TextView holding the constructor's text. Subclasses override
 * text to read a string resource when the view is built. GuideController.show sets controller
 * after adding the view.
 */
package com.torbelor.app.guide

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.torbelor.app.R

/** The hint that a spotlight guide shows beside its target: a line of text. */
open class GuideComponent(private val text: String = "") {

    protected var controller: GuideController? = null
        private set

    fun setGuide(controller: GuideController) {
        this.controller = controller
    }

    /**
     * getView calls this with the inflater's context, so an override can resolve resources.
     */
    open fun text(context: Context): String = text

    open fun getView(inflater: LayoutInflater): View {
        val view = TextView(inflater.context)
        view.text = text(inflater.context)
        view.setTextColor(inflater.context.getColor(R.color.white))
        val pad = (12 * inflater.context.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad, pad, pad)
        return view
    }
}
