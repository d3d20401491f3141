package com.belvolin.money.save.keep.moneysaver.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.AppComponent
import unnamed.ReminderHandler
import unnamed.StorageRepository

/**
 * Receives the reminder alarm (and the boot broadcast, which clears alarms) and hands it to
 * [ReminderHandler]. Its fields are filled by the application component on each broadcast.
 */
class ReminderReceiver : BroadcastReceiver() {
    lateinit var storageRepository: StorageRepository
    lateinit var reminderHandler: ReminderHandler

    override fun onReceive(context: Context, intent: Intent) {
        val component = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent()
        (component as AppComponent).injectReminderReceiver(this)
        when (intent.action) {
            ACTION_REMINDER -> reminderHandler.onReminderAlarm(context)
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED -> reminderHandler.reschedule()
        }
    }

    companion object {
        const val ACTION_REMINDER = "com.belvolin.money.save.keep.moneysaver.action.REMINDER"
    }
}
