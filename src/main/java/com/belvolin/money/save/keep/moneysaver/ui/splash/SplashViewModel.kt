package com.belvolin.money.save.keep.moneysaver.ui.splash

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Counts the splash screen down from [SPLASH_SECONDS]: [remainingSeconds] each second, then
 * [finished] once the time is up.
 */
class SplashViewModel : ViewModel() {
    @JvmField
    val remainingSeconds = MutableLiveData(SPLASH_SECONDS)

    @JvmField
    val finished = MutableLiveData<Boolean>()

    @JvmField
    val countDownTimer: CountDownTimer = object : CountDownTimer(SPLASH_SECONDS * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounded up, so the screen shows 3, 2, 1 rather than 2, 1, 0.
            remainingSeconds.value = (millisUntilFinished + 999L) / 1000L
        }

        override fun onFinish() {
            remainingSeconds.value = 0L
            finished.value = true
        }
    }

    override fun onCleared() {
        countDownTimer.cancel()
    }

    companion object {
        const val SPLASH_SECONDS = 3L
    }
}
