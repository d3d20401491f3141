/*
 * Screen that starts a local server and shows its address both as text and as a QR code. Accessing
 * the lazy server resolves a free port and stores it in the port field, so onCreate starts the
 * server before it builds the address. The Wi-Fi IPv4 address and that port form an "ip:port"
 * string. The string is drawn as a 400×400 QR bitmap, placed in the title, and copied to the
 * clipboard when the subtitle is tapped. onDestroy stops the server.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import java.net.ServerSocket

import unnamed.BaseServerActivity
import unnamed.LayoutBinding
import unnamed.ServerThread
import unnamed.clicks
import unnamed.showToast
import androidx.viewbinding.ViewBinding

class MobileTransActivity : BaseServerActivity() {

    lateinit var mDataBinding: LayoutBinding

    /**
     * Holds 8082 only until the lazy server runs; after that it holds the port the server actually
     * uses.
     */
    var port: Int = 8082
    /**
     * Each candidate port is tested by binding a ServerSocket and closing it at once. The server
     * then receives whichever port passed.
     */
    private val server by lazy {
        var port = intent.getIntExtra("key", 8082)
        // Fall back to the first free port between 8000 and 9000 when the requested one is taken
        try {
            ServerSocket(port).close()
        } catch (e: Exception) {
            // The scan starts at 8000 no matter which port was requested. For example, if 8082 is
            // busy and 8000 and 8001 are too, it picks 8002.
            port = 8000
            while (true) {
                // Because the bound is 9001, port 9000 is the last one tried before giving up with
                // an exception.
                if (port >= 9001) {
                    throw RuntimeException("No available port found between 8000 and 9000")
                }
                try {
                    ServerSocket(port).close()
                    break
                } catch (e1: Exception) {
                    port++
                }
            }
        }
        // Stores the resolved port on the activity so the address built in onCreate matches the
        // server.
        this@MobileTransActivity.port = port
        ServerThread(this@MobileTransActivity, this@MobileTransActivity.port)
    }

    /**
     * Encodes the text into a QR bit matrix of the given size and copies each module into a
     * bitmap, black where set and white elsewhere. Encoding failures propagate as WriterException.
     */
    @Throws(WriterException::class)
    fun createQRCode(content: String, width: Int, height: Int): Bitmap? {
        // The matrix is indexed as (x, y), so i walks columns and j walks rows. At 400×400 the
        // loops make 160,000 setPixel calls on the calling thread.
        val writer: MultiFormatWriter = MultiFormatWriter()
        val matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, null)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        for (i in 0 until width) {
            for (j in 0 until height) {
                bitmap.setPixel(i, j, if (matrix[i, j]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }

    override fun initBinding(): ViewBinding {
        // Inflates the screen's layout by raw resource id, without attaching it to a parent.
        val view = layoutInflater.inflate(2131492911, null, false)

        // Looks up a view the layout must contain, failing with its resource name otherwise
        fun <T : View> requiredView(id: Int): T {
            return view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The views are passed in the order the binding's constructor expects, and the root must
        // be a LinearLayout for the cast to succeed.
        return LayoutBinding(
            view as LinearLayout,
            requiredView<ImageView>(2131296538),
            requiredView<ImageView>(2131296557),
            requiredView<StatusBar>(2131296827),
            requiredView<TextView>(2131297099),
            requiredView<TextView>(2131297100),
            requiredView<TextView>(2131297108),
            requiredView<TextView>(2131297109),
        ).also {
            mDataBinding = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to server runs the port search, so it must come before port is read
        // for the URL below.
        server.running = true
        Thread(server).start()
        val wm = getSystemService(WIFI_SERVICE) as WifiManager
        val ip = wm.connectionInfo.ipAddress
        val ipAddress = String.format(
            "%d" + "." + "%d" + "." + "%d" + "." + "%d",
            ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff,
        )
        val url = "$ipAddress:$port"
        val image = createQRCode(url, 400, 400)
        (mDataBinding.tvReviewLocal as ImageView).setImageBitmap(image)
        // The address is placed into the scan_title string and rendered as HTML.
        mDataBinding.titleText.text = Html.fromHtml(getString(R.string.scan_title, url))
        mDataBinding.ivBack.clicks {
            onBackPressed()
        }
        // Copies the same ip:port string, using the activity title as the clip label and in the
        // toast.
        mDataBinding.subtitleText?.clicks {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(title, url)
            clipboard.setPrimaryClip(clip)
            showToast(getString(R.string.copy_success, title))
        }
    }

    /**
     * Stops the server before the base teardown so its thread does not outlive the screen.
     */
    override fun onDestroy() {
        server.stop()
        super.onDestroy()
    }

}
