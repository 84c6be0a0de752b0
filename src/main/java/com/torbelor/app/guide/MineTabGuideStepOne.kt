package com.torbelor.app.guide

import android.content.Context
import com.torbelor.app.R

/** The second tab guide's hint, shown over tab3 (cash out). */
class MineTabGuideStepOne : GuideComponent() {
    override fun text(context: Context): String = context.getString(R.string.guide_mine_tab)
}
