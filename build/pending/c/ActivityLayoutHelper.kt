package c

import android.app.Activity
import android.view.View
import com.galvedex.R

// Waits for: com/galvedex/R.java (or the offer wall's layouts) in the build.

object ActivityLayoutHelper {

    /** The offer wall screen's close button closes the screen. */
    @JvmStatic
    fun setupCloseView(activity: Activity) {
        activity.findViewById<View>(R.id.close_view_btn)?.setOnClickListener { activity.finish() }
    }
}
