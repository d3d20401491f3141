package unnamed

import java.util.Calendar
import java.util.TimeZone

/**
 * The clock the reminder code reads. [fixedTime], when set, stands in for the current time (tests
 * and previews); calendars are in UTC, the reminder code shifts to local time itself.
 */
object TimeProvider {
    @JvmField
    var fixedTime: Long? = null

    @JvmStatic
    fun nowMillis(fixed: Long?): Long = fixed ?: System.currentTimeMillis()

    @JvmStatic
    fun calendarAt(millis: Long): Calendar =
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = millis }
}
