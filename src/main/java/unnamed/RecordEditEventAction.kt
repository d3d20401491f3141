package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditEventAction(val fragment: RecordEditFragment) : Function0<Unit> {
    override fun invoke() {
        // Forwards a fixed event code to the fragment's record view model.
        fragment.recordViewModel.sendEvent("8")
    }
}
