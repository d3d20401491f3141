/*
 * Observer for the splash screen. On each change it compares the wall-clock seconds elapsed since
 * startSeconds with SplashViewModel.SPLASH_SECONDS. It then either opens MainActivity and finishes
 * the splash, or restarts the view model's countdown.
 */
package unnamed;

import android.content.Intent;

import com.belvolin.money.save.keep.moneysaver.MainActivity;
import com.belvolin.money.save.keep.moneysaver.SplashActivity;
import com.belvolin.money.save.keep.moneysaver.ui.splash.SplashViewModel;

public final class SplashResultListener implements ValueObserver {
    public final long startSeconds;
    public final SplashActivity activity;

    public SplashResultListener(long startSeconds, SplashActivity activity) {
        this.startSeconds = startSeconds;

        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        long startSeconds = this.startSeconds;
        SplashActivity splashActivity = this.activity;

        int defaultFlag = SplashActivity.DEFAULT_FLAG;
        // Once the splash time has elapsed open the main screen, otherwise restart the countdown.
        if (((System.currentTimeMillis() / 1000) - startSeconds) >= SplashViewModel.SPLASH_SECONDS) {
            splashActivity.startActivity(new Intent(splashActivity, MainActivity.class));
            splashActivity.finish();
            return;
        }
        SplashViewModel viewModel = splashActivity.getViewModel();
        // The timer is cancelled before remainingSeconds is reset, so the old run cannot tick
        // against the new value. It is then started afresh.
        viewModel.countDownTimer.cancel();
        viewModel.remainingSeconds.setValue(SplashViewModel.SPLASH_SECONDS);
        viewModel.countDownTimer.start();
    }
}
