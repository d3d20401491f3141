package unnamed

/**
 * When back was last pressed on the main screen's home tab, for the press-twice-to-exit check.
 * It lives outside the activity, so a recreated main screen keeps it.
 */
object BackPressTimer {
    @JvmStatic
    var lastBackPressTime: Long = 0L
}
