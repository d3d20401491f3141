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
import unnamed.MigrationEvent
import unnamed.ReceiveClient
import unnamed.StarRatingDialog
import unnamed.ToastUtils
import unnamed.TransReceiveBinding
import unnamed.ac1
import unnamed.invisible
import unnamed.li0
import unnamed.ni0
import unnamed.setClickListener
import unnamed.visible
import unnamed.xk1
import unnamed.ys1

class MobileTransReceiveActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 8082
    }

    private lateinit var mDataBinding: TransReceiveBinding

    override fun initBinding(): ys1 {
        return TransReceiveBinding.inflate(layoutInflater).also { mDataBinding = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding.ivScan.setClickListener {
            // Builds the QR-only scan intent and opens the custom capture screen
            val integrator = li0(this)
            integrator.c = Arrays.asList("QR_CODE")
            integrator.b["PROMPT_MESSAGE"] = getString(R.string.kb_import_device_scanner_tip)
            integrator.b["SCAN_CAMERA_ID"] = 0
            integrator.b["BEEP_ENABLED"] = false
            integrator.b["BARCODE_IMAGE_ENABLED"] = false
            integrator.b["SCAN_ORIENTATION_LOCKED"] = false
            integrator.d = CustomScanActivity::class.java
            if (integrator.d == null) {
                integrator.d = CaptureActivity::class.java
            }
            val scanIntent = Intent(integrator.a, integrator.d)
            scanIntent.action = "com.google.zxing.client.android.SCAN"
            val formats = integrator.c
            if (formats != null) {
                scanIntent.putExtra("SCAN_FORMATS", formats.joinToString(","))
            }
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            scanIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            for ((key, value) in integrator.b) {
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
                        @Suppress("UNCHECKED_CAST")
                        scanIntent.putExtra(key, value as Array<String>)
                    } else {
                        scanIntent.putExtra(key, value.toString())
                    }
                    else -> scanIntent.putExtra(key, value.toString())
                }
            }
            integrator.a.startActivityForResult(scanIntent, integrator.e)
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
                val split = address.split(":")
                var newPort = DEFAULT_VALUE
                if (split.size > 1) {
                    try {
                        newPort = split[1].toInt()
                    } catch (_: NumberFormatException) {
                    }
                }
                val client = ReceiveClient(split[0], newPort)
                Thread(client).start()
            }
        }
    }

    @xk1(threadMode = ThreadMode.MAIN)
    fun onMigrationEvent(event: MigrationEvent) {
        if (event.code == 200) {
            mDataBinding.run {
                ivSuccess.setImageResource(R.drawable.ic_success)
                tvResult.setTextColor(ac1.a(resources, R.color.good, null))
                tvResult.setText(R.string.ct_import_success)
                ivSuccess.visible()
                tvResult.visible()
                tvStart.invisible()
                event.model?.metadata?.let { metadata ->
                    clInfo.visible()
                    backupDate.text = Date(metadata.backupDate).toLocaleString()
                    deviceName.text = metadata.deviceName
                    expenseCount.text = metadata.expenseNumber.toString()
                    clientVersion.text = "${metadata.clientVersion}(${metadata.clientVersionCode})"
                } ?: clInfo.invisible()
            }
        } else if (event.code == 888) {
            StarRatingDialog(this) { Analytics.trackEvent("migration_confirm_try") }.show()
        } else {
            mDataBinding.run {
                ivSuccess.setImageResource(R.drawable.ic_error)
                tvResult.setTextColor(ac1.a(resources, R.color.toString, null))
                tvResult.setText(R.string.ct_import_failure)
                ivSuccess.visible()
                tvResult.visible()
                clInfo.invisible()
                tvStart.visible()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads the scanner's result extras only for the scan request code
        val scanResult: ni0? = if (requestCode == 49374) {
            if (resultCode == RESULT_OK) {
                val scanned = data!!.getStringExtra("SCAN_RESULT")
                val format = data.getStringExtra("SCAN_RESULT_FORMAT")
                val bytes = data.getByteArrayExtra("SCAN_RESULT_BYTES")
                val orientation = data.getIntExtra("SCAN_RESULT_ORIENTATION", Int.MIN_VALUE)
                ni0(
                    scanned,
                    format,
                    bytes,
                    if (orientation == Int.MIN_VALUE) null else orientation,
                    data.getStringExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL"),
                    data.getStringExtra("SCAN_RESULT_IMAGE_PATH"),
                    data
                )
            } else {
                ni0(data)
            }
        } else {
            null
        }
        val contents = scanResult?.a
        if (contents != null) {
            mDataBinding.address.setText(contents)
            mDataBinding.tvStart.performClick()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
