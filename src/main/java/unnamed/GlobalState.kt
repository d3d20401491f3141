package unnamed

import android.content.Context

/**
 * The application context, for checks that read the app's stored state (EmailUtils.check).
 */
val globalState: Context
    get() = AppContextHolder.appContext
