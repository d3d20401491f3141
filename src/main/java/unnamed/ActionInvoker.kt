/*
 * Adapts a SimpleAction to a no-argument function by calling its perform method.
 */
package unnamed

internal class ActionInvoker(
    private val action: SimpleAction,
) : (() -> Unit) {
    override fun invoke() {
        action.perform()
    }
}
