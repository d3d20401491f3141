package unnamed

import androidx.lifecycle.Observer

/**
 * An observer that hands each new value to the block.
 */
class ObserverCallback<T>(private val block: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
