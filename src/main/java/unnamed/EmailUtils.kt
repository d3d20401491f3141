package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import java.util.Locale

/**
 * The signed-in user, the chosen language and the VIP state, kept in the app's preferences.
 */
object EmailUtils {
    private const val PREFS = "jq_setting_preference"
    private const val KEY_LANGUAGE = "key_language"
    private const val KEY_EMAIL = "key_email"
    private const val KEY_TOKEN = "key_token"
    private const val KEY_USER_ID = "key_user_id"
    private const val KEY_LOGIN_TIME = "key_login_time"
    private const val KEY_VIP_EXPIRE_TIME = "key_vipexpiretime"
    private const val KEY_HIDE_MONEY = "key_hide_money"
    private const val KEY_LOCK_ENABLED = "key_lock_enabled"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** "en" or "cn"; until one is chosen, the system's language decides. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        prefs(context).getString(KEY_LANGUAGE, null)
            ?: if (Locale.getDefault().language == Locale.CHINESE.language) "cn" else "en"

    @JvmStatic
    fun saveLanguage(context: Context, language: String) {
        prefs(context).edit().putString(KEY_LANGUAGE, language).apply()
    }

    @JvmStatic
    fun getEmail(context: Context): String? = prefs(context).getString(KEY_EMAIL, "")

    @JvmStatic
    fun saveEmail(context: Context, email: String?) {
        prefs(context).edit().putString(KEY_EMAIL, email).apply()
    }

    @JvmStatic
    fun setEmail(context: Context, email: String?) = saveEmail(context, email)

    /** Whether the app asks for the fingerprint when it comes back to the foreground. */
    @JvmStatic
    fun isLockEnabled(context: Context): Boolean = prefs(context).getBoolean(KEY_LOCK_ENABLED, false)

    @JvmStatic
    fun setLockEnabled(context: Context, enabled: Boolean) {
        prefs(context).edit().putBoolean(KEY_LOCK_ENABLED, enabled).apply()
    }

    @JvmStatic
    fun getToken(context: Context): String = prefs(context).getString(KEY_TOKEN, "") ?: ""

    @JvmStatic
    fun saveToken(context: Context, token: String?) {
        prefs(context).edit().putString(KEY_TOKEN, token).apply()
    }

    @JvmStatic
    fun setUserId(context: Context, userId: String?) {
        prefs(context).edit().putString(KEY_USER_ID, userId).apply()
    }

    @JvmStatic
    fun saveLoginTime(context: Context, time: Long) {
        prefs(context).edit().putLong(KEY_LOGIN_TIME, time).apply()
    }

    @JvmStatic
    fun getVipExpireTime(context: Context): Long = prefs(context).getLong(KEY_VIP_EXPIRE_TIME, 0L)

    @JvmStatic
    fun setVipExpireTime(context: Context, time: Long) {
        prefs(context).edit().putLong(KEY_VIP_EXPIRE_TIME, time).apply()
    }

    /** The VIP expiry (epoch milliseconds) the server reported for the signed-in user. */
    @JvmStatic
    fun saveExpirationDate(context: Context, time: Long) = setVipExpireTime(context, time)

    @JvmStatic
    fun saveExpiration(context: Context, time: Long) = setVipExpireTime(context, time)

    /** The signed-in user's email; empty when nobody is signed in. */
    @JvmStatic
    fun getSavedEmail(context: Context): String? = getEmail(context)

    /** Whether the user may use the VIP features (the same check as isPurchased). */
    @JvmStatic
    fun check(context: Context): Boolean = isPurchased(context)

    /** VIP while the stored expiry time lies ahead. */
    @JvmStatic
    fun isVip(context: Context): Boolean = getVipExpireTime(context) > System.currentTimeMillis()

    @JvmStatic
    fun isPurchased(context: Context): Boolean = isVip(context)

    @JvmStatic
    fun isAvailable(context: Context): Boolean = isVip(context)

    @JvmStatic
    fun getVipState(context: Context): Boolean = isVip(context)

    @JvmStatic
    fun isMoneyHidden(context: Context): Boolean = prefs(context).getBoolean(KEY_HIDE_MONEY, false)

    @JvmStatic
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}
