/*
 * Posts tasks to a shared Handler bound to the main looper. A delay of zero uses post and any
 * other value uses postDelayed, and the Handler's boolean result is returned.
 */
@file:JvmName("MainThreadPosterKt")

package unnamed

import android.os.Handler
import android.os.Looper

@JvmField
val mainHandler = Handler(Looper.getMainLooper())

fun postTask(delayMillis: Long = 0, task: () -> Unit): Boolean {
    return if (delayMillis == 0L) {
        mainHandler.post(Runnable(task))
    } else {
        mainHandler.postDelayed(Runnable(task), delayMillis)
    }
}
