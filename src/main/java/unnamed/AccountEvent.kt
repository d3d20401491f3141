package unnamed

/**
 * Posted on EventBus when the purchase state changed (a Google Play purchase completed): the
 * Google Play pay screen queries its products again and redraws its status row.
 */
class AccountEvent
