package unnamed

import com.belvolin.money.save.keep.moneysaver.reminder.Reminder

/**
 * The habit the app reminds of (the daily bookkeeping) and its reminder, if one is set.
 */
class Habit(
    val id: Long,
    val name: String,
    val reminder: HabitReminder?,
)

/**
 * A habit's reminder time and repeat days. The time is readable as properties (hour) and as
 * calls (hour()), the way the settings screen reads it.
 */
class HabitReminder(
    val hour: Int,
    val minute: Int,
    val repeatMode: Weekdays?,
) {
    fun hour(): Int = hour

    fun minute(): Int = minute

    fun weekdays(): Weekdays? = repeatMode

    companion object {
        @JvmStatic
        fun from(reminder: Reminder): HabitReminder =
            HabitReminder(reminder.hour, reminder.minute, reminder.days.toWeekdays())
    }
}
