package unnamed;

import android.text.TextUtils;

import com.belvolin.money.save.keep.moneysaver.reminder.Reminder;
import com.google.gson.Gson;

/**
 * Reads and writes the daily bookkeeping reminder, stored as Gson JSON under the "Reminder" key
 * of the settings preferences. An empty value means no reminder is set.
 */
public final class StorageRepository {
    public static final String KEY_REMINDER = "Reminder";

    public final SettingsPreferenceStore storage;

    public StorageRepository(SettingsPreferenceStore storage) {
        this.storage = storage;
    }

    /**
     * The stored reminder, or null when none is set or the stored text can't be read.
     */
    public Reminder getReminder() {
        String json = storage.getString(KEY_REMINDER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, Reminder.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void saveReminder(Reminder reminder) {
        storage.putString(KEY_REMINDER, reminder == null ? "" : new Gson().toJson(reminder));
    }
}
