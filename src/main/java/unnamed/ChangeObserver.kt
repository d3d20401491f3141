package unnamed

import androidx.lifecycle.Observer

/**
 * A LiveData observer of the chart screen.
 */
interface ChangeObserver<T> : Observer<T>
