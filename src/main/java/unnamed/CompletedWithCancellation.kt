/*
 * Pairs a result with the callback to run if it is cancelled.
 */
package unnamed

internal data class CompletedWithCancellation(
    public val result: Any?,
    public val onCancellation: (cause: kotlin.Throwable) -> Unit,
)
