/*
 * Declares a generic type that combines ClassLike and Annotated without adding members.
 */
package unnamed

interface TypedSupplier<T> : ClassLike, Annotated
