/*
 * Declares NoOpCallback as a ValueSource of Any with no body.
 */
package unnamed

class NoOpCallback : ValueSource<Any>
