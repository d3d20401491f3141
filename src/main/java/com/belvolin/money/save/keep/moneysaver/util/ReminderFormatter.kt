package com.belvolin.money.save.keep.moneysaver.util

import android.content.Context
import unnamed.Weekdays

/**
 * Texts of the settings screen's reminder row: the repeat days and the time.
 */
object ReminderFormatter {
    @JvmStatic
    fun formatWeekdays(weekdays: Weekdays?, context: Context): String =
        TimeFormatter.formatRepeat(weekdays, context)

    @JvmStatic
    fun formatTime(context: Context, hour: Int, minute: Int): String =
        TimeFormatter.formatTime(context, hour, minute)
}
