/*
 * Singleton no-argument function that returns null each time it is invoked.
 */
package unnamed

object NullProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return null
    }
}
