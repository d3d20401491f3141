package unnamed

import android.view.View

fun View.setClickListener(delayMillis: Long, action: () -> Unit) {
    setOnClickListener(object : DelayedClickListener(delayMillis, 0L) {
        override fun onDelayedClick(view: View) {
            action.invoke()
        }
    })
}

fun View.setDelayedClickListener(listener: () -> Unit) {
    setOnClickListener(object : DelayedClickListener() {
        override fun onDelayedClick(view: View) {
            listener.invoke()
        }
    })
}
