/*
 * A generic marker class that implements PlainMarker without using its type parameter or adding
 * members.
 */
package unnamed

class TypedContinuation<T> : PlainMarker
