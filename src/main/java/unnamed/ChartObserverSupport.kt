package unnamed

import android.content.Context
import androidx.core.content.ContextCompat

/** Runs the action on each item in order. */
fun <T> forEachUtils(items: Iterable<T>, action: (T) -> Unit) {
    for (item in items) {
        action(item)
    }
}

/** A colour resource in the context's theme. */
fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)

/** Density-independent pixels to pixels. */
fun dpToPx(context: Context, dp: Float): Float = UiUtils.dpToPx(context, dp)
