package unnamed

/**
 * Posted when the default currency changes, so screens showing amounts reload.
 */
class CurrencyChangedEvent
