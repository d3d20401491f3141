package unnamed

import androidx.lifecycle.Observer
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity
import com.belvolin.money.save.keep.moneysaver.ui.setting.SettingActivity

/**
 * Shows a settings value on its row; the kind picks the row:
 * 0: the purchase state (VIP or not), 1: the default currency, 2: the cache size.
 */
class SettingStateObserver(private val activity: SettingActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = activity.mDataMainBinding
        when (kind) {
            0 -> binding.tvVipState.setText(if (value == true) R.string.title_vip else R.string.free)
            1 -> {
                val currency = value as CurrencyEntity?
                binding.tvCurrency.text = currency?.let { "${it.cny} ${it.symbol ?: ""}".trim() } ?: ""
            }
            2 -> binding.tvCache.text = value as String? ?: ""
        }
    }
}
