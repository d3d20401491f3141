package unnamed

/**
 * The debounced click helper, under the name the record editor gives it.
 */
typealias ClickUtils = ViewClicks
