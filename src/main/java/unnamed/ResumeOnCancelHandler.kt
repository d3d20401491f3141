/*
 * A cancel handler that passes the held value and the continuation's context to the channel's
 * undelivered handler, skipping the EMPTY_ELEMENT marker.
 */
package unnamed

class ResumeOnCancelHandler(
    val value: Any?,
    val channel: ElementChannel<Any?>,
    val cont: ContextOwner<*>,
) : Function1<Throwable, Unit> {

    override operator fun invoke(it: Throwable) {
        if (value !== EMPTY_ELEMENT) {
            callUndeliveredHandler(channel.undeliveredHandler, value, cont.context)
        }
    }
}
