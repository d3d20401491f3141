package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.CurrencyEntity

/**
 * The app's version name and the user's default currency (kept by CurrencyHelper2).
 */
object CurrencyHelper {
    /** The installed version name ("1.2.0"); empty when the package cannot be read. */
    @JvmStatic
    fun getVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    @JvmStatic
    fun getAppVersionName(context: Context): String = getVersionName(context)

    @JvmStatic
    fun getDefaultCurrency(): CurrencyEntity? = CurrencyHelper2.getDefaultCurrency()

    /** The default currency's code ("CNY", "USD"); "CNY" until one is chosen. */
    @JvmStatic
    fun getDefaultCurrencyCode(): String = getDefaultCurrency()?.cny?.takeIf { it.isNotEmpty() } ?: "CNY"

    /** The currency an account is kept in unless the user picks another: the default one's code. */
    @JvmStatic
    fun getCurrencyId(): String = getDefaultCurrencyCode()

    /** The default currency as shown to the user, e.g. "CNY ¥". */
    @JvmStatic
    fun getCurrency(context: Context): String {
        val currency = getDefaultCurrency() ?: return getDefaultCurrencyCode()
        val symbol = currency.symbol
        return if (symbol.isNullOrEmpty()) currency.cny else "${currency.cny} $symbol"
    }
}
