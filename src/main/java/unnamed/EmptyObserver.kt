/*
 * Declares EmptyObserver as a ValueSink with no body of its own.
 */
package unnamed

class EmptyObserver<T> : ValueSink
