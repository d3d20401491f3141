/*
 * Holds one shared java.util.logging Logger, exposed to Java as a static field.
 */
package unnamed

import java.util.logging.Logger

object OkioLogs {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")
}
