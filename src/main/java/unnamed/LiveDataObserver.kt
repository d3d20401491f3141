package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observer that removes itself from [liveData] on the first change and passes the value to [callback].
 */
class LiveDataObserver<T>(
    val liveData: LiveData<T>,
    val callback: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {
        // Removed before the callback runs, so it receives at most this one value.
        liveData.removeObserver(this)
        callback.invoke(value)
    }
}
