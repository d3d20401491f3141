/*
 * Receiving side of a channel: tryReceive returns without suspending, and receive may suspend.
 */
package unnamed

public interface ChannelReceiver<E> {
    public fun tryReceive(): Any?
    public suspend fun receive(): Result2<E>
}
