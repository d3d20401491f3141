/*
 * Click handler that only records the screen_confirm_try analytics event.
 */
package unnamed

object ConfirmTryClickAction : () -> Unit {
    override fun invoke() {
        Analytics.trackEvent("screen_confirm_try")
    }
}
