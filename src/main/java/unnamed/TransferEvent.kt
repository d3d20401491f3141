package unnamed

/**
 * Posted on the EventBus after a transfer was changed or deleted; the transfer detail screen
 * closes on it.
 */
class TransferEvent
