/*
 * A base for throwable callbacks whose concrete subclasses must implement both invoke and handle.
 */
package unnamed

public abstract class ThrowableCallback : (Throwable) -> Unit {
    /**
     * Handles the throwable.
     */
    public abstract fun handle(cause: Throwable)
}
