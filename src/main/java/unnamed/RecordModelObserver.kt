package unnamed

import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

class RecordModelObserver(val fragment: RecordEditFragment) : () -> Unit {
  override fun invoke() {
    val model = fragment.recordViewModel
    val activity = fragment.requireActivity()
    // requireActivity throws if the fragment is not attached when this runs.
    LiveDataObserver(activity).observe(
      model.timestamp,
      RecordObserverCallback(model)
    )
  }
}
