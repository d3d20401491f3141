package unnamed

/**
 * Tracks a named analytics event (through Analytics).
 */
object EventTracker {
    @JvmStatic
    fun trackEvent(eventId: String) {
        Analytics.trackEvent(eventId)
    }

    /** The same, under the name the main screen's long press uses. */
    @JvmStatic
    fun logEvent(eventId: String) {
        Analytics.trackEvent(eventId)
    }
}
