/*
 * Lets the user receive data from another device by typing or scanning a host address and starting
 * a ReceiveClient on a background thread. The scan button launches a QR-only zxing capture screen
 * for result; onActivityResult writes the scanned text into the address field and clicks the start
 * button, so scanned and typed addresses share one parsing path. Outcomes arrive as MigrationEvent
 * through an EventBus subscriber on the main thread, which switches the result icon, text and info
 * panel.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.content.Intent
import android.os.Bundle

import com.journeyapps.barcodescanner.CaptureActivity
import com.belvolin.money.save.keep.moneysaver.R

import java.util.Arrays
import java.util.Date

import org.greenrobot.eventbus.ThreadMode

import unnamed.Analytics
import unnamed.BaseActivity
import com.belvolin.money.save.keep.moneysaver.eventbus.MigrationEvent
import unnamed.ReceiveClient
import unnamed.StarRatingDialog
import unnamed.ToastUtils
import unnamed.TransReceiveBinding
import androidx.core.content.res.ResourcesCompat
import unnamed.invisible
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import unnamed.setClickListener
import unnamed.visible
import org.greenrobot.eventbus.Subscribe
import androidx.viewbinding.ViewBinding

class MobileTransReceiveActivity : BaseActivity() {

    companion object {
        /**
         * Fallback port, used when the address has no ":port" part or the part is not a number.
         */
        const val DEFAULT_VALUE = 8082
    }

    /**
     * Assigned only in initBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: TransReceiveBinding

    override fun initBinding(): ViewBinding {
        return TransReceiveBinding.inflate(layoutInflater).also { mDataBinding = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivScan.setClickListener {
            // Builds the QR-only scan intent and opens the custom capture screen
            val integrator = IntentIntegrator(this)
            integrator.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"))
            integrator.addExtra("PROMPT_MESSAGE", getString(R.string.kb_import_device_scanner_tip))
            integrator.addExtra("SCAN_CAMERA_ID", 0)
            integrator.addExtra("BEEP_ENABLED", false)
            integrator.addExtra("BARCODE_IMAGE_ENABLED", false)
            integrator.addExtra("SCAN_ORIENTATION_LOCKED", false)
            // If no capture class ends up set, the stock zxing CaptureActivity is used instead.
            integrator.setCaptureActivity(CustomScanActivity::class.java)
            if (integrator.captureActivity == null) {
                integrator.setCaptureActivity(CaptureActivity::class.java)
            }
            // The intent is assembled by hand, so the format list and every extra added to the
            // integrator above must be copied onto it explicitly.
            val scanIntent = Intent(this, integrator.captureActivity)
            scanIntent.action = "com.google.zxing.client.android.SCAN"
            val formats: Collection<String>? = Arrays.asList("QR_CODE")
            if (formats != null) {
                scanIntent.putExtra("SCAN_FORMATS", formats.joinToString(","))
            }
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            // Intent.putExtra is overloaded per type, so each extra is matched on its runtime
            // type; any type not listed is stored as its toString() text.
            for ((key, value) in integrator.moreExtras) {
                when (value) {
                    is Int -> scanIntent.putExtra(key, value)
                    is Long -> scanIntent.putExtra(key, value)
                    is Boolean -> scanIntent.putExtra(key, value)
                    is Double -> scanIntent.putExtra(key, value)
                    is Float -> scanIntent.putExtra(key, value)
                    is Bundle -> scanIntent.putExtra(key, value)
                    is IntArray -> scanIntent.putExtra(key, value)
                    is LongArray -> scanIntent.putExtra(key, value)
                    is BooleanArray -> scanIntent.putExtra(key, value)
                    is DoubleArray -> scanIntent.putExtra(key, value)
                    is FloatArray -> scanIntent.putExtra(key, value)
                    is Array<*> -> if (value is Array<*> && value.isArrayOf<String>()) {
                        // Only String arrays keep their array form; other object arrays are
                        // flattened to a string.
                        @Suppress("UNCHECKED_CAST")
                        scanIntent.putExtra(key, value as Array<String>)
                    } else {
                        scanIntent.putExtra(key, value.toString())
                    }
                    else -> scanIntent.putExtra(key, value.toString())
                }
            }
            startActivityForResult(scanIntent, IntentIntegrator.REQUEST_CODE)
        }
        mDataBinding.ivBack.setClickListener {
            onBackPressed()
        }
        intent.getIntExtra("key", DEFAULT_VALUE)
        mDataBinding.tvStart.setClickListener {
            val address = mDataBinding.address.text.toString()
            if (address.isEmpty()) {
                ToastUtils.toast(R.string.ct_please_input_ip_address)
            } else {
                // "host:9000" gives host "host" and port 9000. "host" gives port 8082. "host:abc"
                // hits the swallowed NumberFormatException and also gets 8082. Any parts after a
                // second colon are ignored.
                val split = address.split(":")
                var newPort = DEFAULT_VALUE
                if (split.size > 1) {
                    try {
                        newPort = split[1].toInt()
                    } catch (_: NumberFormatException) {
                    }
                }
                val client = ReceiveClient(split[0], newPort)
                // The client runs off the main thread; each tap starts a new thread and client.
                Thread(client).start()
            }
        }
    }

    /**
     * MAIN delivery lets the handler touch views directly, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMigrationEvent(event: MigrationEvent) {
        // Code 200 shows the success state and hides the start button; the info panel is shown
        // only when the event carries metadata.
        if (event.code == 200) {
            mDataBinding.run {
                ivSuccess.setImageResource(R.drawable.ic_success)
                tvResult.setTextColor(ResourcesCompat.getColor(resources, R.color.good, null))
                tvResult.setText(R.string.ct_import_success)
                ivSuccess.visible()
                tvResult.visible()
                tvStart.invisible()
                event.model?.metadata?.let { metadata ->
                    clInfo.visible()
                    // The Date constructor treats backupDate as epoch milliseconds.
                    backupDate.text = Date(metadata.backupDate).toLocaleString()
                    deviceName.text = metadata.deviceName
                    expenseCount.text = metadata.expenseNumber.toString()
                    clientVersion.text = "${metadata.clientVersion}(${metadata.clientVersionCode})"
                } ?: clInfo.invisible()
            }
        } else if (event.code == 888) {
            // Code 888 opens a rating dialog whose callback logs an analytics event; the result
            // views are left as they were.
            StarRatingDialog(this) { Analytics.trackEvent("migration_confirm_try") }.show()
        } else {
            // Any other code shows the failure state and shows the start button again so the user
            // can retry.
            mDataBinding.run {
                ivSuccess.setImageResource(R.drawable.ic_error)
                tvResult.setTextColor(ResourcesCompat.getColor(resources, R.color.toString, null))
                tvResult.setText(R.string.ct_import_failure)
                ivSuccess.visible()
                tvResult.visible()
                clInfo.invisible()
                tvStart.visible()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads the scanner's result extras only for the scan request code (49374)
        val scanResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        val contents = scanResult?.contents
        // A cancelled scan or an unrelated request code yields null contents and goes to the
        // superclass.
        if (contents != null) {
            mDataBinding.address.setText(contents)
            // performClick runs the start handler, which parses the scanned text as host[:port].
            mDataBinding.tvStart.performClick()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
