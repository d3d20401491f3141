/*
 * A cold stream abstraction whose values are pushed one by one to a Collector.
 */
package unnamed

interface Flow<out T> {
    suspend fun collect(collector: Collector<in T>)
}
