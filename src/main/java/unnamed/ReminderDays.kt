package unnamed

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * The weekdays a reminder rings on, as bits: bit 0 Monday, bit 1 Tuesday ... bit 6 Sunday
 * (the order of the weekday pickers). [DEFAULT] is every day.
 */
data class ReminderDays(
    @SerializedName("mask") val mask: Int = ALL_DAYS
) {
    fun toWeekdays(): Weekdays = Weekdays(mask)

    /** Whether the reminder rings on the weekday of this calendar. */
    fun isDayEnabled(calendar: Calendar): Boolean {
        // Calendar counts Sunday = 1 ... Saturday = 7; the mask counts Monday = bit 0.
        val index = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7
        return mask and (1 shl index) != 0
    }

    companion object {
        const val ALL_DAYS = 127

        @JvmField
        val DEFAULT = ReminderDays(ALL_DAYS)

        /** No days picked means every day. */
        @JvmStatic
        fun fromWeekdays(weekdays: Weekdays?): ReminderDays {
            val mask = weekdays?.toInteger() ?: ALL_DAYS
            return ReminderDays(if (mask == 0) ALL_DAYS else mask)
        }
    }
}
