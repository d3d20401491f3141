package unnamed

/**
 * Declares a class implementing Flow over Any, with no members of its own.
 */
class NoOpAnyCallback : Flow<Any>
