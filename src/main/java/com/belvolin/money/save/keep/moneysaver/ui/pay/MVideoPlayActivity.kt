package com.belvolin.money.save.keep.moneysaver.ui.pay

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the video that shows how to pay (the extra "url", else AppConstants.PAY_HELP_VIDEO), with
 * the standard playback controls.
 */
class MVideoPlayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(FrameLayout(this).apply {
            setBackgroundColor(0xFF000000.toInt())
            addView(videoView, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        val url = intent.getStringExtra(EXTRA_URL) ?: AppConstants.PAY_HELP_VIDEO
        videoView.setMediaController(MediaController(this).apply { setAnchorView(videoView) })
        videoView.setVideoURI(Uri.parse(url))
        videoView.setOnPreparedListener { it.start() }
        // A video that cannot be played closes the screen instead of showing the system dialog.
        videoView.setOnErrorListener { _, _, _ ->
            finish()
            true
        }
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
