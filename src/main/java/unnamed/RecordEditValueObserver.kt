package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.ui.edit.RecordEditFragment

/**
 * Shows one of the record editor's values; kind picks it: 0 the exchange rate, and, through
 * RecordEditUpdater, 1 the selected category, 2 the expression, 3 the currency, 4 the accounts.
 */
class RecordEditValueObserver(private val fragment: RecordEditFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> fragment.binding?.rateText?.text =
                if (value == null) "" else fragment.getString(R.string.exchange_rate_format, value as String)
            4 -> RecordEditUpdater(fragment, kind).onChanged(AccountItems.fromAssets(value as List<*>?))
            else -> RecordEditUpdater(fragment, kind).onChanged(value)
        }
    }
}
