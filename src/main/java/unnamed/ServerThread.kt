package unnamed

import android.content.Context
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket

/**
 * The LAN HTTP server of the migration and desktop screens: listens on the given port on every
 * interface of this phone and answers each connection with LocalServer on its own thread, until
 * stop() is called.
 */
class ServerThread(context: Context, private val port: Int) : Runnable {

    private val localServer = LocalServer(context.applicationContext)

    @Volatile
    var running: Boolean = false

    @Volatile
    private var serverSocket: ServerSocket? = null

    override fun run() {
        try {
            val socket = ServerSocket(port)
            serverSocket = socket
            while (running) {
                val client = socket.accept()
                Thread { serve(client) }.start()
            }
        } catch (e: IOException) {
            // accept() throws once stop() has closed the socket; that ends the loop.
            if (running) LogUtils.e("server on port $port stopped: ${e.message}")
        } finally {
            closeSocket()
        }
    }

    private fun serve(client: Socket) {
        try {
            client.use { localServer.handleRequest(it) }
        } catch (e: Exception) {
            LogUtils.e("request failed: ${e.message}")
        }
    }

    fun stop() {
        running = false
        closeSocket()
    }

    private fun closeSocket() {
        try {
            serverSocket?.close()
        } catch (e: IOException) {
            // Already closed.
        }
        serverSocket = null
    }
}
