package unnamed

/**
 * Posted on the EventBus once a new asset (account) has been saved.
 */
class AssetAddedEvent
