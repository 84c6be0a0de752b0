/*
 * Loads ids for a context by delegating to loader.IdLoader.load.
 */
package utils

import android.content.Context
import loader.IdLoader

object AdIdKit {

    fun fetch(context: Context) = IdLoader.load(context)
}
