package app.device

import android.content.Context

/**
 * The path under which the web pages of this app are served: its package name.
 */
object PathProvider {

    @JvmStatic
    fun getPath(context: Context): String = context.packageName
}
