package unnamed

import com.belvolin.money.save.keep.moneysaver.BaseApplication
import com.belvolin.money.save.keep.moneysaver.reminder.Reminder

/**
 * The reminder and notification preferences (after Loop Habit Tracker's Preferences): values are
 * read from and written to [storage]; [listeners] hear when a notification option changes.
 */
class NotificationRegistry(val storage: PreferenceReader) {

    val listeners: MutableList<Listener> = mutableListOf()

    init {
        (storage as? SettingsPreferenceStore)?.listener = this
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    val isStickyNotifications: Boolean get() = storage.getBoolean("pref_sticky_notifications", false)

    /** Listeners of the notification options; each method does nothing unless overridden. */
    interface Listener {
        fun onStickyNotificationsChanged() {}
        fun onCheckmarkOrderChanged() {}
        fun onUnknownEnabledChanged() {}
    }

    /**
     * Where the preferences live (SettingsPreferenceStore: the app's shared preferences). The
     * reminder of a habit is kept under the "Reminder" key; saving or cancelling it also sets or
     * clears the daily alarm.
     */
    interface PreferenceReader {
        fun getBoolean(type: String, value: Boolean): Boolean
        fun putBoolean(type: String, value: Boolean)
        fun getLong(type: String, value: Long): Long
        fun putLong(type: String, value: Long)
        fun getString(type: String, value: String): String
        fun putString(type: String, value: String)

        /** Stores the habit's reminder time and days; the caller then sets the alarm (CommandOwner). */
        fun scheduleAlarm(habit: Habit, model: ReminderModel) {
            val reminder = Reminder(model.hour, model.minute, ReminderDays.fromWeekdays(model.repeatMode))
            putString(StorageRepository.KEY_REMINDER, com.google.gson.Gson().toJson(reminder))
        }

        /** Removes the habit's reminder and its alarm. */
        fun cancel(habitId: Long) {
            putString(StorageRepository.KEY_REMINDER, "")
            val application = AppContextHolder.application as? BaseApplication ?: return
            application.reminderScheduler.cancel()
        }
    }
}
