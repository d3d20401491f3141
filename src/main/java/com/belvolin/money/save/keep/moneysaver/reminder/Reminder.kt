package com.belvolin.money.save.keep.moneysaver.reminder

import com.google.gson.annotations.SerializedName

import unnamed.ReminderDays
import unnamed.TimeProvider

data class Reminder(
    @SerializedName("hour") val hour: Int,
    @SerializedName("minute") val minute: Int,
    @SerializedName("days") val days: ReminderDays = ReminderDays.DEFAULT
) {
    /**
     * Next trigger time in epoch millis for hour:minute.
     * If today's time has already passed, the next day's is used.
     */
    fun getNextTriggerMillis(): Long {
        val tz = java.util.TimeZone.getDefault()
        // The local wall clock, read as if it were UTC: the day and the "already passed" test below
        // are those of the user's zone.
        val now = TimeProvider.nowMillis(TimeProvider.fixedTime).let { it + tz.getOffset(it) }
        // Floors the epoch millis to a multiple of 86,400,000, which is (local) midnight; 90,000,000
        // becomes 86,400,000.
        val midnightToday = (now / (24 * 60 * 60 * 1000L)) * (24 * 60 * 60 * 1000L)
        val candidate = TimeProvider.calendarAt(midnightToday).apply {
            set(java.util.Calendar.HOUR_OF_DAY, hour)
            set(java.util.Calendar.MINUTE, minute)
            set(java.util.Calendar.SECOND, 0)
        }
        var triggerMs = candidate.timeInMillis
        // A trigger equal to now still counts as today.
        if (now > triggerMs) {
            // Already passed today, use tomorrow
            triggerMs += 24 * 60 * 60 * 1000L
        }
        // Adjust for timezone offset
        // The offset is looked up at triggerMs shifted back by its own offset, then subtracted; a
        // +8h zone moves the result 28,800,000 ms earlier.
        val offsetAtNow = tz.getOffset(triggerMs - tz.getOffset(triggerMs))
        triggerMs -= offsetAtNow
        return triggerMs
    }
}
