package unnamed;

/**
 * The reminder worker's task: post the reminder notification. The worker already runs off the
 * main thread, so the notification is built in place.
 */
public final class WorkerTaskHandler {
    public final StorageRepository storageRepository;
    public final CommandOwner commandRunner;
    public final NotificationTray notificationTray;
    public final NotificationRegistry notificationRegistry;

    public WorkerTaskHandler(StorageRepository storageRepository, CommandOwner commandRunner,
                             NotificationTray notificationTray, NotificationRegistry notificationRegistry) {
        this.storageRepository = storageRepository;
        this.commandRunner = commandRunner;
        this.notificationTray = notificationTray;
        this.notificationRegistry = notificationRegistry;
    }

    public void showReminder() {
        notificationTray.showNow();
    }
}
