package unnamed

/**
 * Posted on the EventBus after an account's stored values changed; screens showing accounts or
 * their records reload.
 */
class UpdateAssetEvent
