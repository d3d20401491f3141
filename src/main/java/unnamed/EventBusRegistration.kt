package unnamed

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.EventBusException

/**
 * Registers a screen for the EventBus events it subscribes to; a screen without @Subscribe methods
 * is left out (EventBus refuses such a subscriber).
 */
fun registerForEvents(subscriber: Any) {
    val bus = EventBus.getDefault()
    if (!bus.isRegistered(subscriber)) {
        try {
            bus.register(subscriber)
        } catch (e: EventBusException) {
            // no @Subscribe method: nothing to deliver
        }
    }
}

fun unregisterFromEvents(subscriber: Any) {
    EventBus.getDefault().unregister(subscriber)
}
