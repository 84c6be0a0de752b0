/*
 * Inflates the float_laytou layout for an activity, and createFloatView just delegates to
 * inflateFloatView.
 */
package obmebex

import android.view.LayoutInflater
import android.view.View
import com.torbelor.app.R
import com.torbelor.app.base.KtBaseAct

object FloatViews {
    val floatViews = mutableListOf<View>()

    fun createFloatView(activity: KtBaseAct): View {
        val floatView = inflateFloatView(activity)
        return floatView
    }

    fun inflateFloatView(activity: KtBaseAct): View {
        // Inflating with a null parent leaves the view unattached.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.float_laytou, null)
        return inflate
    }
}
