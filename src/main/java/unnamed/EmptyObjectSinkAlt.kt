/*
 * Another bodiless ValueSource of Any that declares nothing of its own.
 */
package unnamed

internal class EmptyObjectSinkAlt : ValueSource<Any>
