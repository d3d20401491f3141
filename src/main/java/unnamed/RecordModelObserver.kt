package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/**
 * Two roles on the record editor: as a click (one argument) it opens the date picker and sets the
 * chosen day; as an observer (with kind) it shows one of the view model's values:
 * 0 the converted amount, 1 the category page, 2 the amount, 3 the date, 4 the loaded currencies.
 */
class RecordModelObserver(val fragment: RecordEditFragment) : () -> Unit, Observer<Any?> {
  private var kind = -1

  constructor(fragment: RecordEditFragment, kind: Int) : this(fragment) {
    this.kind = kind
  }

  override fun invoke() {
    val model = fragment.recordViewModel
    val activity = fragment.requireActivity()
    // requireActivity throws if the fragment is not attached when this runs.
    RecordDatePicker(activity).observe(
      model.timestamp,
      RecordObserverCallback(model)
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun onChanged(value: Any?) {
    val binding = fragment.binding ?: return
    val model = fragment.recordViewModel
    when (kind) {
      0 -> binding.convertedText.text = value as String?
      1 -> {
        val page = value as Int? ?: 0
        if (page < fragment.categoryPagerAdapter.count) {
          binding.viewPager.currentItem = page
        }
      }
      2 -> binding.amountText.text = value as String?
      3 -> binding.dateText.text = value as String?
      else -> {
        // A new record without a currency yet takes the first one loaded.
        val currencies = value as List<CurrencyEntity>? ?: emptyList()
        if (model.currency.value == null && currencies.isNotEmpty()) {
          model.currency.value = currencies[0]
        }
      }
    }
  }
}
