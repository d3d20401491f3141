package unnamed

import android.content.Context

/** The application context (AppContextHolder's). */
val appContext: Context
    get() = AppContextHolder.appContext

/** Whether the fingerprint lock is switched on (EmailUtils keeps the flag). */
fun isLockEnabled(context: Context): Boolean = EmailUtils.isLockEnabled(context)
