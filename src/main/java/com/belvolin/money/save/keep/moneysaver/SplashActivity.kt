package com.belvolin.money.save.keep.moneysaver

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.belvolin.money.save.keep.moneysaver.ui.splash.SplashViewModel
import unnamed.SplashBinding
import unnamed.SplashResultListener

/**
 * The launcher screen: shows the app name and a countdown, then opens [MainActivity]
 * ([SplashResultListener] decides once the countdown has finished).
 */
class SplashActivity : AppCompatActivity() {
    val viewModel: SplashViewModel by viewModels()

    private lateinit var binding: SplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel.remainingSeconds.observe(this) { seconds ->
            binding.tvCountdown.text = getString(R.string.splash_countdown, seconds)
        }
        viewModel.finished.observe(this, SplashResultListener(System.currentTimeMillis() / 1000, this))
        // Only a fresh start counts down; after rotation the running timer keeps going.
        if (savedInstanceState == null) {
            viewModel.countDownTimer.start()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
