/*
 * Collector that drops every value it is given.
 */
package unnamed

class NoopFlowCollector : Collector<Any?> {
    override suspend fun emit(value: Any?) {
        // Do nothing
    }
}
