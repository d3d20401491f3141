package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class LiveDataObserver2<T>(private val source: LiveData<T>, private val callback: (changed: T) -> Unit) : Observer<T> {
    /**
     * Calls source.removeObserver(this) before the callback for every value.
     */
    override fun onChanged(value: T) {
        source.removeObserver(this)
        callback(value)
    }
}
