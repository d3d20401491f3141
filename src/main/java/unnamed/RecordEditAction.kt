/*
 * A callback that shows the record edit fragment's rate dialog through its static helper.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

internal class RecordEditAction(
    private val fragment: RecordEditFragment,
) : Function0<Unit> {
    override fun invoke() {
        RecordEditFragment.showRateDialog(fragment)
    }
}
