package com.belvolin.money.save.keep.moneysaver.util

import android.content.Context
import android.text.format.DateFormat
import com.belvolin.money.save.keep.moneysaver.R
import unnamed.TimeUtil
import unnamed.Weekdays
import java.util.Calendar

/**
 * Texts of the reminder editor: a time of day in the device's 12/24-hour style, and the repeat
 * days ("Every day", "Weekends" or the short day names).
 */
object TimeFormatter {
    @JvmStatic
    fun formatTime(context: Context, hour: Int, minute: Int): String {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
        }
        return DateFormat.getTimeFormat(context).format(calendar.time)
    }

    @JvmStatic
    fun formatRepeat(repeatMode: Weekdays?, context: Context): String {
        val days = (repeatMode ?: Weekdays.ALL).copyWeekdays()
        val picked = days.count { it }
        if (picked == 0 || picked == 7) {
            return context.getString(R.string.every_day)
        }
        // Saturday and Sunday only.
        if (picked == 2 && days[5] && days[6]) {
            return context.getString(R.string.weekends)
        }
        val names = TimeUtil.weekdayNames()
        return days.indices.filter { days[it] }.joinToString(", ") { names[it].take(3) }
    }
}
