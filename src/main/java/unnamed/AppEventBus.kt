package unnamed

/**
 * The app's event bus is greenrobot's: this name points at it.
 */
typealias AppEventBus = org.greenrobot.eventbus.EventBus
