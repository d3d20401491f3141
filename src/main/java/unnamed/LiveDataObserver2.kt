package unnamed

import androidx.lifecycle.LiveData

class LiveDataObserver2<T>(private val source: LiveData<T>, private val callback: (changed: T) -> Unit) : Observer<T> {
    /**
     * Calls source.j(this) before the callback for every value.
     */
    override fun onChanged(value: T) {
        source.j(this)
        callback(value)
    }
}
