package unnamed

/**
 * Another class implementing Flow over Any, with an empty body.
 */
class NoOpCallback3 : Flow<Any>
