/*
 * A no-argument callback that sends key "7" to the edit fragment's view model.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class EditFragmentLambda(
    private val fragment: RecordEditFragment
) : (() -> Unit) {
    override fun invoke() {
        fragment.recordViewModel.onKeyClick("7")
    }
}
