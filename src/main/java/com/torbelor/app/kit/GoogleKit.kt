package com.torbelor.app.kit

import android.content.Context

/**
 * The same helper as GooleKit under the fixed spelling.
 */
object GoogleKit {

    fun jumpBrows(context: Context, url: String?) = GooleKit.jumpeBorw(context, url)
}
