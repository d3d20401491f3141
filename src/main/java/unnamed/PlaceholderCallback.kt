/*
 * A Collector<T> implementation that declares no members of its own.
 */
package unnamed

class PlaceholderCallback<T> : Collector<T>
