package unnamed

import android.graphics.Color

/**
 * A colour theme the user can pick on the theme screen; stored by key under key_app_theme.
 */
data class AppTheme(
    val key: String,
    val name: String,
    val primaryColor: Int,
    val accentColor: Int,
) {
    /** The status bar takes the theme's primary colour. */
    val statusBarColor: Int get() = primaryColor

    companion object {
        @JvmField
        val defaultTheme = AppTheme("warm_earth", "Warm earth", Color.parseColor("#3F7F5F"), Color.parseColor("#E08A2E"))

        @JvmField
        val themes: List<AppTheme> = listOf(
            defaultTheme,
            AppTheme("ocean_blue", "Ocean blue", Color.parseColor("#1E6FA8"), Color.parseColor("#F2A93B")),
            AppTheme("rose_red", "Rose red", Color.parseColor("#B03A48"), Color.parseColor("#3A7CB0")),
            AppTheme("graphite", "Graphite", Color.parseColor("#4A4F57"), Color.parseColor("#2E9E8F")),
        )
    }
}
