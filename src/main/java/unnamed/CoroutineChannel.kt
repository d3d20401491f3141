/*
 * Channel that is both sender and receiver; defaultBufferSize is read from a system property, with
 * 64 as the default.
 */
package unnamed

interface CoroutineChannel<E> : ChannelSender<E>, ChannelReceiver<E> {

    companion object Factory {
        val defaultBufferSize = CoroutineHelpers.systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, 2147483646).toInt()
    }
}
