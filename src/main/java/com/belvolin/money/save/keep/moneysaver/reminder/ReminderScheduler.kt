package com.belvolin.money.save.keep.moneysaver.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.belvolin.money.save.keep.moneysaver.receiver.ReminderReceiver
import unnamed.CommandOwner
import unnamed.HistoryRepository
import unnamed.SnoozeKeyFactory
import unnamed.StorageRepository

/**
 * Schedules the daily bookkeeping reminder with AlarmManager: one alarm at a time, for the next
 * occurrence of the stored reminder's hour and minute. The alarm goes to [ReminderReceiver].
 */
class ReminderScheduler(
    val commandRunner: CommandOwner,
    val storageRepository: StorageRepository,
    val historyRepository: HistoryRepository,
    val snoozeKeys: SnoozeKeyFactory
) {
    private val context: Context
        get() = historyRepository.context

    /**
     * Sets the alarm for the stored reminder, replacing any earlier one; with no reminder stored
     * the alarm is cancelled. Returns the trigger time, or 0 when nothing was scheduled.
     */
    fun scheduleNext(): Long {
        val reminder = storageRepository.getReminder()
        if (reminder == null) {
            cancel()
            return 0L
        }
        var triggerAt = reminder.getNextTriggerMillis()
        // Moves on to the next weekday the reminder rings on (local time); no days stored means every day.
        val days = reminder.days ?: unnamed.ReminderDays.DEFAULT
        val local = java.util.Calendar.getInstance()
        local.timeInMillis = triggerAt
        for (i in 0 until 7) {
            if (days.isDayEnabled(local)) break
            local.add(java.util.Calendar.DAY_OF_MONTH, 1)
        }
        triggerAt = local.timeInMillis
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Inexact but allowed while idle: a daily reminder needs no exact-alarm permission.
        alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent())
        snoozeKeys.putTime(SnoozeKeyFactory.NEXT_REMINDER, triggerAt)
        return triggerAt
    }

    fun cancel() {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent())
        snoozeKeys.putTime(SnoozeKeyFactory.NEXT_REMINDER, 0L)
    }

    private fun pendingIntent(): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java).setAction(ReminderReceiver.ACTION_REMINDER)
        return PendingIntent.getBroadcast(
            context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        private const val REQUEST_CODE = 2001
    }
}
