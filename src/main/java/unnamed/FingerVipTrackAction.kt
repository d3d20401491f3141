/*
 * Reports the finger_vip_confirm_try event to Analytics each time this object is invoked.
 */
package unnamed

object FingerVipTrackAction : () -> Unit {
    override fun invoke() {
        Analytics.trackEvent("finger_vip_confirm_try")
    }
}
