/*
 * An Okio timeout for a socket that closes the socket when the deadline passes. This unblocks
 * pending reads and writes, which then fail with SocketTimeoutException("timeout").
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

class SocketTimeout(val socket: Socket) : AsyncTimeout() {

    public override fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    public override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            OkioLogs.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // An AssertionError that has a cause and mentions getsockname failed is only logged,
            // and any other AssertionError is rethrown.
            if (e.cause != null && e.message?.contains("getsockname failed") == true) {
                OkioLogs.LOGGER.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
