/*
 * Runs a small HTTP/1.0 server on a background thread while this screen exists and shows its
 * address. Each accepted connection gets its own thread. A POST to a path starting with /upload is
 * read up to its Content-Length and imported as CSV text through CsvRecordImporter. Any other
 * request gets the upload page from the app's assets. Results appear on the UI thread and are also
 * sent back in the response. Closing the server socket in onDestroy makes the blocked accept
 * throw, which ends the serving loop.
 */
package com.belvolin.money.save.keep.moneysaver.ui.importexport

import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.db.sql.JQDatabase
import unnamed.AssetUtils
import unnamed.BaseActivity
import unnamed.LogUtils
import unnamed.setClickListener
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.StringReader
import java.net.ServerSocket
import java.net.Socket

/**
 * "Send from a computer": while this screen is open the phone serves an upload page on the LAN;
 * a CSV file sent from a browser on the same Wi-Fi is imported like one picked on the phone.
 */
class SendPC : BaseActivity() {

    lateinit var mDataBinding: SendPcBinding

    /**
     * Kept so onDestroy can close it; it stays null when no port could be opened.
     */
    @Volatile
    private var serverSocket: ServerSocket? = null

    override fun initBinding(): ViewBinding = SendPcBinding.inflate(layoutInflater).also { mDataBinding = it }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivBack.setClickListener { finish() }
        val socket = openServerSocket()
        // Without a socket the screen shows only the failure text, with no address and no serving
        // thread.
        if (socket == null) {
            mDataBinding.tvStatus.setText(R.string.ct_import_failure)
            return
        }
        serverSocket = socket
        val wm = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        // The int holds the first octet in its lowest byte, and each shift extracts the next one,
        // so 0x0A00000A formats as 10.0.0.10.
        val ip = wm.connectionInfo.ipAddress
        val address = String.format(
            "%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff
        )
        mDataBinding.tvAddress.text = getString(R.string.send_pc_tip, "http://$address:${socket.localPort}")
        Thread { serve(socket) }.start()
    }

    /**
     * The requested port when it is free, else the first free one from 8000 to 9000.
     */
    private fun openServerSocket(): ServerSocket? {
        // The preferred port comes from the "key" extra, or DEFAULT_PORT when the extra is absent.
        val preferred = intent.getIntExtra("key", DEFAULT_PORT)
        try {
            return ServerSocket(preferred)
        } catch (e: IOException) {
            // Ports are tried in order and the first successful bind wins; null means the
            // preferred port and all 1001 ports here failed.
            for (port in 8000..9000) {
                try {
                    return ServerSocket(port)
                } catch (ignored: IOException) {
                }
            }
        }
        return null
    }

    private fun serve(socket: ServerSocket) {
        try {
            while (!socket.isClosed) {
                // accept blocks until a client connects or the socket is closed.
                val client = socket.accept()
                // use closes each client socket after its single request, in line with the
                // HTTP/1.0 responses.
                Thread { client.use { handle(it) } }.start()
            }
        } catch (e: IOException) {
            // The socket was closed in onDestroy.
        }
    }

    private fun handle(client: Socket) {
        try {
            val input = client.getInputStream()
            // A connection that ends before the blank line closing the headers is dropped without
            // a response.
            val head = readHead(input) ?: return
            val lines = head.split("\r\n")
            val requestLine = lines.first().split(" ")
            val method = requestLine.getOrNull(0) ?: ""
            val path = requestLine.getOrNull(1) ?: "/"
            val out = client.getOutputStream()
            // Only the path prefix is checked, so a query string after /upload still counts as an
            // upload.
            if (method == "POST" && path.startsWith("/upload")) {
                // A missing or non-numeric Content-Length reads as 0, which gives an empty body.
                val length = lines.firstOrNull { it.startsWith("Content-Length:", true) }
                    ?.substringAfter(':')?.trim()?.toIntOrNull() ?: 0
                val body = readBody(input, length)
                val result = CsvRecordImporter(this, JQDatabase.getInstance())
                    .import(StringReader(String(body, Charsets.UTF_8)))
                val message = getString(R.string.import_done, result.imported)
                runOnUiThread { mDataBinding.tvStatus.text = message }
                respond(out, "200 OK", "text/plain; charset=utf-8", message.toByteArray())
            } else {
                val page = AssetUtils.readAsset(PAGE, assets)
                // The page is read from assets again on every request; a missing asset gives an
                // empty 404.
                if (page == null) respond(out, "404 Not Found", "text/plain", ByteArray(0))
                else respond(out, "200 OK", "text/html; charset=utf-8", page)
            }
        } catch (e: Exception) {
            // On failure the error is logged and shown, but no response is written before the
            // client socket closes.
            LogUtils.e("upload failed: ${e.message}")
            runOnUiThread { mDataBinding.tvStatus.setText(R.string.ct_import_failure) }
        }
    }

    private fun readHead(input: InputStream): String? {
        val head = ByteArrayOutputStream()
        var matched = 0
        val end = byteArrayOf('\r'.code.toByte(), '\n'.code.toByte(), '\r'.code.toByte(), '\n'.code.toByte())
        while (matched < 4) {
            val b = input.read()
            if (b == -1) return null
            head.write(b)
            // Counts consecutive bytes of CR LF CR LF. A mismatching CR restarts the count at 1,
            // so the sequence CR CR LF CR LF still ends the head.
            matched = if (b.toByte() == end[matched]) matched + 1 else if (b.toByte() == end[0]) 1 else 0
        }
        // ISO-8859-1 maps each byte to one char, so header bytes come through unchanged; trimEnd
        // drops the closing line breaks.
        return String(head.toByteArray(), Charsets.ISO_8859_1).trimEnd()
    }

    private fun readBody(input: InputStream, length: Int): ByteArray {
        val body = ByteArrayOutputStream()
        val buffer = ByteArray(8192)
        var read = 0
        while (read < length) {
            // Never asks for more than remains, so bytes past the declared length are left unread.
            val n = input.read(buffer, 0, minOf(buffer.size, length - read))
            // A stream that ends early gives a shorter body instead of an error.
            if (n == -1) break
            body.write(buffer, 0, n)
            read += n
        }
        return body.toByteArray()
    }

    private fun respond(out: OutputStream, status: String, type: String, body: ByteArray) {
        // Content-Length tells the client where the body ends.
        out.write(("HTTP/1.0 $status\r\nContent-Type: $type\r\nContent-Length: ${body.size}\r\n\r\n").toByteArray())
        out.write(body)
        out.flush()
    }

    override fun onDestroy() {
        try {
            // Closing makes accept in serve throw, ending the loop; threads already handling
            // clients run to their end.
            serverSocket?.close()
        } catch (e: IOException) {
        }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_PORT = 8084
        const val PAGE = "send_pc.html"
    }

    /**
     * View binding of layout activity_send_pc.
     */
    class SendPcBinding(
        private val rootView: LinearLayout,
        val ivBack: ImageView,
        val tvAddress: TextView,
        val tvStatus: TextView,
    ) : ViewBinding {
        override fun getRoot(): View = rootView

        companion object {
            fun inflate(inflater: LayoutInflater): SendPcBinding {
                val root = inflater.inflate(R.layout.activity_send_pc, null, false)
                return SendPcBinding(
                    root as LinearLayout,
                    root.findViewById(R.id.ivBack),
                    root.findViewById(R.id.tvAddress),
                    root.findViewById(R.id.tvStatus),
                )
            }
        }
    }
}
