package unnamed

/**
 * Posted on the EventBus after an account was added, edited or deleted through the account form:
 * the form and the screens above the assets tab close, the account lists reload.
 */
class AddAssetEvent
