/*
 * Selects the second range tab, clears the other two, and applies the period from
 * MD5Utils.periodStart to periodEnd.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.records.RecordsActivity

class RecordsTabSelector(private val activity: RecordsActivity) : Function0<Unit> {
  override fun invoke() {
    // Does nothing when tab 2 is already selected, so repeated taps don't apply the range again.
    if (!(activity.mDataBinding.rangeTab2).isSelected) {
      activity.mDataBinding.rangeTab2.isSelected = true
      activity.mDataBinding.rangeTab1.isSelected = false
      activity.mDataBinding.rangeTab3.isSelected = false
      activity.viewModel.applyDateRange(
        MD5Utils.periodStart(),
        MD5Utils.periodEnd()
      )
    }
  }
}
