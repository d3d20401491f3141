/*
 * An open subclass of ColorScheme that adds nothing of its own.
 */
package unnamed

open class ListenerBase : ColorScheme()
