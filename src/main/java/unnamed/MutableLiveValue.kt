package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that view models set from any thread: [post] sets the value at once on the
 * main thread and posts it from other threads.
 */
class MutableLiveValue<T> : MutableLiveData<T>() {
    fun post(value: T) {
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }
}
