package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Posts the reminder notification when the reminder alarm has rung, then refreshes the home-screen
 * widgets. Its fields are filled by the application component when the work starts.
 */
public class ReminderWorker extends Worker {
    public StorageQuery storageQuery;
    public WorkerTaskHandler taskHandler;
    public NotificationRegistry notificationRegistry;
    public WidgetUpdater widgetUpdater;

    public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        AppComponent component = (AppComponent) ((GeneratedComponentManager<?>) getApplicationContext()).generatedComponent();
        component.newWorkerBuilder().worker(this).inject();
        // The reminder may have been switched off between the alarm and this run.
        if (storageQuery.hasReminder()) {
            taskHandler.showReminder();
        }
        widgetUpdater.updateWidgets();
        return Result.success();
    }
}
