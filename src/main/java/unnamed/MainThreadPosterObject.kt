package unnamed

/**
 * Posts work to the main thread (the handler of MainThreadPoster.kt).
 */
object MainThreadPoster {
    @JvmStatic
    fun post(block: () -> Unit): Boolean = postTask(0L, block)

    @JvmStatic
    fun postDelayed(block: () -> Unit, delayMillis: Long): Boolean = postTask(delayMillis, block)
}
