package com.torbelor.app.guide

import android.content.Context
import com.torbelor.app.R

/** The first tab guide's hint, shown over tab2. */
class HomeTabGuideStepOne : GuideComponent() {
    override fun text(context: Context): String = context.getString(R.string.guide_home_tab)
}
