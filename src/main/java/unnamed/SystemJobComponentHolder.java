/*
 * Holds the ComponentName of WorkManager's SystemJobService, built from the application context of
 * the passed context, and a prefixed log tag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public class SystemJobComponentHolder {
    public static final String TAG = Logger2.tagWithPrefix("SystemJobInfoConverter");
    public final ComponentName componentName;

    public SystemJobComponentHolder(Context context) {
        Context appContext = context.getApplicationContext();
        this.componentName = new ComponentName(appContext, SystemJobService.class);
    }
}
