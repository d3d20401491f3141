package unnamed

import com.belvolin.money.save.keep.moneysaver.R

/**
 * The app's habits: the single "bookkeeping" habit, with the reminder stored under the "Reminder"
 * preference (StorageRepository).
 */
open class HabitList(val storage: SettingsPreferenceStore) {

    /** The id of the first (only) habit. */
    val firstId: Long get() = BOOKKEEPING_ID

    fun items(): List<Habit> {
        val reminder = StorageRepository(storage).reminder
        val name = AppContextHolder.appContext?.getString(R.string.bookkeeping) ?: "Bookkeeping"
        return listOf(Habit(BOOKKEEPING_ID, name, reminder?.let { HabitReminder.from(it) }))
    }

    companion object {
        const val BOOKKEEPING_ID = 1L
    }
}
