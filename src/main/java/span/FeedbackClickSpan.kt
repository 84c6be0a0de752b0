package span

import android.app.Activity
import android.text.style.ClickableSpan
import android.view.View
import com.torbelor.app.ui.FeedbackAct

// Waits for: com/torbelor/app/ui/FeedbackAct.kt in the build.

/** The "feedback" word of a hint: tapping it opens the feedback screen. */
class FeedbackClickSpan(private val activity: Activity) : ClickableSpan() {

    override fun onClick(widget: View) {
        FeedbackAct.start(activity)
    }
}
