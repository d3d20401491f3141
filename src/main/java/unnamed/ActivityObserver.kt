package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.ui.activities.AnalyticsActivity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * Observes a screen's data; kind picks the screen. 2: the analytics frequency table for the frequency
 * chart. 8: the settings' currency symbol, shown on the currency row while it has no text yet.
 */
class ActivityObserver(private val activity: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (value as HashMap<Timestamp, Array<Int>>?)?.let {
                (activity as AnalyticsActivity).mDataBinding.frequencyChart.setFrequency(it)
            }
            8 -> {
                val currencyText = (activity as SettingActivity).mDataMainBinding.tvCurrency
                val symbol = value as String?
                if (currencyText.text.isNullOrEmpty() && !symbol.isNullOrEmpty()) {
                    currencyText.text = symbol
                }
            }
        }
    }
}
