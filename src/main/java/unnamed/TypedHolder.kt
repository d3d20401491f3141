/*
 * Declares TypedHolder as a generic Collector of T.
 */
package unnamed

class TypedHolder<T> : Collector<T>
