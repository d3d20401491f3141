package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/**
 * Resets the record editor's calculator state: empties the expression and result text and clears
 * the pending-operator flag.
 */
class RecordEditClearAction(private val fragment: RecordEditFragment) : () -> Unit {
    override fun invoke() {
        val model = fragment.getRecordViewModel()
        model.expression.setValue("")
        model.resultText.setValue("")
        model.operatorPending = false
    }
}
