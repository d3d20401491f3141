/*
 * Thin static wrapper that returns the locale list of an Android Configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public class ConfigurationLocales {
    public static LocaleList getLocales(Configuration configuration) {
        return configuration.getLocales();
    }
}
