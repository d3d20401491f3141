package unnamed

/**
 * Loads the analytics history (kind 6) and hands it to the callback as a successful ApiResponse, or
 * as a failed one when the load throws, on the main thread.
 */
class RepositoryLoadTask(
    private val repository: AnalyticsRepository,
    private val callback: ResultCallback<*>,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val response = try {
            ApiResponse(repository.loadStats(), null)
        } catch (e: RuntimeException) {
            ApiResponse<Any?>(null, e)
        }
        // Delivered on the main thread: the callback sets LiveData values.
        @Suppress("UNCHECKED_CAST")
        repository.executors.mainThread.execute { (callback as ResultCallback<Any?>).success(response) }
    }
}
