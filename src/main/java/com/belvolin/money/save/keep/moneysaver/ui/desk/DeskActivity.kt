/*
 * Screen that starts a local server and shows the address where it can be reached. The server is
 * built lazily from the "key" port extra and started in onCreate on its own thread. The device's
 * Wi-Fi IPv4 address and that port form a URL. The URL appears in the title, and tapping the
 * subtitle copies it. A second button opens a bundled web page, and onDestroy stops the server.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.belvolin.money.save.keep.moneysaver.R
import com.belvolin.money.save.keep.moneysaver.widget.StatusBar

import unnamed.BaseActivity
import unnamed.LayoutBinding
import unnamed.ServerThread
import unnamed.clicks
import unnamed.showToast
import androidx.viewbinding.ViewBinding

class DeskActivity : BaseActivity() {

    /**
     * Assigned inside initBinding, so it must not be read before the base class has called that
     * method.
     */
    lateinit var mDataBinding: LayoutBinding

    override fun initBinding(): ViewBinding {
        // Inflates the screen's layout by raw resource id, without attaching it to a parent.
        val view = layoutInflater.inflate(2131492905, null, false)

        // Looks up a view the layout must contain, failing with its resource name otherwise
        fun <T : View> requiredView(id: Int): T {
            return view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // The views are passed in the order the binding's constructor expects, and the root is
        // cast to LinearLayout, so the layout's root must be one.
        return LayoutBinding(
            view as LinearLayout,
            requiredView<ImageView>(2131296538),
            requiredView<StatusBar>(2131296827),
            requiredView<TextView>(2131297099),
            requiredView<TextView>(2131297100),
            requiredView<TextView>(2131297108),
            requiredView<TextView>(2131297109),
            requiredView<TextView>(2131297126),
        ).also {
            mDataBinding = it
        }
    }


    /**
     * Created on first access, which is the running flag set in onCreate; it uses the port extra,
     * or 8080 when none is given.
     */
    private val server by lazy {
        ServerThread(this@DeskActivity, intent.getIntExtra("key", 8080))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same extra with the same default as the server, so the displayed URL names the
        // port the server was given.
        val port = intent.getIntExtra("key", 8080)
        server.running = true
        Thread(server).start()
        val wm = getSystemService(WIFI_SERVICE) as WifiManager
        // The int holds the first octet in its lowest byte; for example 0x0501A8C0 masks out to
        // 192, 168, 1 and 5, giving 192.168.1.5.
        val ip = wm.connectionInfo.ipAddress
        val ipAddress = String.format(
            "%d.%d.%d.%d",
            ip and 0xff,
            ip shr 8 and 0xff,
            ip shr 16 and 0xff,
            ip shr 24 and 0xff,
        )
        val url = "http://$ipAddress:$port"
        // The URL is placed into the desk_title string and rendered as HTML, so markup in that
        // resource shows as styled text.
        mDataBinding.titleText.text = Html.fromHtml(getString(R.string.desk_title, url))
        mDataBinding.ivBack.clicks {
            onBackPressed()
        }
        // Opens the web screen on the page packaged in the app's assets, not on the running
        // server.
        mDataBinding.tvReviewLocal.clicks {
            val context: Context = this@DeskActivity
            val intent = Intent(context, WebLandActivity::class.java)
            intent.putExtra(
                "key",
                "file:///android_asset/index.html"
            )
            context.startActivity(intent)
        }

        // Copies the server URL as plain text, using the activity title as the clip label and in
        // the confirmation toast.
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
