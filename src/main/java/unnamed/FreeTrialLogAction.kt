/*
 * Records the "free_try" analytics event each time it is invoked.
 */
package unnamed

object FreeTrialLogAction : () -> Unit {
    override fun invoke() {
        AmplitudeManager.trackEvent("free_try")
    }
}
