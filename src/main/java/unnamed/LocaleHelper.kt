package unnamed

import android.content.Context

/**
 * The app's language setting, as the chart marker reads it.
 */
object LocaleHelper {
    /** The stored language code ("en", "zh"), empty while none is chosen. */
    @JvmStatic
    fun getLanguage(context: Context): String = EmailUtils.getLanguage(context)
}
