/*
 * Provides a zero constant named for left-to-right layout and a helper that asks TextUtils for a
 * locale's layout direction.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public final class LocaleCompat {

    public static final int LAYOUT_DIRECTION_LTR;

    static {
        Locale locale = new Locale("", "");
        LAYOUT_DIRECTION_LTR = 0;
    }

    public static class Api17Impl {
        public static int getLayoutDirection(Locale locale) {
            return TextUtils.getLayoutDirectionFromLocale(locale);
        }
    }
}
