package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.belvolin.money.save.keep.moneysaver.ui.backup.AutoBackupWorker;
import com.belvolin.money.save.keep.moneysaver.ui.backup.WorkerConst;

import java.util.concurrent.TimeUnit;

/**
 * The automatic backup switch: kept in the settings preferences, it runs AutoBackupWorker once a
 * day as the unique work WorkerConst.UNIQUE_NAME_AUTO_BACKUP_WORKER while it is on.
 */
public final class AutoBackupUtils {
    private static final String PREFERENCE_NAME = "jq_setting_preference";
    private static final String KEY_AUTO_BACKUP = "key_auto_backup";

    private AutoBackupUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isAutoBackupOn(Context context) {
        return prefs(context).getBoolean(KEY_AUTO_BACKUP, false);
    }

    /**
     * A backup may run only while the switch is on and the user has the purchase it needs.
     */
    public static boolean canBackup(Context context) {
        return isAutoBackupOn(context) && EmailUtils.isPurchased(context);
    }

    /**
     * Stores the switch and starts or cancels the daily work to match.
     */
    public static void setAutoBackup(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_AUTO_BACKUP, on).apply();
        WorkManager workManager = WorkManager.getInstance(context.getApplicationContext());
        if (on) {
            PeriodicWorkRequest request =
                    new PeriodicWorkRequest.Builder(AutoBackupWorker.class, 1, TimeUnit.DAYS).build();
            workManager.enqueueUniquePeriodicWork(WorkerConst.UNIQUE_NAME_AUTO_BACKUP_WORKER,
                    ExistingPeriodicWorkPolicy.KEEP, request);
        } else {
            workManager.cancelUniqueWork(WorkerConst.UNIQUE_NAME_AUTO_BACKUP_WORKER);
        }
    }
}
