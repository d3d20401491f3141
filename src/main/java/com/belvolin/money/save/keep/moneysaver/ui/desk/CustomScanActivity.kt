/*
 * Screen for scanning barcodes, built on the journeyapps capture screen and held in portrait once
 * the base setup has run.
 */
package com.belvolin.money.save.keep.moneysaver.ui.desk

import android.content.pm.ActivityInfo
import android.os.Bundle

import com.journeyapps.barcodescanner.CaptureActivity

class CustomScanActivity : CaptureActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}
