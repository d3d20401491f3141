package unnamed;

import android.content.Context;

/**
 * The settings the chart screens read: the app language ("en", "cn", ...), kept by EmailUtils.
 */
public final class SettingPreference {
    private SettingPreference() {
    }

    public static String getLanguage(Context context) {
        return EmailUtils.getLanguage(context);
    }
}
