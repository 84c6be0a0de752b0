/*
 * Passes a context to loader.IdLoader.load and returns what it yields.
 */
package util

import android.content.Context

object IdLoader {

    fun load(context: Context) = loader.IdLoader.load(context)
}
