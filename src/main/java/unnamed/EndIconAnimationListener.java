/*
 * When the animation ends, calls setEndIconVisible(false) on the a field of the stored object.
 * This also runs after a cancel, since Animator calls onAnimationEnd then too.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class EndIconAnimationListener extends AnimatorListenerAdapter {
  public final com.google.android.material.textfield.a endIconHelper;

  public EndIconAnimationListener(com.google.android.material.textfield.a endIconHelper) {
    this.endIconHelper = endIconHelper;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    this.endIconHelper.a.setEndIconVisible(false);
  }
}
