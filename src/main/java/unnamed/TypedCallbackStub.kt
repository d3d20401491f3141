/*
 * A generic ValueSource with no members of its own.
 */
package unnamed

class TypedCallbackStub<T> : ValueSource
