package unnamed;

/**
 * Keeps reminder and widget timestamps in the settings preferences, each under a key made from
 * its name ("snooze_" + name).
 */
public final class SnoozeKeyFactory {
    public static final String NEXT_REMINDER = "next_reminder";
    public static final String LAST_WIDGET_UPDATE = "last_widget_update";

    public final SettingsPreferenceStore storage;

    public SnoozeKeyFactory(SettingsPreferenceStore storage) {
        this.storage = storage;
    }

    public String keyFor(String name) {
        return "snooze_" + name;
    }

    /**
     * The stored time in epoch millis, or 0 when none was stored.
     */
    public long getTime(String name) {
        return storage.getLong(keyFor(name), 0L);
    }

    public void putTime(String name, long timeMillis) {
        storage.putLong(keyFor(name), timeMillis);
    }
}
