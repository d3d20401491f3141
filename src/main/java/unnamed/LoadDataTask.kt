package unnamed

/**
 * Loads the chart tab's history of one record type (selected: 0 expense, 1 income) and hands it to
 * the callback as a successful ApiResponse, or as a failed one when the load throws.
 */
class LoadDataTask(
    private val repository: DashboardRepository,
    private val selected: Int,
    private val callback: ResultCallback<*>,
) : Runnable {
    override fun run() {
        val response = try {
            ApiResponse(repository.loadStats(selected), null)
        } catch (e: RuntimeException) {
            ApiResponse<Any?>(null, e)
        }
        // Delivered on the main thread: the callback sets LiveData values.
        @Suppress("UNCHECKED_CAST")
        repository.executors.mainThread.execute { (callback as ResultCallback<Any?>).success(response) }
    }
}
