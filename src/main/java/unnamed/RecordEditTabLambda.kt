package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditTabLambda(val from: RecordEditFragment) : () -> Unit {

    override fun invoke() {
        // Behaves as if the key labelled 6 were pressed.
        from.recordViewModel.onKeyClick("6")
    }
}
