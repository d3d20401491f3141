/*
 * Adds an integer arity property to Kotlin's Function interface, which implementers must supply.
 */
package unnamed

interface ArityFunction<R : Any?> : Function<R> {
    val arity: Int
}
