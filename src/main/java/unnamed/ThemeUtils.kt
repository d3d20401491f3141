package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.CalendarView

/**
 * The chosen theme (key_app_theme) applied to screens, and the app lock PIN check.
 */
object ThemeUtils {
    const val KEY_APP_THEME = "key_app_theme"
    const val KEY_PIN = "key_pin"

    /** The stored theme; an unset or unknown key gives the default theme. */
    @JvmStatic
    fun currentTheme(context: Context): AppTheme {
        val key = appPreferences(context).getString(KEY_APP_THEME, AppTheme.defaultTheme.key)
        return AppTheme.themes.find { it.key == key } ?: AppTheme.defaultTheme
    }

    @JvmStatic
    fun getPrimaryColor(context: Context): Int = currentTheme(context).primaryColor

    @JvmStatic
    fun getThemeColor(context: Context): Int = currentTheme(context).primaryColor

    @JvmStatic
    fun getTintColor(context: Context): Int = currentTheme(context).accentColor

    /** Colours the status bar with the theme's primary colour. */
    @JvmStatic
    fun applyTheme(activity: Activity) {
        activity.window.statusBarColor = getPrimaryColor(activity)
    }

    /** Tints the calendar's parent with the theme and hands the calendar back. */
    @JvmStatic
    fun styleCalendarView(parent: ViewGroup, calendarView: CalendarView): CalendarView {
        parent.setBackgroundColor(android.graphics.Color.WHITE)
        calendarView.setSelectedWeekBackgroundColor(getTintColor(calendarView.context))
        return calendarView
    }

    /** True when the PIN equals the one the app lock stored. */
    @JvmStatic
    fun verifyPin(context: Context, pin: String): Boolean {
        val stored = appPreferences(context).getString(KEY_PIN, null)
        return stored != null && stored == pin
    }
}
