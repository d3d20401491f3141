package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The view model's queue of screen actions: [execute] hands an action to whichever screen
 * observes it, on the main thread.
 */
class ActivityEventLiveData : MutableLiveData<ActivityEvent>() {
    fun execute(action: ActivityConsumer) {
        val event = ActivityEvent(action)
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            value = event
        } else {
            postValue(event)
        }
    }
}
