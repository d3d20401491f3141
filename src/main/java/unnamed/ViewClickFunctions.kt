package unnamed

import android.view.View

/**
 * The click helpers in the form that names the view first, as fragments and activities call them.
 */
fun setClickListener(view: View, action: () -> Unit) {
    view.setClickListener(action)
}

/** A click listener that ignores taps within delayMillis of the previous one. */
fun setDelayedClickListener(view: View, delayMillis: Int, action: () -> Unit) {
    view.setDelayedClickListener(delayMillis.toLong(), action)
}
