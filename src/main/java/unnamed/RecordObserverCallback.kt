package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordViewModel

/**
 * Takes the record time the date picker chose into the editor.
 */
class RecordObserverCallback(private val model: RecordViewModel) : (Long) -> Unit {
    override fun invoke(time: Long) {
        model.setTimestamp(time)
    }
}
