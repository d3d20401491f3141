package unnamed

/**
 * A scope that wraps the given context.
 */
class jq(val a: rq) : br {
    /**
     * Returns the wrapped context unchanged; toString prints it.
     */
    override fun d(): rq = a

   override fun toString(): String = "CoroutineScope(coroutineContext=$a)"
}
