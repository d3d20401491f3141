/*
 * A callback over Any that declares no members of its own.
 */
package unnamed

internal class EmptyCallback : Callback<Any>
