package unnamed;

/**
 * Shows and removes the reminder notification. {@link #show()} moves the work to the disk
 * executor, because the notification text reads the database; {@link #showNow()} is for callers
 * already off the main thread.
 */
public final class NotificationTray {
    public final CommandOwner commandRunner;
    public final NotificationRegistry notificationRegistry;
    public final AppExecutors appExecutors;
    public final ReminderNotifier reminderNotifier;

    public NotificationTray(CommandOwner commandRunner, NotificationRegistry notificationRegistry,
                            AppExecutors appExecutors, ReminderNotifier reminderNotifier) {
        this.commandRunner = commandRunner;
        this.notificationRegistry = notificationRegistry;
        this.appExecutors = appExecutors;
        this.reminderNotifier = reminderNotifier;
    }

    public void show() {
        appExecutors.diskIO.execute(reminderNotifier::showReminder);
    }

    public void showNow() {
        reminderNotifier.showReminder();
    }

    public void dismiss() {
        reminderNotifier.dismissReminder();
    }
}
