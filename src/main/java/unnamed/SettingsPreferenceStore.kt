/*
 * Backs a NotificationRegistry's preference reads and writes with a private SharedPreferences file
 * and reacts to changes in that file. When one of four known keys changes and a registry is
 * attached, the new value is copied into the registry's storage and the registry's listeners are
 * called. Unknown keys are ignored, and so is every change while no registry is attached. The
 * store unregisters itself as a change listener while it handles a change and registers again
 * afterwards.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class SettingsPreferenceStore(context: Context) :
    NotificationRegistry.PreferenceReader, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Stays null until set, and while it is null, change events are ignored.
     */
    var listener: NotificationRegistry? = null
    val preferences: SharedPreferences = context.getSharedPreferences("jq_setting_preference", Context.MODE_PRIVATE)

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        listener?.let {
            // While the store is unregistered, writes made during the update raise no callback
            // here. It registers again after the when block.
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
            // Each value is read back through this store with a false default.
            when (key) {
                "pref_sticky_notifications" -> internalBooleanReValue(
                    it, "pref_sticky_notifications", getBoolean("pref_sticky_notifications", false)
                )
                "pref_checkmark_reverse_order" -> internalBooleanOrderValue(
                    it, "pref_checkmark_reverse_order", getBoolean("pref_checkmark_reverse_order", false)
                )
                "pref_midnight_delay" -> internalBooleanDelayValue(
                    it, "pref_midnight_delay", getBoolean("pref_midnight_delay", false)
                )
                "pref_unknown_enabled" -> internalBooleanChecked(
                    it, "pref_unknown_enabled", getBoolean("pref_unknown_enabled", false)
                )
            }
            sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        }
    }



    /**
     * Copies the sticky-notifications flag into the registry's storage, then notifies each
     * registry listener in turn.
     */
    private fun internalBooleanReValue(registry: NotificationRegistry, type: String, value: Boolean) {
        registry.storage.putBoolean(type, value)
        registry.listeners.forEach {
            it.onStickyNotificationsChanged()
        }
    }

    private fun internalBooleanOrderValue(registry: NotificationRegistry, type: String, value: Boolean) {
        registry.storage.putBoolean(type, value)
        registry.listeners.forEach {
            it.onCheckmarkOrderChanged()
        }
    }

    private fun internalBooleanDelayValue(registry: NotificationRegistry, type: String, value: Boolean) {
        registry.storage.putBoolean(type, value)
        registry.listeners.forEach {
            it.onCheckmarkOrderChanged()
        }
    }

    /**
     * Same pattern as the other helpers, but it fires the unknown-enabled callback.
     */
    private fun internalBooleanChecked(registry: NotificationRegistry, type: String, value: Boolean) {
        registry.storage.putBoolean(type, value)
        registry.listeners.forEach {
            it.onUnknownEnabledChanged()
        }
    }

    /**
     * Every accessor goes directly to the preferences file, and writes use apply, so they are
     * saved asynchronously.
     */
    override fun getBoolean(type: String, value: Boolean): Boolean = preferences.getBoolean(type, value)
    override fun putBoolean(type: String, value: Boolean)  = preferences.edit().putBoolean(type, value).apply()
    override fun getLong(type: String, value: Long): Long = preferences.getLong(type, value)
    override fun putLong(type: String, value: Long) = preferences.edit().putLong(type, value).apply()
    override fun getString(type: String, value: String): String = preferences.getString(type, value)!!
    override fun putString(type: String, value: String) = preferences.edit().putString(type, value).apply()
}
