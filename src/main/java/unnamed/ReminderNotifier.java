package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.SplashActivity;

/**
 * Builds the daily bookkeeping reminder. Tapping it opens the app at its launcher screen. With
 * "pref_sticky_notifications" on, the notification can't be swiped away.
 */
public final class ReminderNotifier {
    public static final int REMINDER_NOTIFICATION_ID = 1001;

    public final Context context;
    public final HistoryDataSource historyDataSource;
    public final NotificationRegistry notificationRegistry;
    public final NotificationHelper notificationHelper;

    public ReminderNotifier(Context context, HistoryDataSource historyDataSource,
                            NotificationRegistry notificationRegistry, NotificationHelper notificationHelper) {
        this.context = context;
        this.historyDataSource = historyDataSource;
        this.notificationRegistry = notificationRegistry;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Reads today's records, so it must run off the main thread. When something was already
     * recorded today the text says how much; otherwise it asks for today's expenses.
     */
    public void showReminder() {
        HistoryMapper.DaySummary today = historyDataSource.loadToday();
        String text = today.recordCount > 0
                ? context.getString(R.string.reminder_today_summary, today.recordCount,
                        CurrencyHelper2.formatAmountWithSymbol(today.expenseTotal))
                : context.getString(R.string.default_reminder_question);
        Intent intent = new Intent(context, SplashActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        boolean sticky = notificationRegistry.isStickyNotifications();
        Notification notification = new NotificationCompat.Builder(context, NotificationHelper.REMINDER_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(context.getString(R.string.reminder_content))
                .setContentText(text)
                .setContentIntent(contentIntent)
                .setAutoCancel(!sticky)
                .setOngoing(sticky)
                .build();
        notificationHelper.notify(REMINDER_NOTIFICATION_ID, notification);
    }

    public void dismissReminder() {
        notificationHelper.cancel(REMINDER_NOTIFICATION_ID);
    }
}
