package unnamed

/**
 * Posted on the EventBus once an asset (account) has been deleted.
 */
class AssetDeletedEvent
