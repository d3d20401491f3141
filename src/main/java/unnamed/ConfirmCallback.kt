package unnamed

import com.belvolin.money.save.keep.moneysaver.MainActivity

/**
 * Confirming the first-run currency prompt loads the currency list; MainActivity then stores the
 * default currency (onCurrenciesLoaded).
 */
class ConfirmCallback(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.loadCurrencies()
    }
}
