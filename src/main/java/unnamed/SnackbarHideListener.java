package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/** AnimatorListener that notifies the bar once its animation has ended. */
public class SnackbarHideListener extends AnimatorListenerAdapter {

  public final BaseTransientBottomBar<?> snackbar;

  public SnackbarHideListener(BaseTransientBottomBar<?> bar) {
    this.snackbar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Also runs after a cancel, because Animator calls onAnimationEnd after onAnimationCancel.
    snackbar.e();
  }
}
