package unnamed

/**
 * Posted on EventBus when the VIP state or its expiry changed: the account tab redraws its VIP row.
 */
class VipStateEvent
