package unnamed

import android.content.Context
import android.content.SharedPreferences
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * What the Google Play pay screen reads: the stored sign-in and VIP state and price texts.
 */
object AppUtil {
    private const val PREFS = "jq_setting_preference"
    private const val KEY_GOOGLE_PAID = "key_google_paid"

    @JvmStatic
    fun prefs(context: Context): SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The sign-in token; empty when nobody is signed in. */
    @JvmStatic
    fun getLoginToken(context: Context): String? = EmailUtils.getToken(context)

    /** VIP as the server reported it (the stored expiry lies ahead). */
    @JvmStatic
    fun isVip(context: Context): Boolean = EmailUtils.isVip(context)

    /** Whether Google Play reported a completed purchase of a VIP product. */
    @JvmStatic
    fun isPaid(context: Context): Boolean = prefs(context).getBoolean(KEY_GOOGLE_PAID, false)

    @JvmStatic
    fun setPaid(context: Context, paid: Boolean) {
        prefs(context).edit().putBoolean(KEY_GOOGLE_PAID, paid).apply()
    }

    /** Cents as a price text with two decimals: "1299" gives "12.99". */
    @JvmStatic
    fun moneyCent2Yuan(cents: String): String =
        try {
            BigDecimal(cents).divide(BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString()
        } catch (e: NumberFormatException) {
            cents
        }
}
