package sonic

import android.content.Context
import com.tencent.sonic.sdk.SonicRuntime

/**
 * The app's Sonic runtime: the engine keeps the application context through it.
 */
open class SonicRuntimeImpl(context: Context) : SonicRuntime(context)

/** The runtime under the name the web tab uses. */
class AppSonicRuntime(context: Context) : SonicRuntimeImpl(context)

/** The runtime under the name the game tab uses. */
class HybridSonicRuntime(context: Context) : SonicRuntimeImpl(context)
