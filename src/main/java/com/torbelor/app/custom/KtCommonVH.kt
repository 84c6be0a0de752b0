/*
 * ViewHolder wrapping a view binding whose root becomes the item view; a null binding throws.
 */
package com.torbelor.app.custom

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class KtCommonVH<T : ViewBinding?>(var mbinding: T) : RecyclerView.ViewHolder(mbinding!!.root)
