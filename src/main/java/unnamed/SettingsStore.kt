package unnamed

import android.content.Context

/**
 * The record editor's stored defaults: the account and the currency a new record starts with.
 */
class SettingsStore(context: Context) {
    private val preferences = context.applicationContext.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)

    /** Forgets the default account, so a new record starts on the first one. */
    fun clearDefaultAssetKey() {
        preferences.edit().remove(KEY_DEFAULT_ASSET).apply()
    }

    /** Forgets the default currency. */
    fun clearDefaultCurrency() {
        preferences.edit().remove(KEY_DEFAULT_CURRENCY).apply()
    }

    companion object {
        const val KEY_DEFAULT_ASSET = "key_default_asset"
        const val KEY_DEFAULT_CURRENCY = "key_default_currency"
    }
}
