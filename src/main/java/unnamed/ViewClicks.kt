/*
 * Attaches debounced click listeners to a View, and each listener runs a no-argument action.
 */
package unnamed

import android.view.View

/**
 * Passes delayMillis and 0L to the DebouncedClickListener constructor, while
 * setDelayedClickListener uses its default arguments.
 */
fun View.setClickListener(delayMillis: Long, action: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(delayMillis, 0L) {
        override fun onDebouncedClick(v: View) {
            action.invoke()
        }
    })
}

fun View.setDelayedClickListener(listener: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            listener.invoke()
        }
    })
}

/**
 * The click helper for callers that name the holder (setClickListener is in ViewExtensions.kt).
 */
object ViewClicks {
    /**
     * JvmStatic lets Java callers reach setOnClick as a static method on ViewClicks.
     */
    @JvmStatic
    fun setOnClick(view: View, block: () -> Unit) {
        view.setClickListener(block)
    }
}
