package unnamed

/**
 * Product-analytics events of the purchase funnel; they go to the app's analytics (Analytics).
 */
object AmplitudeManager {
    @JvmStatic
    fun trackEvent(eventId: String) {
        Analytics.trackEvent(eventId)
    }
}
