package unnamed;

import android.content.Context;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.belvolin.money.save.keep.moneysaver.reminder.ReminderScheduler;

/**
 * What the reminder receiver does: when the alarm rings, the notification is built by
 * {@link ReminderWorker} (it reads the database, which a receiver must not do on the main thread)
 * and the next day's alarm is set.
 */
public final class ReminderHandler {
    public final ReminderScheduler reminderScheduler;
    public final NotificationTray notificationTray;
    public final NotificationRegistry notificationRegistry;

    public ReminderHandler(ReminderScheduler reminderScheduler, NotificationTray notificationTray,
                           NotificationRegistry notificationRegistry) {
        this.reminderScheduler = reminderScheduler;
        this.notificationTray = notificationTray;
        this.notificationRegistry = notificationRegistry;
    }

    public void onReminderAlarm(Context context) {
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ReminderWorker.class));
        reminderScheduler.scheduleNext();
    }

    public void reschedule() {
        reminderScheduler.scheduleNext();
    }
}
