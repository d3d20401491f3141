package unnamed

/**
 * The assets tab reloads on the default-currency change, posted as CurrencyChangedEvent.
 */
typealias CurrencyEvent = CurrencyChangedEvent
