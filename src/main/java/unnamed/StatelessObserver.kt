package unnamed

import androidx.lifecycle.Observer

/**
 * An observer that only keeps a LiveData active; the value needs no view.
 */
object StatelessObserver : Observer<Any?> {
    override fun onChanged(value: Any?) = Unit
}
