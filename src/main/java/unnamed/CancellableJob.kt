/*
 * Declares a refreshable job with a parent Job that can be cancelled with a cause.
 */
package unnamed

interface CancellableJob : Refreshable {
    val parent: Job
    fun cancel(cause: Throwable): Boolean
}
