package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditEventAction(val fragment: RecordEditFragment) : Function0<Unit> {
    override fun invoke() {
        // Behaves as if the key labelled 8 were pressed.
        fragment.recordViewModel.onKeyClick("8")
    }
}
