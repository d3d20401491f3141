package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Delivers the next value of this LiveData (for a Room query, its result) to [block] once, then
 * stops observing. Must be called on the main thread.
 */
fun <T> LiveData<T>.onResult(block: (T?) -> Unit) {
    observeForever(object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            block(value)
        }
    })
}
