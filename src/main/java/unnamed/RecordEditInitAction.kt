/*
 * Callback that passes the string "5" to recordViewModel.onKeyClick each time it is invoked.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordEditInitAction(private val fragment: RecordEditFragment) : Function0<Unit> {
  override fun invoke() {
    fragment.recordViewModel.onKeyClick("5")
  }
}
