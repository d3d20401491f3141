package unnamed

import android.os.Bundle
import com.umeng.analytics.MobclickAgent

/**
 * Tracks analytics events through Umeng's event tracking.
 */
object Analytics {
    fun trackEvent(
        eventId: String, vararg attrPairs: Pair<String, String?>
    ) {
        // Zero or one pair skips the general path; with duplicate keys, the last value wins.
        val attrMap: Map<String, String?> = when (attrPairs.size) {
            0 -> emptyMap()
            1 -> attrPairs.toMap()
            else -> mapOf(*attrPairs)
        }

        val bundle = Bundle()
        attrMap.forEach {
            // Null values are stored in the bundle as empty strings.
            bundle.putString(it.key, it.value ?: "")
        }

        MobclickAgent.onEventObject(AppContextHolder.context, eventId, attrMap)
    }

    /**
     * The same as trackEvent, under the name the import/export screens use.
     */
    fun logEvent(eventId: String, vararg attrPairs: Pair<String, String?>) {
        trackEvent(eventId, *attrPairs)
    }
}

/**
 * Tracks an analytics event; screens call it without naming the Analytics holder.
 */
fun trackEvent(eventId: String, vararg attrPairs: Pair<String, String?>) {
    Analytics.trackEvent(eventId, *attrPairs)
}
