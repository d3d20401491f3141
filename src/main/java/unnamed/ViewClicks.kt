package unnamed

import android.view.View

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
