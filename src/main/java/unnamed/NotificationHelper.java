/*
 * Wraps NotificationManager for a given context; notify creates the reminder channel before each
 * post, so on API 26+ the channel exists by the time a notification arrives.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * Posts and removes the app's notifications through NotificationManager, creating the reminder
 * channel first where the system has channels (API 26+).
 */
public final class NotificationHelper {
    public static final String REMINDER_CHANNEL_ID = "reminder";

    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public NotificationManager manager() {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createReminderChannel() {
        // Below API 26 channels do not exist and nothing is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(REMINDER_CHANNEL_ID,
                    context.getString(R.string.reminder), NotificationManager.IMPORTANCE_DEFAULT);
            manager().createNotificationChannel(channel);
        }
    }

    public void notify(int id, Notification notification) {
        // Creating a channel whose id already exists adds no second channel, so repeating it on
        // every post only refreshes its name.
        createReminderChannel();
        manager().notify(id, notification);
    }

    public void cancel(int id) {
        manager().cancel(id);
    }
}
