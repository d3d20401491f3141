package unnamed

/**
 * The "free try" button of the chart's desk-view dialog; the dialog closes itself, so this only logs.
 */
object DismissAction : () -> Unit {
    override fun invoke() {
        Analytics.trackEvent("screen_free_try")
    }
}
