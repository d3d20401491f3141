package unnamed

import java.util.Calendar

/**
 * Calendar steps shared by the chart's range actions.
 */
object CalendarHelper {
    /** Sets two fields of the calendar and returns its time in milliseconds. */
    @JvmStatic
    fun setFieldsAndGetTime(calendar: Calendar, field1: Int, value1: Int, field2: Int, value2: Int): Long {
        calendar.set(field1, value1)
        calendar.set(field2, value2)
        return calendar.timeInMillis
    }
}
