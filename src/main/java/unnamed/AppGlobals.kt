package unnamed

import android.content.Context

/**
 * The application context, for view models that read resources.
 */
object AppGlobals {
    @JvmStatic
    val context: Context
        get() = AppContextHolder.appContext
}
