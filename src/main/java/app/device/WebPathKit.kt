package app.device

import android.content.Context

object WebPathKit {

    /** The same path as PathProvider gives for the app's own web pages. */
    @JvmStatic
    fun pathSegment(context: Context): String = PathProvider.getPath(context)
}
