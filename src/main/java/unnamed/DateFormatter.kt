/*
 * Turns a DateRange3 into date and time text, and names weekdays.
 */
package unnamed

import com.belvolin.money.save.keep.moneysaver.platform.time.DayOfWeek

interface DateFormatter {
    fun formatDate(date: DateRange3): String
    fun formatTime(date: DateRange3): String

    fun dayName(dayOfWeek: DayOfWeek): String
}
