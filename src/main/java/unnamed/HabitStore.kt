package unnamed

/**
 * The habits as the settings screen reads them (the same store as HabitList).
 */
class HabitStore(storage: SettingsPreferenceStore) : HabitList(storage) {
    fun getAll(): List<Habit> = items()
}
