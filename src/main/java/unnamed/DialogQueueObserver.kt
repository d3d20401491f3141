package unnamed

import androidx.lifecycle.Observer

/**
 * Watches a dialog queue's ready state: when its screen becomes ready, a message asks the queue
 * to show the next waiting dialog.
 */
class DialogQueueObserver(private val handler: DialogQueueHandler, private val kind: Int) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            handler.sendEmptyMessage(kind)
        }
    }
}
