package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * The loading state a detail view model publishes (e.g. loading, loaded, missing).
 */
class ObservableState : MutableLiveData<Int>()
