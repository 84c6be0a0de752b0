package com.lxj.xpopup.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * Stand-in for XPopup (com.lxj.xpopup), which no registry serves: a line between the rows of a
 * list in the given orientation (1 = vertical), drawn by RecyclerView's DividerItemDecoration.
 */
public class SmartDivider extends DividerItemDecoration {
    public SmartDivider(Context context, int orientation) {
        super(context, orientation);
    }
}
