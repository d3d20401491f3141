/*
 * A bodiless ValueSource of Any that declares nothing of its own.
 */
package unnamed

internal class EmptyObjectSink : ValueSource<Any>
