/*
 * Animator listener tied to one BottomAppBar: when an animation ends it calls the static
 * BottomAppBar.v with the bar, and when one starts it increments the bar's a0 field.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
  public final BottomAppBar bar;

  public BottomAppBarAnimatorListener(BottomAppBar bar) {
    this.bar = bar;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.v(bar);
  }

  @Override
  public void onAnimationStart(Animator animation) {
    bar.a0++;
  }
}
