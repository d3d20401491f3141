package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector whose emit does nothing unless overridden, so the marker collectors that
 * declare no members (EmptyCallback2, PlaceholderCallback, TypedMarker, ...) need not implement it.
 * It is a real [FlowCollector], so any of them can collect a kotlinx flow.
 */
interface Collector<in T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
