/*
 * A bodiless Collector for any element type that declares nothing further.
 */
package unnamed

class GenericSink<T> : Collector<T>
