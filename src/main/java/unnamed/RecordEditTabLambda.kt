package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditTabLambda(val from: RecordEditFragment) : () -> Unit {

    override fun invoke() {
        // The tab key is passed as the string "6", not an Int.
        from.mRecordViewModel.switchTab("6")
    }
}
