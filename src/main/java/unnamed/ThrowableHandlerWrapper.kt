package unnamed

/**
 * Completion node that forwards the cause to [handler].
 */
internal class ThrowableHandlerWrapper(
    private val handler: (Throwable?) -> Unit
) : CompletionNode() {
    /**
     * Both entry points forward the same cause, so handler must accept null.
     */
    override fun invoke(cause: Throwable?) = handler.invoke(cause)
    override fun onCompletion(cause: Throwable?) = handler.invoke(cause)
}
